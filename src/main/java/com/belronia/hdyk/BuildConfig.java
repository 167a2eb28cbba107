package com.belronia.hdyk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belronia.hdyk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hdyk";
  public static final int VERSION_CODE = 74;
  public static final String VERSION_NAME = "1.3.6";
  public static final String API_HOST = "https://www.course-booking.example/";
}
