package com.galdador.model;

/**
 * A claim report of an insured member. The backend gives it REPT_NO when it is submitted.
 */
public class TReportInfo extends TMemberInfo {

    public String REPT_NO;
    public String REPT_TYPE;
    public String APPL_AMT;
    public String START_DT;
    public String END_DT;
    public String DEDE_NAME;
    public String HPHP_NAME;
    public String CLIV_COUNT;
    public String IMG_COUNT;
}
