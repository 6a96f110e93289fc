/*
 * Builds the form at runtime from the configs passed in, tagging each input with its config. save
 * walks the inputs in order and stops at the first required one left empty. Otherwise it copies
 * the values by field name into a new account and posts it.
 */
package com.galdador.ehealth.ui.health.report;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

/**
 * Adds a payee account: one input for each field that the "TFieldConfig" extra shows. Saved,
 * it closes with RESULT_OK.
 */
public class ReportAccountAddActivity extends BaseActivity {

    /**
     * save casts each child to EditText and reads its tag, so only inputs built in onCreate may be
     * added here.
     */
    LinearLayout layFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_account_add, "添加收款账户");
        layFields = findViewById(R.id.layFields);
        // Unchecked cast; the extra must be a serialized list of TFieldConfig.
        List<TFieldConfig> configs = (List<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig");
        // The list sends no configs while it is still loading them.
        if (configs != null) {
            for (TFieldConfig config : configs) {
                if ("Y".equals(config.SHOW_FLAG)) {
                    EditTextWithDelete input = new EditTextWithDelete(this);
                    input.setHint(config.FIELD_LABEL);
                    // The tag carries the config to save, which needs its name, label and required
                    // flag.
                    input.setTag(config);
                    layFields.addView(input);
                }
            }
        }
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        TUserReportConfigInfo account = new TUserReportConfigInfo();
        for (int i = 0; i < layFields.getChildCount(); i++) {
            EditText input = (EditText) layFields.getChildAt(i);
            TFieldConfig config = (TFieldConfig) input.getTag();
            // Trimmed, so an input of only spaces counts as empty.
            String value = input.getText().toString().trim();
            if (value.isEmpty() && "Y".equals(config.REQUIRED_FLAG)) {
                Toast.makeText(this, "请填写" + config.FIELD_LABEL, Toast.LENGTH_SHORT).show();
                return;
            }
            // Optional fields left empty are still set, as empty strings.
            account.set(config.FIELD_NAME, value);
        }
        // Only a successful add closes the screen; on an error the typed values stay for another
        // try.
        AppApi.getInstance().addAccount(new LoadingSubscriber<TUserReportConfigInfo>(this) {
            @Override
            public void onNext(TUserReportConfigInfo saved) {
                setResult(RESULT_OK);
                finish();
            }
        }, account);
    }
}
