/*
 * Sets up the task SDK for non-organic installs and decides, from two remote flags, which task
 * screens the host app may show. initSdk marks organic installs and stops there. Otherwise it
 * moves to the main thread and, once only, tracks the current activity for the login hook, then
 * initialises Manager with an ad-id provider, a login listener and event forwarding.
 * fetchOnlineConfig and fetchWelfareConfig call execute() and wait for the response body before
 * setting the online and welfareEnabled flags. The getters return null while organic or online is
 * true, and otherwise choose between the welfare screens and the main or red-packet screens by
 * welfareEnabled.
 */
package com.zaldelix.camera.task;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import apimodels.OnlineConfigRequest;
import apimodels.OnlineConfigResponse;
import apimodels.WelfareSwitchRequest;
import appconfig.SdkParams;
import com.zaldelix.camera.task.api.ApiClient;
import com.zaldelix.taskad.pangle.AdIdProvider;
import com.zaldelix.thinkinganalytics.TabFragment;
import com.zaldelix.trackingio.Tracker;
import com.jalrabex.task.LoginCallback;
import com.jalrabex.task.Manager;
import com.jalrabex.task.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.utils.StringConverter;
import com.lhl.listener.LoginListener;
import com.lhl.login.ILogin;
import com.lhl.model.User;
import com.lhl.utils.ObjectUtil;
import com.lhl.utils.PackageUtil;
import com.lhl.utils.WeiXinUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务中心   云控 获取
 */
public class TaskCenter {

    /**
     * Set once in initSdk; until then fetchOnlineConfig cannot read the version name.
     */
    private static Application application;

    /**
     * Set on create and resume, and cleared only when the destroyed activity is this one. If B is
     * created and A is destroyed afterwards, B stays current.
     */
    private static Activity currentActivity;

    /**
     * 初始化 激励视频 和 流量广告
     */
    public static void initSdk(Context context) {

        // 自然量用户不开启任务
        if ("organic".equalsIgnoreCase(Tracker.getInstance().getChannel())) {
            // The organic check comes before the initialized guard, so it runs on every call,
            // including the main-thread re-entry.
            organic = true;
            return;
        }
        // A call from another thread is re-posted and re-enters initSdk on the main thread, so the
        // initialized check-then-set below only runs on one thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> initOnMainThread(context));
            return;
        }

        if (initialized) {
            return;
        }
        initialized = true;
        // Stores the application context, which the cast requires to be an Application.
        application = (Application) context.getApplicationContext();

        // Registered before Manager.init so loginIn has an activity to use once the SDK asks for a
        // login.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }
        });

        Manager.setRoute("");
        // Statistics events raised inside Manager are sent on to TabFragment through reportEvent.
        Manager.getInstance().registerStatistics((event, params) -> reportEvent(event, params));

        WeiXinUtil.init(context, "");

        Manager.getInstance().init(context, new AdIdProvider() {
                    @Override
                    public String getAdId(int adType) {
                        if (app.settings.AppConfig2.getInstance().isShowPhoneDialog()) {
                            return "";
                        }
                        return "";
                    }

                    @Override
                    public String getSceneAdId(int scenesId) {
                        if (app.settings.AppConfig2.getInstance().isShowPhoneDialog()) {
                            return "";
                        }
                        return "";
                    }

                    @Override
                    public String getSecondarySceneAdId(int scenesId) {
                        // Secondary scene ids come from AdIdProvider's own implementation.
                        return super.getSecondarySceneAdId(scenesId);
                    }
                },
                SdkParams.getInitConfig(), new TaskListener() {

                    @Override
                    public void loginIn(int i, LoginCallback callback) {
                        // With no tracked activity, this returns without calling the callback, so
                        // the caller gets neither success nor error.
                        if (currentActivity == null) {
                            return;
                        }
                        new ILogin.Builder().setActivity(currentActivity).setType(16).setListener(new LoginListener() {
                            @Override
                            public void onLoginSucceed(User user) {
                                // Only the user's code is copied into the Login handed back to the
                                // SDK.
                                Login login = new Login();
                                login.code = user.code;
                                callback.onLoginSuccess(login);
                            }

                            @Override
                            public void onLoginFailure() {
                                callback.onLoginError("");
                            }
                        }).build().login();
                    }

                    @Override
                    public Dialog loadDialog(Activity activity) {
                        // Uses the loading dialog that TaskListener provides.
                        return TaskListener.super.loadDialog(activity);
                    }
                }, SdkParams.getInitExtras(), AppConfig2.CHANNEL_CODE);


    }


    /**
     * Re-entry point used when initSdk was called off the main thread.
     */
    private static void initOnMainThread(Context context) {

        initSdk(context);
    }

    /**
     * Starts true, so every fragment and intent getter returns null until fetchOnlineConfig sets
     * it false.
     */
    private static boolean online = true;

    public static boolean getOnline() {
        return online;
    }

    private static boolean organic = false;

    private static boolean initialized = false;


    /**
     * Copies each entry into a fresh map for TabFragment.track, and an empty param gives an empty
     * map.
     */
    private static void reportEvent(String event, Map param) {
        Map registerInfo = new HashMap();
        if (!ObjectUtil.isEmpty(param)) {
            Set<String> ks = param.keySet();
            for (String k : ks) {
                registerInfo.put(k, param.get(k));
            }
        }
        TabFragment.getInstance().track(event, registerInfo, null);
    }


    /**
     * Hands the task to Manager's IO runner, for example to run the two fetch methods.
     */
    public static void runOnIoThread(Runnable task) {
        Manager.getInstance().runIo(task);
    }


    public static void fetchOnlineConfig() {
        try {
            OnlineConfigResponse config = ApiClient.service.getOnlineConfig(new OnlineConfigRequest()).execute().body();
            // A null body or empty data leaves online as it was.
            if (config != null && !TextUtils.isEmpty(config.data)) {
                JSONObject onlineTest = new JSONObject(config.data);
                // 配置中当前版本号对应的值为 "1" 时才开放任务入口
                online = !"1".equals(onlineTest.optString(application == null ? "" : "" + PackageUtil.versionName(application)));
            }
        } catch (IOException | JSONException e) {
            // Network and parse failures are only logged, and online keeps its previous value.
            e.printStackTrace();
        }
    }


    /**
     * Starts false, so before fetchWelfareConfig succeeds the main and red-packet screens are the
     * ones offered.
     */
    private static boolean welfareEnabled = false;

    public static boolean getWelfareEnabled() {
        return welfareEnabled;
    }

    /**
     * True only for a non-organic install with online false and welfare off, for example after the
     * version is mapped to "1" and the switch returns "0".
     */
    public static boolean isWelfareDisabled() {
        if (organic) {
            return false;
        }
        if (online) {
            return false;
        }
        return !welfareEnabled;
    }


    public static void fetchWelfareConfig() {
        try {
            String config = ApiClient.service.getWelfareSwitch(new WelfareSwitchRequest()).execute().body();
            // Any non-null body other than "0" turns welfare on, and a null body leaves the flag
            // unchanged.
            if (config != null) welfareEnabled = !"0".equals(config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returned only when welfare is on. The main and red-packet getters below need it off, so for
     * a given flag state a caller gets one of the two families.
     */
    public static Fragment getWelfareGroup2() {
        if (organic) {
            return null;
        }
        if (online) {
            return null;
        }
        if (!welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getWelfareGroup();
    }

    /**
     * Same gate as the red-packet and main-activity getters: non-organic, online false and welfare
     * off.
     */
    public static Fragment getMainFragment() {
        if (organic) {
            return null;
        }
        if (online) {
            return null;
        }
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getMain();
    }

    public static Fragment getRedPacketGroup2() {
        if (organic) {
            return null;
        }
        if (online) {
            return null;
        }
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getRedPacketGroup();
    }

    public static Intent getMainActivityIntent() {
        if (organic) {
            return null;
        }
        if (online) {
            return null;
        }
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getMainActivity();
    }

    public static Intent getRedPacketGroupActivityIntent() {
        if (organic) {
            return null;
        }
        if (online) {
            return null;
        }
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getRedPacketGroupActivity();
    }

    /**
     * Pairs with getWelfareGroup2: the same three checks, with a non-null result only when welfare
     * is on.
     */
    public static Intent getWelfareGroupActivityIntent() {
        if (organic) {
            return null;
        }
        if (online) {
            return null;
        }
        if (!welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getWelfareGroupActivity();
    }


    /**
     * Both keys are computed by StringConverter.convert once, when the class is initialised.
     */
    public static final String sdkKeyA = StringConverter.convert("");

    public static final String sdkKeyB = StringConverter.convert("");


}
