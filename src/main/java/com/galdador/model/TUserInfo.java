package com.galdador.model;

import java.io.Serializable;

/**
 * The member as the backend returns it on registration. YFZF_REGISTER_STATE "F" means the pharmacy
 * direct pay is activated.
 */
public class TUserInfo implements Serializable {

    private String USER_ID;
    private String COMP_ID;
    private String YFZF_MEME_CARD_NO;
    private String YFZF_REGISTER_STATE;

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public String getYFZF_MEME_CARD_NO() {
        return YFZF_MEME_CARD_NO;
    }

    public String getYFZF_REGISTER_STATE() {
        return YFZF_REGISTER_STATE;
    }

    public void setYFZF_REGISTER_STATE(String YFZF_REGISTER_STATE) {
        this.YFZF_REGISTER_STATE = YFZF_REGISTER_STATE;
    }
}
