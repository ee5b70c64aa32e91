/*
 * Checks that AppConfig2 writes its values to the "config" preferences and reads them back into a
 * new instance. It also checks that the save counter under save_times grows within a day and
 * restarts when save_time holds another day.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfig2Test {

    @Test
    public void valuesPersistAcrossLoadsAndTheSaveCountRestartsEachDay() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        AppConfig2 config = AppConfig2.getInstance();
        config.load(context);
        assertTrue(config.isFirstDay());
        assertFalse(config.isShowPhoneDialog());
        config.setUserId(42);
        config.setGroup("B");
        config.setPayUrlA("https://h5.example/pay_a");
        config.ensureUuid(context);
        String uuid = config.getUuid();
        // A single toggle is expected to leave push checked in the next instance.
        config.togglePushChecked();
        config.recordSave();
        config.recordSave();

        // A fresh instance, as in the next launch, reads every value back from the "config" preferences.
        AppConfig2 next = new AppConfig2();
        next.load(context);
        assertEquals(42, next.getUserId());
        assertEquals("B", next.getGroup());
        assertEquals("activity://" + context.getPackageName() + "/pay?url=https://h5.example/pay_a", next.getPayUrlA());
        assertEquals(uuid, next.getUuid());
        assertTrue(next.isPushChecked());
        assertTrue(next.isFirstDay());
        next.recordSave();
        // Two saves before the reload plus this one give 3, so the count survived the reload.
        assertEquals(3, prefs.getInt("save_times", 0));

        // Counted last on an earlier day: the next launch starts the count again.
        prefs.edit().putString("save_time", "200001").commit();
        AppConfig2 nextDay = new AppConfig2();
        nextDay.load(context);
        nextDay.recordSave();
        // One save after the day change gives 1.
        assertEquals(1, prefs.getInt("save_times", 0));
    }
}
