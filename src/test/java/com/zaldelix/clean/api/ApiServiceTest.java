/*
 * Runs the app's own ApiService, taken from the Application that Robolectric creates, against the
 * local AppServer. The helper methods send one synchronous request each with appCode "045" and
 * return the parsed body. The first test checks how appInit assigns user ids by device ID and
 * Android ID; the second checks that queryConfig returns each profile value as a string, including
 * one that is itself JSON, and returns null for an unknown key.
 */
package com.zaldelix.clean.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;

/**
 * The app's ApiService (as Application builds it) against the server replacement and its
 * stubs/server/data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private ApiService api;

    @Before
    public void setUp() {
        // Started before every test, because the api field sends real HTTP calls to this server.
        AppServer.ensureStarted();
        // The cast only works when Robolectric creates com.zaldelix.clean.Application as the app
        // class; any other application class throws ClassCastException here.
        api = ((Application) RuntimeEnvironment.getApplication()).api;
    }

    private AppConfig appInit(String deviceId, String androidId) throws Exception {
        AppInit init = new AppInit();
        init.deviceId = deviceId;
        init.androidId = androidId;
        init.appCode = "045";
        // body() is null for a response that is not 2xx, so a server error shows up in the caller
        // as a NullPointerException and not as a failed assertion.
        return api.appInit(init).execute().body();
    }

    @Test
    public void appInitGivesNewDevicesTheNextIdAndKnownDevicesTheirOwnNeverMember() throws Exception {
        // The server keeps every device it has seen, so a random suffix makes these IDs new on
        // each run and the id numbering starts fresh for this test.
        String run = UUID.randomUUID().toString();
        AppConfig first = appInit("d1-" + run, "a1-" + run);
        AppConfig second = appInit("d2-" + run, "a2-" + run);
        AppConfig again = appInit("d1-" + run, "a1-" + run);
        // a new device id on a known Android ID is still the same device
        AppConfig sameAndroid = appInit("d3-" + run, "a2-" + run);

        // Worked example: if first gets 41, second gets 42; again reuses 41 because both IDs
        // match; sameAndroid gets 42 because its Android ID matches second, even though its device
        // ID is new.
        assertEquals(first.userId + 1, second.userId);
        assertEquals(first.userId, again.userId);
        assertEquals(second.userId, sameAndroid.userId);
        for (AppConfig config : new AppConfig[]{first, second, again, sameAndroid}) {
            // isMember is compared as the string "0", not a number, and holds for new and
            // returning devices alike.
            assertEquals("0", config.isMember);
            assertFalse(config.isBindPhone);
        }
    }

    private String profile(String key) throws Exception {
        QueryConfigModel query = new QueryConfigModel();
        query.profileKey = key;
        query.appCode = "045";
        return api.queryConfig(query).execute().body().profileValue;
    }

    @Test
    public void queryConfigAnswersEachProfileKeyFromTheDataFile() throws Exception {
        assertEquals("50", profile("group_probability"));

        // The PAY profile value is a JSON string inside the response, so it is parsed a second
        // time with Gson into ProfileValue.
        ConfigModel.ProfileValue pay = new Gson().fromJson(profile(ProfileKey.PAY.getValue()), ConfigModel.ProfileValue.class);
        assertEquals("https://h5.example/pay_a", pay.url_a);
        assertEquals("https://h5.example/pay_a_natural", pay.natural_url_a);
        assertEquals("https://h5.example/pay_b", pay.url_b);
        assertEquals("https://h5.example/pay_b_natural", pay.natural_url_b);

        // An unknown key still gets a response body, and profileValue is null; a null body would
        // throw here before the assertion.
        assertNull(profile("no_such_key"));
    }
}
