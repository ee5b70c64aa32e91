/*
 * Verifies that clicking the push switch updates both the activity's pushEnabled value and the
 * AppConfig2 singleton, and that the stored value survives a reload. The first screen expects the
 * switch off, so the test depends on a settings store that starts with push unchecked. The second
 * screen, built after the reload, must show the switch on, flip it back off, and finish on back.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.qingfengtools.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppConfig2;

@RunWith(RobolectricTestRunner.class)
public class PushSetTest {

    @Test
    public void switchFlipsTheStoredSettingWhichANewLaunchShows() {
        PushSet first = Robolectric.buildActivity(PushSet.class).setup().get();
        CompoundButton toggle = first.findViewById(R.id.push_switch);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertTrue(first.pushEnabled.get());
        assertTrue(AppConfig2.getInstance().isPushChecked());

        // As after a restart: the settings are loaded again and a new screen reads them.
        AppConfig2.getInstance().load(RuntimeEnvironment.getApplication());
        PushSet second = Robolectric.buildActivity(PushSet.class).setup().get();
        CompoundButton shown = second.findViewById(R.id.push_switch);
        assertTrue(shown.isChecked());
        shown.performClick();
        assertFalse(shown.isChecked());
        assertFalse(AppConfig2.getInstance().isPushChecked());

        second.findViewById(R.id.back).performClick();
        assertTrue(second.isFinishing());
    }
}
