package com.lordemex.wardrobe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  /**
   * 是否德测试环境
   */
  public static final boolean LOG_DEBUG = false;

  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lordemex.wardrobe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "C1001";
  public static final int VERSION_CODE = 992;
  public static final String VERSION_NAME = "9.9.2";
}
