/*
 * Walks the claim report flow screen by screen against the local backend: picking and adding payee
 * accounts, filling in the report form, and submitting through the payee screen. The same member
 * signs in before each test. Results that pass between screens are fed back by hand with
 * receiveResult. Afterwards the backend's stored state is read back through AppApi with a
 * TestSubscriber, which await waits on.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdador.ehealth.AppTest;
import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.model.TReportInfo;
import com.galdador.model.TUserReportConfigInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTest extends AppTest {

    @Before
    public void signInAsAMember() {
        signIn("10001", "C000012_FH", "YF0001");
    }

    private static ReportAccountListActivity loadedList() throws Exception {
        final ReportAccountListActivity list = Robolectric.setupActivity(ReportAccountListActivity.class);
        // The adapter is only set once the account list has loaded, so its presence marks the end
        // of the request.
        waitFor(() -> list.list1.getAdapter() != null);
        return list;
    }

    private static <T> T await(TestSubscriber<T> subscriber) throws Exception {
        // Stops at the first value or error; assertNoErrors then turns an error into a test
        // failure before get(0) is reached.
        waitFor(() -> !subscriber.getOnNextEvents().isEmpty() || !subscriber.getOnErrorEvents().isEmpty());
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    @Test
    public void listShowsTheConfiguredFieldsAndHandsTheTappedAccountBack() throws Exception {
        ReportAccountListActivity list = loadedList();
        // Builds the first row straight from the adapter, so its views can be checked without the
        // list laying itself out.
        View item = list.list1.getAdapter().getView(0, null, list.list1);
        TextView name = item.findViewById(R.id.ACCOUNT_NAME);
        assertEquals("户名：张三", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        // The field configuration hides BANK_SITE while it shows the account name with its label
        // in front.
        assertEquals(View.GONE, item.findViewById(R.id.BANK_SITE).getVisibility());

        list.list1.performItemClick(item, 0, 0);
        assertTrue(list.isFinishing());
        // The chosen account comes back under RESULT_CANCELED, not RESULT_OK, as a Serializable
        // extra; the payee test below returns it the same way.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
        TUserReportConfigInfo account = (TUserReportConfigInfo) shadowOf(list).getResultIntent()
                .getSerializableExtra("TUserReportConfigInfo");
        assertEquals("6222020200112233445", account.ACCOUNT_NO);
    }

    @Test
    public void addRefusesAnEmptyRequiredFieldAndStoresAFullAccount() throws Exception {
        ReportAccountListActivity list = loadedList();
        click(list.btnAdd);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ReportAccountAddActivity add = Robolectric.buildActivity(ReportAccountAddActivity.class, intent).setup().get();
        LinearLayout fields = add.findViewById(R.id.layFields);
        // The add form holds one EditText per configured field, four here, in the order the values
        // below fill them.
        assertEquals(4, fields.getChildCount());
        click(add.findViewById(R.id.btnSave));
        // Saving with every field empty stops at the first required one.
        assertEquals("请填写户名", toast());

        // The last value is left empty, so the save only goes through if that field is optional.
        String[] values = {"赵六", "招商银行", "6225880112345678", ""};
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(values[i]);
        }
        click(add.findViewById(R.id.btnSave));
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Hands the add screen's OK result to the list by hand, and the list then closes as well.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());

        TestSubscriber<List<TUserReportConfigInfo>> accounts = new TestSubscriber<>();
        // Reads the accounts back from the backend, where the new account is expected to come
        // last.
        AppApi.getInstance().getAccountConfigListNew(accounts);
        List<TUserReportConfigInfo> found = await(accounts);
        assertEquals("6225880112345678", found.get(found.size() - 1).ACCOUNT_NO);
    }

    @Test
    public void formRefusesAnEmptyFieldAndPassesAFilledReportOn() throws Exception {
        ReportActivity form = Robolectric.setupActivity(ReportActivity.class);
        click(form.findViewById(R.id.btnNext));
        // The report type is the first empty field the form checks.
        assertEquals("请填写出险类型", toast());

        click(form.layType);
        // Item 1 of the type list sets the text checked on the next line.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("住院", form.txtREPT_TYPE.getText().toString());

        // A name the backend does not know brings a toast and fills nothing; a known name fills
        // the ID number and its validity asynchronously.
        form.txtMEME_NAME.setText("无此人");
        click(form.btnSearch);
        assertEquals("未找到该被保险人", toast());
        form.txtMEME_NAME.setText("张三");
        click(form.btnSearch);
        waitFor(() -> form.txtMEME_CERT_NO.length() > 0);
        assertEquals("110101198001011234", form.txtMEME_CERT_NO.getText().toString());
        assertEquals("2030-01-01", form.txtMEME_CERT_VALIDITY.getText().toString());

        form.txtAPPL_AMT.setText("1500");
        click(form.layStart);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, since updateDate counts months from 0, so the form shows 03.
        picker.updateDate(2026, 2, 9);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-03-09", form.txtSTART_DT.getText().toString());
        click(form.findViewById(R.id.btnNext));
        // With the start date set, the end date is the next empty field the form checks.
        assertEquals("请填写就诊结束日期", toast());

        form.txtEND_DT.setText("2026-03-12");
        form.txtDEDE_NAME.setText("肺炎");
        form.txtHPHP_NAME.setText("北京朝阳医院");
        form.txtCLIV_COUNT.setText("1");
        form.txtIMG_COUNT.setText("3");
        click(form.findViewById(R.id.btnNext));
        Intent next = shadowOf(form).getNextStartedActivity();
        // The phone number was never typed; it comes with the member the search found and travels
        // in the report handed to the next screen.
        assertEquals("13800000001", ((TReportInfo) next.getSerializableExtra("TReportInfo")).MEME_PHONE_NUM);
        shadowOf(form).receiveResult(next, Activity.RESULT_OK, null);
        // An OK result from the next screen closes the form as well.
        assertTrue(form.isFinishing());
    }

    @Test
    public void payeeScreenFillsTheChosenAccountAndSubmits() throws Exception {
        // Only the name and the amount are set; the screen starts with this report alone.
        TReportInfo report = new TReportInfo();
        report.MEME_NAME = "李四";
        report.APPL_AMT = "820";
        ReportAccountActivity payee = Robolectric.buildActivity(ReportAccountActivity.class,
                new Intent().putExtra("TReportInfo", report)).setup().get();
        click(payee.findViewById(R.id.btnNext));
        // Submitting before an account is chosen only brings a toast.
        assertEquals("请选择收款账户", toast());

        click(payee.reAccountInfo);
        Intent listIntent = shadowOf(payee).getNextStartedActivity();
        TUserReportConfigInfo account = new TUserReportConfigInfo();
        account.BANK_NAME = "中国工商银行";
        account.ACCOUNT_NO = "6222020200112233445";
        // The list screen returns its choice under RESULT_CANCELED, as in the first test, and the
        // payee screen still takes the account.
        shadowOf(payee).receiveResult(listIntent, Activity.RESULT_CANCELED,
                new Intent().putExtra("TUserReportConfigInfo", account));
        // The bank block only appears once an account has arrived.
        assertEquals(View.VISIBLE, payee.layBank.getVisibility());
        assertEquals("中国工商银行", payee.txtBANK_NAME.getText().toString());

        click(payee.findViewById(R.id.btnNext));
        // Submission runs asynchronously; the screen finishes with OK once the backend has
        // accepted the report.
        waitFor(payee::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payee).getResultCode());

        TestSubscriber<List<TReportInfo>> reports = new TestSubscriber<>();
        AppApi.getInstance().getReportList(reports);
        List<TReportInfo> found = await(reports);
        TReportInfo submitted = found.get(found.size() - 1);
        assertEquals("李四", submitted.MEME_NAME);
        // The backend numbers the report when it is submitted, so only the number's prefix is
        // checked.
        assertTrue(submitted.REPT_NO.startsWith("R9"));
    }
}
