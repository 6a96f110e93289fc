/*
 * Shows the user's saved payee accounts and returns either the one tapped or a signal that a new
 * one was added. init takes the field configuration from the launching intent, or fetches it from
 * AppApi when the intent lacks it, before loading the account list, so the list adapter always
 * receives configs. Tapping a row hands the chosen TUserReportConfigInfo back to the caller and
 * closes. The add button opens ReportAccountAddActivity with the same configs, and its result
 * either closes this screen with RESULT_OK or reloads the list.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ReportAccountAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportAccountListActivity extends BaseActivity {

    //收款人信息列表
    @BindView(R.id.list1)
    ListView list1;
    @BindView(R.id.btnAdd)
    Button btnAdd;


    /**
     * Field configuration shared by the adapter and the add screen; null until read from the
     * intent or returned by InitField.
     */
    List<TFieldConfig> configs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_account_list, "收款信息管理");
        ButterKnife.bind(this);
        init();
    }

    public void init() {

        // The extra must be an ArrayList, since the cast would otherwise throw; a missing or null
        // extra leads to a server fetch instead.
        configs = getIntent().hasExtra("TFieldConfig")
                ? (ArrayList<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig") : null;
        if (configs == null) {
            InitField();
        } else {
            InitList();
        }
    }

    /**
     * Resolves a view id from its resource name; Resources.getIdentifier returns 0 when no id of
     * that name exists in this package.
     */
    public int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    //动态生成受益人信息List列表
    public void InitList() {
        AppApi.getInstance().getAccountConfigListNew(new LoadingSubscriber<List<TUserReportConfigInfo>>(this) {
            @Override
            public void onNext(final List<TUserReportConfigInfo> tUserReportConfigInfos) {
                // The adapter gets the same list the click handler indexes, so position is used
                // directly as an index into tUserReportConfigInfos.
                ReportAccountAdapter adapter = new ReportAccountAdapter(ReportAccountListActivity.this, tUserReportConfigInfos, configs);
                list1.setAdapter(adapter);
                list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        Intent intent = new Intent(ReportAccountListActivity.this,
                                ReportAccountActivity.class);
                        intent.putExtra("TUserReportConfigInfo", tUserReportConfigInfos.get(position));
                        // The selection reaches the caller under RESULT_CANCELED, while RESULT_OK
                        // is kept for the path where an account was added.
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                });
            }
        });
    }

    public void InitField() {
        AppApi.getInstance().getFieldConfig(new LoadingSubscriber<List<TFieldConfig>>(this) {
            @Override
            public void onNext(List<TFieldConfig> tFieldConfigs) {
                // InitList runs only after configs is set here, so the adapter does not receive
                // the null configs that triggered this fetch.
                configs = tFieldConfigs;
                InitList();
            }
        }, "自助理赔");
    }

    @OnClick(R.id.btnAdd)
    public void AddAccount(View v) {
        Intent intent = new Intent(this, ReportAccountAddActivity.class);
        // The add screen receives the same configs this list uses; the cast holds for the
        // ArrayList read from the intent.
        intent.putExtra("TFieldConfig", (Serializable) configs);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so every finished child is handled alike: RESULT_OK is
        // passed up and this screen closes, while any other code re-runs init, which re-reads the
        // intent and, if it carried no configs, fetches them again before the list.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            init();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
