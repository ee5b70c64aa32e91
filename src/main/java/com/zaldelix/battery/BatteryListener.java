/*
 * Three separate callbacks let a listener react to charging state, level and temperature
 * independently.
 */
package com.zaldelix.battery;

/**
 * Implemented by activities that want battery changes; BatteryMonitor registers them itself.
 */
public interface BatteryListener {
    /**
     * True while charging.
     */
    void onChargingChanged(boolean charging);

    /**
     * Level in percent.
     */
    void onBatteryLevelChanged(int level);

    /**
     * Temperature in whole degrees Celsius.
     */
    void onTemperatureChanged(int temperature);
}
