package com.galdador.ehealth.app;

import com.galdador.model.TUserInfo;

import java.io.Serializable;

/**
 * What the app keeps of its user between starts, saved whole under "CACHE_USER_INFO".
 */
public class AppConfig implements Serializable {

    private TUserInfo userInfo;

    public TUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(TUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
