package com.lantevo.in_telligent.openapi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lantevo.in_telligent.openapi";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_IMAGE_URL_DEBUG = "https://app.uat.alertservice.example";
  public static final String BASE_URL_DEBUG = "https://api.uat.alertservice.example/api/";
}
