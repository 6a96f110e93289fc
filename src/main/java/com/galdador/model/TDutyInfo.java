package com.galdador.model;

/** A duty paid on a claim. */
public class TDutyInfo {

    public String CLAIM_NO;
    public String DUTY_CODE;
    public String DUTY_NAME;
    public String PAY_AMT;
}
