/*
 * Covers the splash screen's launch paths. On a first launch the privacy dialog appears, and
 * agreeing registers with the local AppServer and jumps to the nature main route. Declining only
 * finishes. A later launch, with the policy already accepted, the ads channel set and the server
 * stopped, skips the dialog and jumps to the real main route. A launch with showAd requests a
 * splash ad and finishes without starting anything. The tracker.channel system property is cleared
 * after every test.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import app.settings.AppConfig2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetChannel() {
        System.clearProperty("tracker.channel");
    }

    /** Runs the main looper in small steps while the io threads work; the started intent, or null. */
    private Intent awaitJump(long maxMillis) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + maxMillis;
        while (SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchAgreeRegistersAndOpensNatureMain() throws Exception {
        server.AppServer.ensureStarted();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.qingfengtools.gongju.R.id.agree).performClick();
        long start = SystemClock.uptimeMillis();

        Intent jump = awaitJump(10000);
        assertNotNull(jump);
        // Although awaitJump allows 10000 ms, the jump must arrive less than 5000 ms of looper
        // time after the agree click.
        assertTrue(SystemClock.uptimeMillis() - start < 5000);
        assertEquals("activity://com.qingfengtools.gongju/nature/main", jump.getDataString());
        assertEquals(Main.class.getName(), app.getPackageManager().resolveActivity(jump, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
        // Registration must leave a positive user id and the two pay URLs from the server in
        // AppConfig2, and isShowPrivacyPolicy must be false.
        assertTrue(AppConfig2.getInstance().getUserId() > 0);
        assertEquals("activity://com.qingfengtools.gongju/pay?url=https://h5.example/pay_a", AppConfig2.getInstance().getPayUrlA());
        assertEquals("activity://com.qingfengtools.gongju/pay?url=https://h5.example/pay_b_natural", AppConfig2.getInstance().getPayUrlBNature());
        assertFalse(AppConfig2.getInstance().isShowPrivacyPolicy());
    }

    @Test
    public void declineCloses() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.qingfengtools.gongju.R.id.decline).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsDialogAndJumpsWithServerDown() throws Exception {
        AppConfig2.getInstance().disablePrivacyPolicy();
        // a new process reads the stored choice
        AppConfig2.getInstance().load(app);
        System.setProperty("tracker.channel", "ads");
        // With the server stopped the splash must still jump within 10100 ms of looper time. The
        // finally block restarts the server so later tests find it running.
        server.AppServer.stop();
        try {
            Robolectric.buildActivity(Splash.class).setup();
            assertNull(ShadowDialog.getLatestDialog());
            Intent jump = awaitJump(10100);
            assertNotNull(jump);
            assertEquals("activity://com.qingfengtools.gongju/real/main", jump.getDataString());
        } finally {
            server.AppServer.ensureStarted();
        }
    }

    @Test
    public void adOnlyLaunchLoadsSplashAdAndCloses() {
        Intent intent = new Intent(app, Splash.class).putExtra("showAd", true);
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The ad request is detected through a log message under the TabFragment tag that starts
        // with ad_request and mentions splash.
        assertTrue(ShadowLog.getLogsForTag("TabFragment").stream().anyMatch(l -> l.msg.startsWith("ad_request") && l.msg.contains("splash")));
        // Ten seconds of looper time must be enough for the ad-only launch to finish, and it must
        // start no activity.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
