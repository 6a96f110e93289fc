/*
 * Binds one account per row by field config. getView first hides every child of the row. Then, for
 * each config whose SHOW_FLAG is Y and whose name resolves to a view in the row, it writes the
 * label and the account's value and shows that view. Row count, order and ids come straight from
 * the accounts list.
 */
package com.galdador.ehealth.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;

import java.util.List;

/**
 * Lists payee accounts in their given order. Each item shows, with its label and value, the
 * fields whose config shows them; its views are named after the fields, and the rest stay hidden.
 */
public class ReportAccountAdapter extends BaseAdapter {

    private final ReportAccountListActivity activity;
    private final List<TUserReportConfigInfo> accounts;
    private final List<TFieldConfig> configs;

    public ReportAccountAdapter(ReportAccountListActivity activity, List<TUserReportConfigInfo> accounts,
                                List<TFieldConfig> configs) {
        this.activity = activity;
        this.accounts = accounts;
        this.configs = configs;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the previous account's fields, so every child is hidden
        // first; without that, a field this account should not show could keep old text.
        ViewGroup item = (ViewGroup) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_report_account, parent, false));
        for (int i = 0; i < item.getChildCount(); i++) {
            item.getChildAt(i).setVisibility(View.GONE);
        }
        TUserReportConfigInfo account = accounts.get(position);
        for (TFieldConfig config : configs) {
            // A config whose name finds no view in this layout gives null and is skipped.
            TextView field = item.findViewById(activity.getId(activity, config.FIELD_NAME));
            if (field != null && "Y".equals(config.SHOW_FLAG)) {
                // Label and value are joined by a full-width colon, e.g. label X with value 12
                // shows X：12.
                field.setText(config.FIELD_LABEL + "：" + account.get(config.FIELD_NAME));
                field.setVisibility(View.VISIBLE);
            }
        }
        return item;
    }
}
