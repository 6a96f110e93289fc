package com.galdador.ehealth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galdador.ehealth.zy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "中英人寿";
  public static final int VERSION_CODE = 390;
  public static final String VERSION_NAME = "2.3.3";
}
