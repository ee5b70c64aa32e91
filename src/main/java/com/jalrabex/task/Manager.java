/*
 * Process-wide singleton for the task SDK. init stores the context, ad id provider, config maps,
 * listener and channel, and counts its calls. runMain posts work to the main looper and runIo
 * hands it to PoolManager's io pool. onEvent passes events to the one registered listener, and the
 * fragment and intent getters build new, empty objects on each call. Before init, getChannel
 * returns null and getInitTimes returns 0.
 */
package com.jalrabex.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lhl.thread.PoolManager;
import com.zaldelix.taskad.pangle.AdIdProvider;

import java.util.Map;

/**
 * The task SDK's entry. The SDK is not rebuilt: this keeps what init gets, runs tasks on the main
 * or an io thread, passes statistics events to the registered listener, and its getters hand out
 * a plain fragment or intent.
 */
public class Manager {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final Manager INSTANCE = new Manager();
    private static String route;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private AdIdProvider adIdProvider;
    private Map<String, Object> initConfig;
    private TaskListener taskListener;
    private Map<String, Object> initExtras;
    private String channel;
    /**
     * Every init call raises this; a second call also overwrites every stored field, and the count
     * becomes 2.
     */
    private int initTimes;
    private StatisticsListener statisticsListener;

    public interface StatisticsListener {
        void onEvent(String event, Map<String, Object> params);
    }

    public static Manager getInstance() {
        return INSTANCE;
    }

    public static void setRoute(String route) {
        Manager.route = route;
    }

    public void init(Context context, AdIdProvider adIdProvider, Map<String, Object> initConfig, TaskListener taskListener,
                     Map<String, Object> initExtras, String channel) {
        this.context = context;
        this.adIdProvider = adIdProvider;
        this.initConfig = initConfig;
        this.taskListener = taskListener;
        this.initExtras = initExtras;
        this.channel = channel;
        initTimes++;
    }

    /**
     * How many times init ran in this process.
     */
    public int getInitTimes() {
        return initTimes;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Only one listener is kept: a new registration replaces the old one, and null turns events
     * off.
     */
    public void registerStatistics(StatisticsListener listener) {
        statisticsListener = listener;
    }

    /**
     * Where the SDK reports an event of its own: it reaches the registered listener, if any.
     */
    public void onEvent(String event, Map<String, Object> params) {
        // With no listener registered, the event is dropped.
        if (statisticsListener != null) {
            statisticsListener.onEvent(event, params);
        }
    }

    public void runMain(Runnable task) {
        // post queues the task even when called on the main thread, so it always runs later, never
        // inline.
        main.post(task);
    }

    public void runIo(Runnable task) {
        PoolManager.io(task);
    }

    /**
     * Each fragment getter returns a new, plain Fragment, so two calls never give the same
     * instance.
     */
    public Fragment getWelfareGroup() {
        return new Fragment();
    }

    public Fragment getMain() {
        return new Fragment();
    }

    public Fragment getRedPacketGroup() {
        return new Fragment();
    }

    /**
     * The intents carry no component or action; each call builds a new one.
     */
    public Intent getMainActivity() {
        return new Intent();
    }

    public Intent getRedPacketGroupActivity() {
        return new Intent();
    }

    public Intent getWelfareGroupActivity() {
        return new Intent();
    }
}
