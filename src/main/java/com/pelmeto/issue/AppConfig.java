/*
 * Fixed build constants: the application id, build type, version code and name, and the debug and
 * logging switches. The application passes LOG_ENABLED to LogUtils.setEnabled at startup.
 */
package com.pelmeto.issue;

/**
 * Build configuration constants.
 */
public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelmeto.issue";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20180507;
  public static final String VERSION_NAME = "1.0.18";
  public static final boolean LOG_ENABLED = false;
}
