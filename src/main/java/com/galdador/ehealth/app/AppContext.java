package com.galdador.ehealth.app;

import android.app.Application;

import com.galdador.model.TUserInfo;
import com.galdador.utils.CacheUtils;

/**
 * The application. It holds the signed-up user's config, read once from the cache under
 * "CACHE_USER_INFO", so that a restart still has it.
 */
public class AppContext extends Application {

    private static AppContext instance;

    private AppConfig appConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = (AppConfig) CacheUtils.readObject(this, "CACHE_USER_INFO");
        }
        if (appConfig == null) {
            appConfig = new AppConfig();
        }
        return appConfig;
    }

    /** The signed-up user, or null before registration. */
    public TUserInfo getUserInfo() {
        return getAppConfig().getUserInfo();
    }

    public String getCompID() {
        return getUserInfo().getCOMP_ID();
    }
}
