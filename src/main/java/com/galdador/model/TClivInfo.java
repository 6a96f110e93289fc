package com.galdador.model;

/** A clinic visit of a report. */
public class TClivInfo {

    public String REPT_NO;
    public String HPHP_NAME;
    public String VISIT_DT;
    public String AMT;
}
