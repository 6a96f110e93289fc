package com.galdador.model;

import java.io.Serializable;

/**
 * An insured member of the user's policy.
 */
public class TMemberInfo implements Serializable {

    public String MEME_NAME;
    public String MEME_CERT_NO;
    public String MEME_CERT_VALIDITY;
    public String MEME_PHONE_NUM;
}
