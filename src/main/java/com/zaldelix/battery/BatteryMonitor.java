/*
 * Caches the charging state, battery percentage and temperature in static fields and pushes them
 * to open activities that implement BatteryListener. initialize must run first: it stores the
 * application, hands a dumpsys battery read to PoolManager.io for initial values, registers a
 * receiver for battery and power broadcasts, and tracks activities through lifecycle callbacks.
 * Both paths write the same cached fields and fan out through setCharging and the two dispatch
 * methods.
 */
package com.zaldelix.battery;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lhl.thread.PoolManager;
import com.lhl.utils.ObjectUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BatteryMonitor {
    /**
     * Set by initialize; queryCharging reads it, so it must not run earlier.
     */
    private static Application application;

    /**
     * Keyed by activity, so each one is held at most once, from its creation until its
     * destruction.
     */
    private static ConcurrentHashMap<Activity, BatteryListener> listeners = new ConcurrentHashMap<>();
    /**
     * Shared by the broadcast and dumpsys paths; these stay 0 or false until either one reports.
     */
    private static boolean charging;
    private static int batteryLevel;
    private static int temperature;

    /**
     * Replays all three cached values; passing charging back to setCharging keeps it unchanged but
     * still notifies listeners.
     */
    private static void notifyAllListeners() {
        setCharging(charging);
        dispatchBatteryLevel(batteryLevel);
        dispatchTemperature(temperature);
    }

    /**
     * Runs dumpsys battery and maps each key: value line to a lower-cased key and trimmed value,
     * e.g. 'level: 85' gives level to 85. Blank lines and lines without a colon are skipped, and
     * any failure returns a partial or empty map instead of throwing.
     */
    public static Map<String, String> readBatteryDump() {
        Map<String, String> batteryInfo = new HashMap<>();
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("dumpsys battery");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;

                String[] parts = line.split(":");
                if (parts.length < 2) continue;

                String key = parts[0].trim().toLowerCase();
                String value = parts[1].trim();

                batteryInfo.put(key.toLowerCase(), value);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return batteryInfo;
    }

    /**
     * Statuses other than charging and discharging, such as full, leave the cached flag untouched
     * and send no charging callback.
     */
    private static void handleBatteryChanged(Intent intent) {
        if (ObjectUtil.isEmpty(intent)) return;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                setCharging(true);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                setCharging(false);
                break;
        }

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer percentage, e.g. level 45 on scale 50 gives 90; a non-positive scale skips both
        // the update and the dispatch.
        if (scale > 0) {
            batteryLevel = level * 100 / scale;
            dispatchBatteryLevel(batteryLevel);
        }

        // The extra is in tenths of a degree Celsius; when it is missing, the default 0 yields 0.
        int rawTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        // Integer division truncates, e.g. 253 becomes 25.
        temperature = rawTemp / 10;
        dispatchTemperature(temperature);
    }

    private static void dispatchBatteryLevel(int batteryLevel) {
        if (ObjectUtil.isEmpty(listeners)) return;
        for (BatteryListener listener : listeners.values()) {
            if (ObjectUtil.isEmpty(listener)) continue;
            listener.onBatteryLevelChanged(batteryLevel);
        }
    }

    private static void dispatchTemperature(int temperature) {
        if (ObjectUtil.isEmpty(listeners)) return;
        for (BatteryListener listener : listeners.values()) {
            if (ObjectUtil.isEmpty(listener)) continue;
            listener.onTemperatureChanged(temperature);
        }
    }

    private static boolean queryCharging() {
        BatteryManager bm = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
        return bm.isCharging();
    }

    /**
     * Absent keys or values that fail to parse keep their previous cached value; an empty dump
     * skips notification entirely.
     */
    private static void refreshBatteryState() {
        Map<String, String> map = readBatteryDump();
        if (ObjectUtil.isEmpty(map)) return;
        if (map.containsKey("status")) {
            // 2 is the value of BatteryManager.BATTERY_STATUS_CHARGING; any other status counts as
            // not charging.
            charging = "2".equals(map.get("status"));
        }

        if (map.containsKey("level")) {
            String levelStr = map.get("level");
            // Defaults to 100 so the level is taken as a percentage when no scale line exists.
            String scaleStr = map.containsKey("scale") ? map.get("scale") : "100";
            try {
                int level = Integer.valueOf(levelStr);
                int scale = Integer.valueOf(scaleStr);
                if (scale > 0) {
                    batteryLevel = level * 100 / scale;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (map.containsKey("temperature")) {
            String tempStr = map.get("temperature");
            try {
                int temp = Integer.valueOf(tempStr);
                temperature = temp / 10;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This method is started through PoolManager.io, so the callbacks are posted through
        // runUiThread, which sends all three values together.
        PoolManager.runUiThread(() -> notifyAllListeners());
    }

    public static void initialize(Application application) {
        BatteryMonitor.application = application;

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the five filtered actions arrive, so the final branch gets
                // ACTION_BATTERY_CHANGED, which carries level and temperature.
                String action = intent.getAction();
                if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                    setCharging(true);
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                    setCharging(false);
                } else if ("android.os.action.CHARGING".equals(action)) {
                    setCharging(true);
                } else if ("android.os.action.DISCHARGING".equals(action)) {
                    setCharging(false);
                } else {
                    handleBatteryChanged(intent);
                }
            }
        };
        // Starts the dump before the receiver is registered, giving start-up values without
        // waiting for a broadcast.
        PoolManager.io(() -> refreshBatteryState());

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction("android.os.action.CHARGING");
        filter.addAction("android.os.action.DISCHARGING");
        application.registerReceiver(receiver, filter);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity instanceof BatteryListener) {
                    listeners.put(activity, (BatteryListener) activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Any resume pushes the cached values to every registered listener, not only the
                // resumed activity, so a newly created one gets values without waiting for a
                // broadcast.
                setCharging(charging);
                dispatchBatteryLevel(batteryLevel);
                dispatchTemperature(temperature);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                listeners.remove(activity);
            }
        });

    }

    /**
     * Stores the flag first, then notifies every listener on each call, even when the value has
     * not changed.
     */
    private static void setCharging(boolean charging) {
        BatteryMonitor.charging = charging;
        if (ObjectUtil.isEmpty(listeners)) return;
        for (BatteryListener listener : listeners.values()) {
            if (ObjectUtil.isEmpty(listener)) continue;
            listener.onChargingChanged(charging);
        }
    }
}
