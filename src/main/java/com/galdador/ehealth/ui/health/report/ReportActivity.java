/*
 * Collects a claim report through text inputs, a case-type list dialog and date pickers. It can
 * also fill a member's certificate and phone from the backend by name. Next checks the required
 * fields in order, copies every field, trimmed, into a new report and starts ReportAccountActivity
 * with it for a result.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TReportInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.view.EditTextWithDelete;

import java.util.List;
import java.util.Locale;

/**
 * The claim report form. Filled, the report goes on to the payee screen; when that one submits
 * it, this form closes too.
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.txtCASE_TYPE)
    TextView txtREPT_TYPE;
    @BindView(R.id.etxtMEME_NAME)
    EditTextWithDelete txtMEME_NAME;
    @BindView(R.id.etxtAPPL_AMT)
    EditTextWithDelete txtAPPL_AMT;
    @BindView(R.id.txtVISIT_FRM_DT)
    TextView txtSTART_DT;
    @BindView(R.id.txtVISIT_TO_DT)
    TextView txtEND_DT;
    @BindView(R.id.etxtDEDE_NAME)
    EditTextWithDelete txtDEDE_NAME;
    @BindView(R.id.etxtIMG_COUNT)
    EditTextWithDelete txtIMG_COUNT;
    @BindView(R.id.etxtCLIV_COUNT)
    EditTextWithDelete txtCLIV_COUNT;
    @BindView(R.id.etxtHPHP_NAME)
    EditTextWithDelete txtHPHP_NAME;
    @BindView(R.id.CASE_TYPE)
    LinearLayout layType;
    @BindView(R.id.MEME_NAME)
    LinearLayout layName;
    @BindView(R.id.VISIT_FRM_DT)
    LinearLayout layStart;
    @BindView(R.id.VISIT_TO_DT)
    LinearLayout layEnd;
    @BindView(R.id.btnSearch)
    ImageButton btnSearch;
    /**
     * Nullable bindings may be missing from this layout; every other binding must find its view or
     * the bind throws.
     */
    @Nullable
    @BindView(R.id.layout_mention)
    LinearLayout layout_mention;
    @Nullable
    @BindView(R.id.layoutPhoneNum)
    LinearLayout layoutPhoneNum;
    @BindView(R.id.etxtPHONE_NUM_c40)
    EditTextWithDelete txtPhone_Num;
    @Nullable
    @BindView(R.id.MEME_CERT_NO)
    LinearLayout layoutMEME_CERT_NO;
    @BindView(R.id.etxtMEME_CERT_NO)
    EditTextWithDelete txtMEME_CERT_NO;
    @Nullable
    @BindView(R.id.MEME_CERT_VALIDITY)
    LinearLayout layoutVALIDITY;
    @BindView(R.id.txtMEME_CERT_VALIDITY)
    TextView txtMEME_CERT_VALIDITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report, "自助理赔");
        // Bound after setContent so the views above exist.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.CASE_TYPE)
    public void getCaseType(View view) {
        // Choices come from the case_type array; the chosen text itself, not its index, later
        // becomes REPT_TYPE.
        final String[] caseTypes = getResources().getStringArray(R.array.case_type);
        new AlertDialog.Builder(this).setTitle("出险类型").setItems(caseTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index in caseTypes.
                txtREPT_TYPE.setText(caseTypes[which]);
            }
        }).show();
    }

    @OnClick(R.id.VISIT_FRM_DT)
    public void getStartDt(View view) {
        pickDate(txtSTART_DT);
    }

    @OnClick(R.id.VISIT_TO_DT)
    public void getEndDt(View view) {
        pickDate(txtEND_DT);
    }

    @OnClick(R.id.txtMEME_CERT_VALIDITY)
    public void getCredentialValidity(View view) {
        pickDate(txtMEME_CERT_VALIDITY);
    }

    /**
     * Shared by the three date fields; the listener writes straight into the field that was
     * tapped.
     */
    private void pickDate(final TextView field) {
        DialogUtil.showDatePickerDialog(this, new DialogUtil.DatePickerDialogListener() {
            @Override
            public void OnSetDate(int year, int month, int day) {
                // Month and day are zero-padded: year y, month 3 and day 7 give y-03-07.
                field.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day));
            }
        });
    }

    /** Fills certificate and phone from the user's insured member of the typed name. */
    @OnClick(R.id.btnSearch)
    public void queryMember(View view) {
        // The name is the only value this query sends, so an empty one is stopped here.
        if (text(txtMEME_NAME).isEmpty()) {
            Toast.makeText(this, "请输入出险人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        AppApi.getInstance().queryMember(new LoadingSubscriber<List<TMemberInfo>>(this) {
            @Override
            public void onNext(List<TMemberInfo> members) {
                // An empty list means no match; fields already filled stay as they were.
                if (members.isEmpty()) {
                    Toast.makeText(ReportActivity.this, "未找到该被保险人", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With several matches the first one is used; the filled fields can still be
                // edited.
                TMemberInfo member = members.get(0);
                txtMEME_CERT_NO.setText(member.MEME_CERT_NO);
                txtMEME_CERT_VALIDITY.setText(member.MEME_CERT_VALIDITY);
                txtPhone_Num.setText(member.MEME_PHONE_NUM);
            }
        }, text(txtMEME_NAME));
    }

    /** Phone, certificate number and validity may stay empty; the other fields may not. */
    @OnClick(R.id.btnNext)
    public void goNext(View view) {
        // The array's order decides which missing field is reported first, and the message names
        // it by the view's hint.
        TextView[] required = {txtREPT_TYPE, txtMEME_NAME, txtAPPL_AMT, txtSTART_DT, txtEND_DT,
                txtDEDE_NAME, txtHPHP_NAME, txtCLIV_COUNT, txtIMG_COUNT};
        for (TextView field : required) {
            if (text(field).isEmpty()) {
                Toast.makeText(this, "请填写" + field.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Every value is a trimmed string; amount and counts are not parsed here, so they go on as
        // typed.
        TReportInfo report = new TReportInfo();
        report.REPT_TYPE = text(txtREPT_TYPE);
        report.MEME_NAME = text(txtMEME_NAME);
        report.MEME_CERT_NO = text(txtMEME_CERT_NO);
        report.MEME_CERT_VALIDITY = text(txtMEME_CERT_VALIDITY);
        report.MEME_PHONE_NUM = text(txtPhone_Num);
        report.APPL_AMT = text(txtAPPL_AMT);
        report.START_DT = text(txtSTART_DT);
        report.END_DT = text(txtEND_DT);
        report.DEDE_NAME = text(txtDEDE_NAME);
        report.HPHP_NAME = text(txtHPHP_NAME);
        report.CLIV_COUNT = text(txtCLIV_COUNT);
        report.IMG_COUNT = text(txtIMG_COUNT);
        // The report travels as a serialized extra, read back with getSerializableExtra on the
        // payee screen.
        Intent intent = new Intent(this, ReportAccountActivity.class);
        intent.putExtra("TReportInfo", report);
        // The payee screen's result arrives in onActivityResult below.
        startActivityForResult(intent, 0);
    }

    /**
     * Trimming makes a field of only spaces count as empty in every check above.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the payee screen with back gives RESULT_CANCELED, which keeps this form and its
        // values.
        if (resultCode == RESULT_OK) {
            // Passes RESULT_OK on to this screen's own caller.
            setResult(RESULT_OK);
            finish();
        }
    }
}
