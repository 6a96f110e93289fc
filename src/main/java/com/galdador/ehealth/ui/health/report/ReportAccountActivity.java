/*
 * Stores the account chosen on the list screen in the account field and copies its fields into the
 * text views, swapping the add prompt for the bank block. Next requires that field to be set, then
 * sends the report from the intent together with it through AppApi. An error leaves the screen
 * open, with a toast from LoadingSubscriber.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TReportInfo;
import com.galdador.model.TUserReportConfigInfo;

/**
 * Picks the payee account for the report in the "TReportInfo" extra and submits both; submitted,
 * it closes with RESULT_OK.
 */
public class ReportAccountActivity extends BaseActivity {

    @BindView(R.id.layBank)
    LinearLayout layBank;
    @BindView(R.id.etxtBANK_NAME)
    TextView txtBANK_NAME;
    @BindView(R.id.etxtACCOUNT_NO)
    TextView txtACCOUNT_NO;
    @BindView(R.id.etxtACCOUNT_NAME)
    TextView txtACCOUNT_NAME;
    @BindView(R.id.etxtPHONE_NUM)
    TextView txtPHONE;
    @BindView(R.id.etxtADDRESS)
    TextView txtADDRESS;
    @BindView(R.id.etxtZIP_CODE)
    TextView txtZIP_CODE;
    @BindView(R.id.etxtBANK_SITE)
    TextView txtBANK_SITE;
    @BindView(R.id.etxtEmail)
    TextView txtEmail;
    /**
     * Tapping this block opens the account list.
     */
    @BindView(R.id.reAccountInfo)
    RelativeLayout reAccountInfo;
    @Nullable
    @BindView(R.id.layInfo)
    LinearLayout layInfo;
    @BindView(R.id.layAdd)
    LinearLayout layAdd;
    @Nullable
    @BindView(R.id.layout_mention)
    LinearLayout layout_mention;
    @BindView(R.id.comment)
    TextView comment;
    @Nullable
    @BindView(R.id.etxtCARD_HOLDER_CERT_ID)
    TextView txtCARD_HOLDER_CERT_ID;
    @Nullable
    @BindView(R.id.CARD_HOLDER_CERT_ID)
    LinearLayout llCardHolder;

    /**
     * Null until an account comes back from the list; goNext checks it before submitting.
     */
    TUserReportConfigInfo account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_account, "收款信息");
        // Bound after setContent so the views exist; fields marked Nullable may be missing from
        // this layout without failing the bind, the others must exist.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.reAccountInfo)
    public void SelectAccountInfo(View view) {
        // Request code 0 is the only one this screen starts with, so onActivityResult does not
        // check it.
        startActivityForResult(new Intent(this, ReportAccountListActivity.class), 0);
    }

    /** The list hands the tapped account back in its result intent, whatever the result code. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the list with back gives no data, so any earlier choice stays.
        if (data == null || !data.hasExtra("TUserReportConfigInfo")) {
            return;
        }
        account = (TUserReportConfigInfo) data.getSerializableExtra("TUserReportConfigInfo");
        // A field the account lacks shows as empty text, since setText(null) displays nothing.
        txtACCOUNT_NAME.setText(account.ACCOUNT_NAME);
        txtBANK_NAME.setText(account.BANK_NAME);
        txtACCOUNT_NO.setText(account.ACCOUNT_NO);
        txtBANK_SITE.setText(account.BANK_SITE);
        txtPHONE.setText(account.PHONE_NUM);
        txtADDRESS.setText(account.ADDRESS);
        txtZIP_CODE.setText(account.ZIP_CODE);
        txtEmail.setText(account.Email);
        // Hiding layAdd and showing layBank swaps the empty prompt for the filled details.
        layAdd.setVisibility(View.GONE);
        layBank.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnNext)
    public void goNext(View view) {
        if (account == null) {
            Toast.makeText(this, "请选择收款账户", Toast.LENGTH_SHORT).show();
            return;
        }
        // ReportActivity puts the report here before starting this screen.
        TReportInfo report = (TReportInfo) getIntent().getSerializableExtra("TReportInfo");
        // The subscriber's dialog covers the submit; on an error, only the toast appears, so the
        // user can try again.
        AppApi.getInstance().submitReport(new LoadingSubscriber<TReportInfo>(this) {
            @Override
            public void onNext(TReportInfo submitted) {
                Toast.makeText(ReportAccountActivity.this, "报案成功，报案号：" + submitted.REPT_NO,
                        Toast.LENGTH_SHORT).show();
                // RESULT_OK lets ReportActivity close as well, so the user lands back past the
                // form.
                setResult(RESULT_OK);
                finish();
            }
        }, report, account);
    }
}
