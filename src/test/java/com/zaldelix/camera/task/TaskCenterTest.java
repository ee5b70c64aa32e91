/*
 * Tests TaskCenter's SDK startup gate and its config getters, using Manager's init counter and log
 * output as evidence. With no tracker.channel system property nothing is initialized; with the
 * property set there is exactly one init, and it runs on the main looper even when initSdk is
 * called from another thread. The getters are then checked before and after the online and welfare
 * configs are fetched from the local AppServer. @Before resets TaskCenter's static flags by
 * reflection and @After clears the property, so the tests do not depend on their order.
 */
package com.zaldelix.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jalrabex.task.Manager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // TaskCenter keeps its state in statics, which outlive a test in Robolectric's sandbox: start
    // each test as a fresh process would.
    @Before
    public void resetTaskCenter() throws Exception {
        // These names must match TaskCenter's static boolean fields; getDeclaredField throws
        // NoSuchFieldException if one is renamed. setBoolean(null, ...) works only on statics;
        // online is reset to true and the other three to false.
        for (String name : new String[]{"organic", "initialized", "online", "welfareEnabled"}) {
            Field field = TaskCenter.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(null, name.equals("online"));
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("tracker.channel");
    }

    @Test
    public void organicUsersInitNothing() {
        // Manager is a singleton whose init count keeps growing across tests, so the test compares
        // against the count read before initSdk instead of a fixed number.
        int inits = Manager.getInstance().getInitTimes();
        TaskCenter.initSdk(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(inits, Manager.getInstance().getInitTimes());
        assertNull(TaskCenter.getWelfareGroup2());
        assertFalse(TaskCenter.isWelfareDisabled());
    }

    @Test
    public void otherUsersInitOnceOnTheMainThreadAndGettersFollowTheServer() throws Exception {
        System.setProperty("tracker.channel", "huawei");
        server.AppServer.ensureStarted();
        int inits = Manager.getInstance().getInitTimes();
        // initSdk runs on a background thread; after join the count has not changed, which shows
        // the init was posted to the main looper and only runs when that looper is idled.
        Thread io = new Thread(() -> TaskCenter.initSdk(app));
        io.start();
        io.join();
        assertEquals(inits, Manager.getInstance().getInitTimes());
        shadowOf(Looper.getMainLooper()).idle();
        // A second initSdk call, this time on the main thread, still leaves the total at one more
        // than before, so the init happens only once.
        TaskCenter.initSdk(app);
        assertEquals(inits + 1, Manager.getInstance().getInitTimes());
        assertEquals(AppConfig2.CHANNEL_CODE, Manager.getInstance().getChannel());

        Manager.getInstance().onEvent("task_done", Map.of("coin", 10));
        // The message is "task_done " followed by the map's toString; a single-entry map gives the
        // fixed text {coin=10}.
        assertTrue(ShadowLog.getLogsForTag("TabFragment").stream().anyMatch(l -> l.msg.equals("task_done {coin=10}")));

        // Online: no task entry at all.
        assertNull(TaskCenter.getWelfareGroup2());
        // online is still true from @Before, so both of these getters return null.
        assertNull(TaskCenter.getMainFragment());

        // The server holds "1" for this version and the welfare switch on.
        TaskCenter.fetchOnlineConfig();
        TaskCenter.fetchWelfareConfig();
        assertFalse(TaskCenter.getOnline());
        assertNotNull(TaskCenter.getWelfareGroup2());
        assertNotNull(TaskCenter.getWelfareGroupActivityIntent());
        assertNull(TaskCenter.getMainFragment());
        assertNull(TaskCenter.getRedPacketGroup2());
        assertNull(TaskCenter.getMainActivityIntent());
        assertNull(TaskCenter.getRedPacketGroupActivityIntent());
    }
}
