/*
 * Tests the registration screen under Robolectric. fill builds a fresh SecondActivity and enters a
 * user ID, two passwords and the screen's own current checkCode, so each case fails only on the
 * field it changes. The first test goes through the refusals one at a time and checks each toast.
 * The second registers, then opens the pharmacy payment screen to see that the stored user reaches
 * it.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.galdador.ehealth.AppTest;
import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.health.pharmacy.PharmacyPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SecondActivityTest extends AppTest {

    private static SecondActivity fill(String userId, String password, String password2) {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        activity.txtUID.setText(userId);
        activity.txtPwd.setText(password);
        activity.txtPwd2.setText(password2);
        // Copying checkCode makes the verification check pass by default; a case that needs it to
        // fail overwrites txtChk afterwards, as the first case does.
        activity.txtChk.setText(activity.checkCode);
        return activity;
    }

    @Test
    public void refusesWhatCannotRegister() throws Exception {
        SecondActivity activity = fill("10002", "pw1234", "pw1234");
        activity.txtChk.setText("0000");
        String code = activity.checkCode;
        click(activity.btnNext);
        assertEquals("验证码错误", toast());
        // A rejected code must replace checkCode, so the value saved before the click should
        // differ afterwards.
        assertNotEquals(code, activity.checkCode);

        activity = fill("10002", "pw1234", "pw9999");
        click(activity.btnNext);
        assertEquals("两次输入的密码不一致", toast());

        activity = fill("", "pw1234", "pw1234");
        click(activity.btnNext);
        assertEquals("请输入用户名和密码", toast());

        activity = fill("10003", "pw1234", "pw1234");
        click(activity.btnNext);
        assertEquals("该用户已注册", toast());
        // An already registered ID leaves the screen open instead of finishing it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registersAndKeepsTheUserForThePharmacyScreen() throws Exception {
        final SecondActivity activity = fill("10002", "pw1234", "pw1234");
        // The first click on btnDispPwd1 shows the password as plain text, and the second click
        // masks it again.
        click(activity.btnDispPwd1);
        assertFalse(activity.txtPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity.btnDispPwd1);
        assertTrue(activity.txtPwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(activity.btnNext);
        // isFinishing is waited on rather than asserted at once, so the screen may finish some
        // time after the click; only then are the result code and the stored company ID read.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertEquals("C000012_ZH", app.getCompID());

        TextView fund = Robolectric.setupActivity(PharmacyPayActivity.class).findViewById(R.id.txtFund);
        // The fund text is also reached through waitFor, so its value may arrive after
        // setupActivity returns.
        waitFor(() -> fund.getText().toString().equals("5000.00"));
        assertEquals("5000.00", fund.getText().toString());
    }
}
