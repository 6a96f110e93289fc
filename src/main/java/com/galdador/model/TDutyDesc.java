package com.galdador.model;

/** What a duty covers. */
public class TDutyDesc {

    public String DUTY_CODE;
    public String DUTY_DESC;
}
