/*
 * Tests the splash loader built by IAdLoad.Builder. It checks which ad id each user state requests
 * and how an unfilled request is retried on the main looper until the retry count or maximum
 * duration runs out. It also checks what the listener receives in that case and how a fill reaches
 * it. Listener calls are collected in order, and the events logged under the TabFragment tag are
 * read back by name. tearDown resets the channel property, the static fill and the two AppSettings
 * values that tests change.
 */
package com.zaldelix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.settings.AppConfig2;
import app.settings.AppSettings;

// A plain application (so AppConfig2 starts unloaded), and the handler's clock on Robolectric's
// virtual time so the looper's time and the retry limits move together.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.zaldelix.ad.AdLoadInvocationHandler")
public class AdLoadTest {
    /**
     * Receives ads from onSuccess and the string error from onError, in call order.
     */
    private final List<Object> results = new ArrayList<>();
    private final AdLoadListener listener = new AdLoadListener() {
        @Override
        public void onSuccess(Ad ad) {
            results.add(ad);
        }

        @Override
        public void onError() {
            results.add("error");
        }
    };
    private Activity activity;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("tracker.channel");
        com.zaldelix.ad.pangle.AdLoad.fill = null;
        AppSettings.setMaxRetryDuration(30 * 1000);
        AppSettings.setNatureErrorAdEnabled(false);
    }

    private void loadSplash() {
        new IAdLoad.Builder().setContent(activity).setAppId("app").setAppName("name").build().loadSplash(listener, activity);
    }

    /**
     * Keeps only messages that start with the name plus a space, so one event name does not match
     * a longer one that begins with it.
     */
    private static List<String> events(String name) {
        return ShadowLog.getLogsForTag("TabFragment").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(name + " ")).collect(Collectors.toList());
    }

    /**
     * Three loads must request three ids. The default state asks for SPLASH_NATURE_ID. With the
     * channel set and a stored firstDay, the load asks for SPLASH_ID. With the channel set and
     * firstDay removed, it asks for SPLASH_FIRST_ID.
     */
    @Test
    public void eachUserGetsItsId() {
        loadSplash();
        System.setProperty("tracker.channel", "huawei");
        SharedPreferences prefs = activity.getSharedPreferences("config", 0);
        // commit writes synchronously, so the reload that follows sees the new value.
        prefs.edit().putString("firstDay", "200001").commit();
        AppConfig2.getInstance().load(activity);
        loadSplash();
        prefs.edit().remove("firstDay").commit();
        AppConfig2.getInstance().load(activity);
        loadSplash();

        List<String> requests = events("ad_request");
        assertEquals(3, requests.size());
        assertTrue(requests.get(0).contains("ad_id=" + BuildConfig.SPLASH_NATURE_ID));
        assertTrue(requests.get(1).contains("ad_id=" + BuildConfig.SPLASH_ID));
        assertTrue(requests.get(2).contains("ad_id=" + BuildConfig.SPLASH_FIRST_ID));
    }

    @Test
    public void noFillRetriesEveryTwoSecondsUpToTheCountThenErrors() {
        AppSettings.setMaxRetryDuration(60 * 1000);
        loadSplash();
        // Retries come every 2000 ms. At 16 times 2000 minus 1, which is 31999 ms, nothing has
        // been delivered yet. The final millisecond must bring exactly one error.
        looper.idleFor(Duration.ofMillis(16 * 2000 - 1));
        assertTrue(results.isEmpty());
        looper.idleFor(Duration.ofMillis(1));

        assertEquals(List.of("error"), results);
        assertEquals(1, events("ad_request").size());
        List<String> fills = events("ad_fill");
        assertEquals(1, fills.size());
        // Only one ad_request is logged despite 16 retries. The single ad_fill event reports
        // fill_retry_times=16 and ad_request_time=32, that is 32000 ms in seconds.
        assertTrue(fills.get(0), fills.get(0).contains("fill_retry_times=16") && fills.get(0).contains("ad_request_time=32"));
    }

    @Test
    public void noFillPastTheDurationGivesNatureErrorAdWhenEnabled() {
        // With a 5000 ms limit, 6000 ms of looper time ends the loading after 3 retries, the first
        // two-second step past the limit. Because nature error ads are enabled, the listener must
        // receive a NatureErrorAd of type splash instead of onError.
        AppSettings.setMaxRetryDuration(5000);
        AppSettings.setNatureErrorAdEnabled(true);
        loadSplash();
        looper.idleFor(Duration.ofMillis(6000));

        assertEquals(1, results.size());
        assertEquals("splash", ((NatureErrorAd) results.get(0)).getType());
        assertTrue(events("ad_fill").get(0).contains("fill_retry_times=3"));
    }

    @Test
    public void successReachesTheListenerWithTheRequestId() {
        // With a static fill set, the listener must already hold the result right after
        // loadSplash, with no looper time passing. The result must be a ProxyAd carrying the
        // requested id and the filled ad's source.
        com.zaldelix.ad.pangle.AdLoad.fill = new Ad() {
            @Override
            public void show(AdListener listener) {
            }

            @Override
            public String getSource() {
                return "pangle";
            }

            @Override
            public String getType() {
                return "splash";
            }
        };
        loadSplash();

        ProxyAd ad = (ProxyAd) results.get(0);
        assertEquals(BuildConfig.SPLASH_NATURE_ID, ad.getId());
        assertEquals("pangle", ad.getSource());
        assertEquals(1, events("ad_success").size());
    }
}
