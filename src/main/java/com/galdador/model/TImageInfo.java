package com.galdador.model;

/** An image sent with a report. */
public class TImageInfo {

    public String REPT_NO;
    public String IMG_NAME;
    public String IMG_URL;
}
