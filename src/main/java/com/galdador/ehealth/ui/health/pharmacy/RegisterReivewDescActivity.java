/*
 * Shows the outcome of a direct-pay activation review, taken from the intent's comment extra. When
 * the comment contains 成功, the screen hides the reapply button and sets the user's
 * YFZF_REGISTER_STATE to F. It then rewrites the cached app config. Otherwise it shows the comment
 * as the failure reason. goNext opens PharmacyPayActivity only when the state is F, and both
 * buttons close this screen.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.app.AppConfig;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.CacheUtils;

public class RegisterReivewDescActivity extends BaseActivity {

    @BindView(R.id.txtState)
    TextView txtState;
    @Nullable
    @BindView(R.id.txtReason)
    TextView txtReason;
    @Nullable
    @BindView(R.id.txtAddition)
    TextView txtAddition;
    @BindView(R.id.btnRegist)
    Button btnRegist;
    @BindView(R.id.txtFailed)
    TextView txtFailed;
    @BindView(R.id.btnEdit)
    Button btnEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_register_reivew_desc,"直付激活");
        ButterKnife.bind(this);
        String comment = getIntent().getStringExtra("comment");
        // Any comment containing 成功 anywhere counts as approved.
        if(comment.contains("成功")){
            btnRegist.setVisibility(View.GONE);
            txtState.setText("您的激活申请已经审核通过");
            txtFailed.setText("点击下方查看功能按钮进入药房直付功能");
            btnEdit.setText("查看功能");
            AppConfig appConfig = appContext.getAppConfig();
            // The state is changed before the save below so the cached copy holds F.
            appConfig.getUserInfo().setYFZF_REGISTER_STATE("F");
            // The old cache entry is deleted, then the whole updated config is saved under the
            // same key.
            CacheUtils.deleteObject(getApplicationContext(), "CACHE_USER_INFO");
            CacheUtils.saveObject(getApplicationContext(), appConfig, "CACHE_USER_INFO");
        }else{
            txtState.setText("您此次激活失败");
            txtFailed.setText("失败原因："+ comment);
        }
    }

    @OnClick(R.id.btnEdit)
    public void goNext(View view){
        // When the state is not F, this button only closes the screen.
        if("F".equals(appContext.getUserInfo().getYFZF_REGISTER_STATE())) {
            Intent intent = new Intent(this, PharmacyPayActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @OnClick(R.id.btnRegist)
    public void goRegist(View view){
        // Reapplying opens LicenseActivity and finishes this screen, removing it from the back
        // stack.
        Intent intent = new Intent(this, LicenseActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
