package com.galdador.ehealth;

/**
 * Permission names carry the application id as their prefix, not this package name.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission to receive JPush messages
     */
    public static final String JPUSH_MESSAGE = "com.galdador.ehealth.zy.permission.JPUSH_MESSAGE";
  }
}
