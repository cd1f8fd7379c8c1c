/*
 * Compile-time constants for the mine module's build, including its application id, build type,
 * flavor, Java level and base URL.
 */
package app.mine;

public final class MineBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.education.module_mine";
  @Deprecated
  public static final String APPLICATION_ID_ALIAS = "com.education.module_mine";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common";
  public static final int JAVA_MAJOR_VERSION = 8;
  public static final String JAVA_VERSION = "1.8";
  public static final String BASE_URL = "https://api.example:8443";
}
