package com.galdador.ehealth.ui.base;

import android.app.Activity;
import android.os.Bundle;

import com.galdador.ehealth.app.AppContext;

/**
 * Base of the app's screens: gives them the application and sets layout and title in one call.
 */
public class BaseActivity extends Activity {

    protected AppContext appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
    }

    protected void setContent(int layoutResID, String title) {
        setContentView(layoutResID);
        setTitle(title);
    }
}
