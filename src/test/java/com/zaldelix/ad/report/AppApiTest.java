/*
 * Checks the report upload path two ways. One test sends a ReportReq through AppApi.appApi to the
 * local AppServer, then finds the matching report among those the server recorded and checks both
 * the set fields and the device fields taken from Build. The other test calls
 * CustomGsonConverterFactory directly, with no network, to see which JSON keys it writes for a
 * small annotated class.
 */
package com.zaldelix.ad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;

import json.JsonName;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Converter;
import retrofit2.Retrofit;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppApiTest {

    @Test
    public void postReachesServerWithJsonNamesAndBuildFields() throws Exception {
        // The server must be running before the post, because the report is looked up afterwards
        // in AppServer.reports().
        AppServer.ensureStarted();
        ReportReq req = new ReportReq();
        req.userId = 7;
        // The server's report list may hold reports from earlier tests or runs, so a nanoTime
        // suffix makes this adType unique; the loop below keeps the last report that matches it.
        req.adType = "reward-" + System.nanoTime();
        req.baseEcpm = 1.5;
        req.showEcpm = 2.25;

        // execute() is synchronous, so by the time it returns the server has already recorded the
        // report scanned below.
        assertTrue(AppApi.appApi.post(req).execute().isSuccessful());

        JsonObject sent = null;
        for (JsonObject report : AppServer.reports()) {
            if (req.adType.equals(report.get("adType").getAsString())) {
                sent = report;
            }
        }
        assertNotNull(sent);
        assertEquals(7, sent.get("userId").getAsInt());
        // A delta of 0 demands exact equality, which holds because 1.5 and 2.25 are exact binary
        // fractions and survive the JSON round trip unchanged.
        assertEquals(1.5, sent.get("baseEcpm").getAsDouble(), 0);
        assertEquals(2.25, sent.get("showEcpm").getAsDouble(), 0);
        // The request never sets brand, manufacturer, model or product, so these four checks show
        // that the values from android.os.Build are added somewhere on the way to the server.
        assertEquals(Build.BRAND, sent.get("brand").getAsString());
        assertEquals(Build.MANUFACTURER, sent.get("manufacturer").getAsString());
        assertEquals(Build.MODEL, sent.get("model").getAsString());
        assertEquals(Build.PRODUCT, sent.get("product").getAsString());
    }

    static class Named {
        @JsonName("ad_type")
        String adType = "splash";
        String plain = "p";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void converterNamesFieldsByJsonNameElseByField() throws Exception {
        // requestBodyConverter needs a Retrofit argument, and the builder will not build one
        // without a base URL; no request is ever sent to that URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example/").build();
        Converter<Named, okhttp3.RequestBody> converter = (Converter<Named, okhttp3.RequestBody>)
                new CustomGsonConverterFactory().requestBodyConverter(Named.class, new Annotation[0], new Annotation[0], retrofit);
        Buffer buffer = new Buffer();
        converter.convert(new Named()).writeTo(buffer);

        JsonObject json = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
        assertEquals("splash", json.get("ad_type").getAsString());
        assertEquals("p", json.get("plain").getAsString());
        // Exactly two keys: for this class the converter writes only the declared fields and adds
        // nothing else.
        assertEquals(2, json.size());
    }
}
