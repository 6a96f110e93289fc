package com.galdador.model;

/** A claim of a report. */
public class TClaimInfo {

    public String REPT_NO;
    public String CLAIM_NO;
    public String CLAIM_STATE;
    public String PAY_AMT;
}
