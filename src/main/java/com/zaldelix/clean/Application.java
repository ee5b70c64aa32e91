/*
 * Sets up process-wide state in onCreate, which runs before any screen. Stored settings load
 * first, then the app server API and a splash ad loader are built and kept in public fields.
 * Network and battery work waits for initSdk. initSdk does its setup only once per process and
 * queues both config fetches as one task through TaskCenter.runOnIoThread, online config before
 * welfare.
 */
package com.zaldelix.clean;

import com.qingfengtools.gongju.R;
import com.xh.http.HttpBuilder;
import com.zaldelix.ad.BuildConfig;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.battery.BatteryMonitor;
import com.zaldelix.camera.task.AppConfig2;
import com.zaldelix.camera.task.TaskCenter;
import com.zaldelix.clean.api.ApiService;

/**
 * Loads the stored settings before any screen reads them, and holds the app server's API and the splash ad.
 */
public class Application extends android.app.Application {
    public ApiService api;
    public IAdLoad splashAd;
    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        app.settings.AppConfig2.getInstance().load(this);
        api = new HttpBuilder(BuildConfig.APP_URL).create(ApiService.class);
        splashAd = new IAdLoad.Builder().setContent(this).setAppId(AppConfig2.PANGLE_APP_ID).setAppName(getString(R.string.app_name)).build();
    }

    /**
     * Called by Splash once the privacy policy is accepted. BatteryMonitor must be initialized only once.
     */
    public void initSdk() {
        if (sdkInitialized) {
            return;
        }
        // Set before any setup runs, so later calls return at once and BatteryMonitor.initialize
        // runs only once.
        sdkInitialized = true;
        TaskCenter.initSdk(this);
        TaskCenter.runOnIoThread(() -> {
            TaskCenter.fetchOnlineConfig();
            TaskCenter.fetchWelfareConfig();
        });
        BatteryMonitor.initialize(this);
    }
}
