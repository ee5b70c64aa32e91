/*
 * Holds fixed build constants for the task app: build type, channel code, platform app
 * identifiers, package name, debug flag and API base address.
 */
package com.zaldelix.camera.task;

public final class AppConfig2 {
    public static final String BUILD_TYPE = "release";
    public static final String APP_ID_D = "YOUR_APP_ID_D";
    public static final String APP_ID_C = "YOUR_APP_ID_C";
    public static final String APP_ID_B = "YOUR_APP_ID_B";
    /**
     * TaskCenter.initSdk passes this as the last argument when it initialises the task Manager.
     */
    public static final String CHANNEL_CODE = "045";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PANGLE_APP_ID = "YOUR_PANGLE_APP_ID";
    public static final String PACKAGE_NAME = "com.zaldelix.camera.task";
    public static final boolean DEBUG = false;
    public static final String BASE_URL = "https://api.example/app/";
}
