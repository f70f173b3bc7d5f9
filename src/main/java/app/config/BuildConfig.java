package app.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bytedance.pangrowthsdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.0.0-alpha.2";
}
