/*
 * Checks a registration on the device before any network call and stores the user the backend
 * returns. onCreate binds the views and draws the first code, so checkCode is set before next
 * compares against it. next tests, in order, that both fields are filled, that the two passwords
 * match and that the typed code matches, and toasts the first that fails. Only when all three pass
 * does it call register, whose subscriber puts the user into the app config, saves that config and
 * closes the screen with RESULT_OK.
 */
package com.galdador.ehealth.ui.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.app.AppConfig;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TUserInfo;
import com.galdador.utils.CacheUtils;
import com.galdador.view.EditTextWithDelete;

import java.util.Random;

/**
 * Registration: a member id that the insurer knows, a password typed twice and the check code
 * drawn in imgChk. The user the backend returns is kept under "CACHE_USER_INFO".
 */
public class SecondActivity extends BaseActivity {

    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.txtUID)
    EditTextWithDelete txtUID;
    @BindView(R.id.txtPwd)
    EditTextWithDelete txtPwd;
    @BindView(R.id.btnDispPwd1)
    ImageButton btnDispPwd1;
    @BindView(R.id.txtPwd2)
    EditTextWithDelete txtPwd2;
    @BindView(R.id.btnDispPwd2)
    ImageButton btnDispPwd2;
    @BindView(R.id.txtChk)
    EditTextWithDelete txtChk;
    @BindView(R.id.imgChk)
    ImageView imgChk;
    @BindView(R.id.btnNext)
    Button btnNext;

    private final Random random = new Random();

    /** The code drawn in imgChk. */
    String checkCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_second, "注册");
        // ButterKnife fills the @BindView fields here; changeCheckCode on the next line writes to
        // imgChk, which is null until then.
        ButterKnife.bind(this);
        changeCheckCode(imgChk);
    }

    @OnClick(R.id.btnDispPwd1)
    public void displayPassword1(View view) {
        togglePassword(txtPwd);
    }

    @OnClick(R.id.btnDispPwd2)
    public void displayPassword2(View view) {
        togglePassword(txtPwd2);
    }

    private void togglePassword(EditText password) {
        // Flips the field between the two modes: masked text becomes visible through
        // HideReturnsTransformationMethod, and anything else is masked again.
        password.setTransformationMethod(password.getTransformationMethod() instanceof PasswordTransformationMethod
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character, so typing carries on at the end of the
        // password.
        password.setSelection(password.length());
    }

    /** Draws a new four-digit code, each digit in its own dark colour on a light ground. */
    @OnClick(R.id.imgChk)
    public void changeCheckCode(View view) {
        // nextInt(9000) gives 0 to 8999, so the code runs from 1000 to 9999 and always has four
        // digits; a draw of 0 gives "1000".
        checkCode = String.valueOf(1000 + random.nextInt(9000));
        Bitmap bitmap = Bitmap.createBitmap(160, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        for (int i = 0; i < checkCode.length(); i++) {
            // Each channel stays below 128, so every digit is dark against the light grey ground.
            paint.setColor(Color.rgb(random.nextInt(128), random.nextInt(128), random.nextInt(128)));
            // Digit i starts at x = 16 + 36i (16, 52, 88 and 124 for the four digits), and its
            // baseline falls between 40 and 55, so the digits sit at uneven heights.
            canvas.drawText(checkCode.substring(i, i + 1), 16 + i * 36, 40 + random.nextInt(16), paint);
        }
        imgChk.setImageBitmap(bitmap);
    }

    @OnClick(R.id.btnNext)
    public void next(View view) {
        String userId = txtUID.getText().toString().trim();
        // Unlike the id and the check code, the password is not trimmed, so spaces count both in
        // the empty test and in the match with txtPwd2.
        String password = txtPwd.getText().toString();
        if (userId.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(txtPwd2.getText().toString())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else if (!checkCode.equals(txtChk.getText().toString().trim())) {
            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
            // A wrong code draws a new one, so the user must read the new image before trying
            // again.
            changeCheckCode(imgChk);
        } else {
            AppApi.getInstance().register(new LoadingSubscriber<TUserInfo>(this) {
                @Override
                public void onNext(TUserInfo user) {
                    AppConfig appConfig = appContext.getAppConfig();
                    appConfig.setUserInfo(user);
                    // Saves the whole AppConfig, which now holds the new user, to a private file
                    // named by this key.
                    CacheUtils.saveObject(getApplicationContext(), appConfig, "CACHE_USER_INFO");
                    // RESULT_OK tells the screen that started this one that the registration went
                    // through.
                    setResult(RESULT_OK);
                    finish();
                }
            }, userId, password);
        }
    }
}
