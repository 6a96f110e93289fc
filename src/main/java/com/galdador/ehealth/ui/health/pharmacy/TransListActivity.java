package com.galdador.ehealth.ui.health.pharmacy;

import android.os.Bundle;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;

/**
 * 交易查询: this part of the app gives the screen only its title and layout.
 */
public class TransListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_trans_list, "交易查询");
    }
}
