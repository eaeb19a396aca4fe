package com.renlator.ada;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.renlator.ada";

  public static final String BUILD_TYPE = "prodRelease";

  public static final String FLAVOR = "china";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";

  public static final Boolean IS_CHINA = true;

  public static final String GIT_COMMIT_ID = "4ece00c";

  public static final boolean IS_PROD = true;
}
