// Stand-in for the com.lhl thread utilities (not served): an io pool and the main thread's handler.
package com.lhl.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoolManager {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static void io(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void runUiThread(Runnable runnable) {
        UI.post(runnable);
    }

    public static void runUiThread(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }

    public static void removeUi(Runnable runnable) {
        UI.removeCallbacks(runnable);
    }
}
