/*
 * Builds the ad loader that sits behind the IAdLoad proxy and wraps each load so that failures are
 * retried and tracked. The constructor picks a network loader class by reflection and wraps it in
 * AdLoadProxy, and invoke forwards every proxy call to that wrapper. For splash, incentive,
 * interaction and native loads, the wrapper swaps in a RetryAdLoadListener subclass. That listener
 * logs a request event, re-issues the same load on error within time and count limits, then tracks
 * fill or success and wraps successful ads in ProxyAd. Banner loads skip this and go straight to
 * the loader. The static isIncentive flag is shared by all instances.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zaldelix.thinkinganalytics.TabFragment;
import com.lhl.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.settings.AppSettings;

public class AdLoadInvocationHandler implements InvocationHandler {
    /**
     * After construction this is always an AdLoadProxy, and it holds a null loader when no network
     * class could be built.
     */
    IAdLoad adLoad;
    Class aClass;
    /**
     * Only successful incentive loads (true) and interaction loads (false) write this flag, so it
     * reflects whichever of the two succeeded last across every handler; splash, native and banner
     * loads leave it unchanged.
     */
    public static boolean isIncentive;
    public AdLoadInvocationHandler(Context context, String appId, String appName) {
        try {
            // The pangle loader is looked up by name, so its absence shows up as a
            // ClassNotFoundException; the gromore class is then used as the fallback.
            aClass = Class.forName("com.zaldelix.ad.pangle.AdLoad");
        } catch (ClassNotFoundException e) {
            try {
                aClass = com.zaldelix.ad.gromore.AdLoad.class;
            } catch (Exception ex) {
                e.printStackTrace();
                aClass = DefaultAD.class;
            }
        }
        Logger.e("Logger", "{0}", aClass);
        if (aClass == null) {
            adLoad = new AdLoadProxy(null);
            return;
        }
        try {
            // The chosen class needs a public (Context, String, String) constructor; appId and
            // appName are passed through as given, null included.
            Constructor constructor = aClass.getConstructor(Context.class, String.class, String.class);
            Object newInstance = constructor.newInstance(context, appId, appName);
            adLoad = new AdLoadProxy((IAdLoad) newInstance);
        } catch (Exception e) {
            e.printStackTrace();
            adLoad = new AdLoadProxy(null);
        }

    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every call on the dynamic proxy lands here, including the interface's default methods
        // and Object methods. The target's own exception is rethrown; a checked one that the
        // interface does not declare arrives at the caller as UndeclaredThrowableException.
        try {
            return method.invoke(adLoad, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }


    /**
     * Wraps the network loader and tolerates its absence: with no loader, getSource returns an
     * empty string and each load calls the listener's onError at once, if a listener is given.
     */
    private static class AdLoadProxy implements IAdLoad {
        IAdLoad adLoad;

        public AdLoadProxy(IAdLoad adLoad) {
            this.adLoad = adLoad;
        }

        @Override
        public String getSource() {
            if (adLoad != null) {
                return adLoad.getSource();
            }
            return "";
        }

        @Override
        public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long delayClose) {
            if (adLoad != null) {
                adLoad.loadBanner(listener, container, id, width, height, delayClose);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }
        }

        @Override
        public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null) {
                // The retry listener keeps the raw loader, so retries go straight to the network
                // loader and create neither a second wrapper nor another request event.
                adLoad.loadIncentive(new AdLoadIncentiveListenerProxy(listener, adLoad, activity, id), activity, id);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }
        }

        @Override
        public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null) {
                adLoad.loadInteraction(new AdLoadInteractionListenerProxy(listener, adLoad, activity, id), activity, id);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }
        }

        @Override
        public void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height) {
            if (adLoad != null) {
                adLoad.loadNative(new AdLoadNativeListenerProxy(listener, adLoad, activity, id, width, height), activity, id, width, height);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }
        }

        @Override
        public void loadSplash(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null) {
                adLoad.loadSplash(new AdLoadSplashListenerProxy(listener, adLoad, activity, id), activity, id);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    /**
     * Each subclass supplies the type label used in tracking and re-issues its own kind of load,
     * passing itself as the listener so that timing and retry count carry over between attempts.
     */
    private static class AdLoadSplashListenerProxy extends RetryAdLoadListener {

        private AdLoadSplashListenerProxy(AdLoadListener listener, IAdLoad adLoad, Activity activity, String id) {
            super(listener, adLoad, activity, id, "splash");
        }

        @Override
        public void retry() {
            super.retry();
            load.loadSplash(this, activity, id);
        }

    }

    private static class AdLoadIncentiveListenerProxy extends RetryAdLoadListener {

        private AdLoadIncentiveListenerProxy(AdLoadListener listener, IAdLoad adLoad, Activity activity, String id) {
            super(listener, adLoad, activity, id, "incentive");
        }

        @Override
        public void onSuccess(Ad ad) {
            // The flag is set before super.onSuccess notifies the caller, so the caller's
            // onSuccess already sees true.
            isIncentive =true;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadIncentive(this, activity, id);
        }

    }

    private static class AdLoadInteractionListenerProxy extends RetryAdLoadListener {

        private AdLoadInteractionListenerProxy(AdLoadListener listener, IAdLoad adLoad, Activity activity, String id) {
            super(listener, adLoad, activity, id, "interaction");
        }

        @Override
        public void onSuccess(Ad ad) {
            isIncentive =false;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadInteraction(this, activity, id);
        }
    }

    private static class AdLoadNativeListenerProxy extends RetryAdLoadListener {

        /**
         * Kept so that each retry asks for the same size as the first load.
         */
        int width;
        int height;

        private AdLoadNativeListenerProxy(AdLoadListener listener, IAdLoad adLoad, Activity activity, String id, int width, int height) {
            super(listener, adLoad, activity, id, "native");
            this.width = width;
            this.height = height;
        }

        @Override
        public void onSuccess(Ad ad) {
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadNative(this, activity, id, width, height);
        }
    }

    /**
     * Wraps the caller's listener for one logical load. startTime and nextTime are set once at
     * construction, and both the 2 s spacing and the overall time limit are measured from them, so
     * an instance must not be reused for a new load.
     */
    private static class RetryAdLoadListener implements AdLoadListener {
        AdLoadListener listener;
        IAdLoad load;
        String id;
        Activity activity;
        private long startTime;
        /**
         * Retries continue while retryTimes is at most 15, so up to 16 retries can follow the
         * first attempt.
         */
        private static final int MAX_RETRY_TIMES = 15;
        private static final int NEXT_TIME = 2 * 1000;
        /**
         * Uses the main looper, so delayed retries run on the main thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private int retryTimes = 0;
        private long nextTime;

        private String type;

        private RetryAdLoadListener(AdLoadListener listener, IAdLoad load, Activity activity, String id, String type) {
            this.listener = listener;
            this.load = load;
            this.activity = activity;
            this.id = id;
            this.startTime = System.currentTimeMillis();
            this.nextTime = startTime + NEXT_TIME;
            this.type = type;
            // The request event fires once per listener, not once per retry, because retries reuse
            // this instance; ad_ecpm is sent as an empty string here.
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", type);
            map.put("ad_id", id);
            map.put("ad_source", load.getSource());
            map.put("ad_ecpm", "");
            TabFragment.getInstance().track("ad_request", map, null);
        }

        @Override
        public void onError() {
            // A retry happens only while the time since construction is within the configured
            // maximum, the activity is not finishing and the count limit holds; if any of these
            // fails, the load ends.
            if ((System.currentTimeMillis() - startTime) <= AppSettings.getMaxRetryDuration()
                && !activity.isFinishing() && retryTimes <= MAX_RETRY_TIMES
            ) {
                // Retries are spaced at least 2 s apart. For example, a first load at t=0 gives
                // nextTime=2000; an error at t=500 posts the retry 1500 ms later, which sets
                // nextTime to 4000; a later error at t=4300 retries at once and sets nextTime to
                // 6300.
                if (System.currentTimeMillis() > nextTime) {
                    nextTime = System.currentTimeMillis() + NEXT_TIME;
                    retryTimes++;
                    retry();
                } else {
                    handler.postDelayed(() -> {
                        nextTime = System.currentTimeMillis() + NEXT_TIME;
                        retryTimes++;
                        retry();
                    }, nextTime - System.currentTimeMillis());
                }
            } else {
                //补量预估
                Map<String, Object> map = new HashMap<>();
                // On the failure path the fill event records eCPM 0, the elapsed time in whole
                // seconds and the retries made; for example, 4300 ms elapsed gives ad_request_time
                // 4.
                map.put("ad_name", type);
                map.put("ad_id", id);
                map.put("ad_source", load.getSource());
                map.put("ad_ecpm", 0);
                map.put("ad_request_time", ((System.currentTimeMillis() - startTime) / 1000));
                map.put("fill_retry_times", retryTimes);
                TabFragment.getInstance().track("ad_fill", map, null);
                if (listener != null) {
                    // When this is enabled and the activity is still alive, the caller gets a
                    // NatureErrorAd as a success instead of an error; it is passed unwrapped
                    // rather than as a ProxyAd, and no success event is tracked.
                    if (!activity.isFinishing() && AppSettings.isNatureErrorAdEnabled()) {
                        listener.onSuccess(new NatureErrorAd(type));
                    } else {
                        listener.onError();
                    }
                }
            }

        }


        @Override
        public void onSuccess(Ad ad) {
            if (listener != null) {
                // The caller receives the ad wrapped in ProxyAd with the placement id, and is
                // notified before the success event is tracked.
                listener.onSuccess(new ProxyAd(ad, id));
            }

            Map<String, Object> map = new HashMap<>();
            map.put("ad_type", ad.getType());
            map.put("ad_id", id);
            map.put("ad_source", ad.getSource());
            map.put("ad_request_time", ((System.currentTimeMillis() - startTime) / 1000));
            TabFragment.getInstance().track("ad_success", map, null);
        }

        /**
         * Does nothing; subclasses call it and then re-issue their load with this listener, so the
         * base class on its own never reloads.
         */
        public void retry() {

        }
    }
}
