package com.galdador.model;

import java.io.Serializable;

/**
 * A payee account of the user, to which a claim is paid.
 */
public class TUserReportConfigInfo implements Serializable {

    public String USER_ID;
    public String ACCOUNT_NAME;
    public String BANK_NAME;
    public String ACCOUNT_NO;
    public String BANK_SITE;
    public String PHONE_NUM;
    public String ADDRESS;
    public String ZIP_CODE;
    public String Email;
    public String CARD_HOLDER_CERT_ID;

    /** The field named by a TFieldConfig's FIELD_NAME, or null when there is none. */
    public String get(String fieldName) {
        try {
            return (String) getClass().getField(fieldName).get(this);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Sets the field so named; a name that is no field here is ignored. */
    public void set(String fieldName, String value) {
        try {
            getClass().getField(fieldName).set(this, value);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
