/*
 * Drives BatteryMonitor with a Robolectric activity that implements BatteryListener and records
 * each callback as a string in arrival order. The test checks three things in turn: a battery
 * broadcast reaches a resumed listener, a pause and resume replays the last known values with no
 * new broadcast, and a destroyed activity receives nothing more. Broadcasts are delivered only
 * when the main looper is idled, so each send is followed by an idle before asserting.
 */
package com.zaldelix.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    /**
     * Public and static so Robolectric can create it; the assertions compare the whole seen list,
     * so both the order and the number of callbacks matter.
     */
    public static class Screen extends Activity implements BatteryListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onChargingChanged(boolean charging) {
            seen.add("charging " + charging);
        }

        @Override
        public void onBatteryLevelChanged(int level) {
            seen.add("level " + level);
        }

        @Override
        public void onTemperatureChanged(int temperature) {
            seen.add("temperature " + temperature);
        }
    }

    @Test
    public void broadcastsReachLiveListenersAndReplayOnResume() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryMonitor.initialize(app);
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        // setup() takes the activity all the way to resumed, and anything recorded along the way
        // is dropped so only the broadcast below is measured.
        screen.seen.clear();

        // Worked example: level 37 on a scale of 50 is reported as 74 (37 * 100 / 50), and a
        // temperature extra of 300, in tenths of a degree, is reported as 30.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> expected = List.of("charging true", "level 74", "temperature 30");
        assertEquals(expected, screen.seen);

        screen.seen.clear();
        // No broadcast is sent here, yet the same three callbacks arrive in the same order, so
        // resuming replays the values from the last broadcast.
        controller.pause().resume();
        assertEquals(expected, screen.seen);

        controller.pause().stop().destroy();
        screen.seen.clear();
        // An empty list after this broadcast shows that the destroyed screen no longer receives
        // callbacks.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.seen.isEmpty());
    }
}
