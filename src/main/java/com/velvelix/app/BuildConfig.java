package com.velvelix.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velvelix.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 169;
  public static final String VERSION_NAME = "1.6.9";
  public static final String API_HOST = "https://user.example";
  public static final String OSS_CABINET_PATH = "syncCabinet/";
  public static final String OSS_HEART_PATH = "heartbreak/";
  public static final String OSS_USER_PATH = "syncUserData/";
}
