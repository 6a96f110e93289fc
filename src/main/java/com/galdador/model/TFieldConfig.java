package com.galdador.model;

import java.io.Serializable;

/**
 * How one payee account field (FIELD_NAME, a field of TUserReportConfigInfo) shows: "Y" in
 * SHOW_FLAG shows it, "Y" in REQUIRED_FLAG makes it required.
 */
public class TFieldConfig implements Serializable {

    public String CONFIG_TYPE;
    public String FIELD_NAME;
    public String FIELD_LABEL;
    public String SHOW_FLAG;
    public String REQUIRED_FLAG;
}
