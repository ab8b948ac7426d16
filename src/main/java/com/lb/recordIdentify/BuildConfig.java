package com.lb.recordIdentify;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lb.recordIdentify";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "avivo4436";
  public static final int VERSION_CODE = 1428;
  public static final String VERSION_NAME = "14.2.8";
}
