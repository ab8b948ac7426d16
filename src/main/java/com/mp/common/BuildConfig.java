package com.mp.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mp.common";
  public static final String BUILD_TYPE = "release";
  public static final String H5_API_URL = "https://h5.app.example";
  public static final String API_URL = " ";
}
