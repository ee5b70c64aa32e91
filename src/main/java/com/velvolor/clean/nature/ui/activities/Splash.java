/*
 * Runs the launch screen: a loading bar fills over about ten seconds while SDK setup, device-id
 * lookup, attribution, an A/B group draw and two config requests run, then a deep-link intent
 * opens the main screen and this activity finishes. When started with the showAd extra, it instead
 * shows a splash ad and closes. Two latches order the work. abTestLatch holds back initApp until
 * the group is stored, because initApp sends that group in the app-init request. configLatch lets
 * the jump happen as soon as both config responses are applied, while a ten-second timed post of
 * the same jump runnable acts as a fallback.
 */
package com.velvolor.clean.nature.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.utils.OaIdHelper;
import com.zaldelix.thinkinganalytics.TabFragment;
import com.zaldelix.trackingio.Attribution;
import com.zaldelix.trackingio.Tracker;
import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseActivity;
import com.lhl.log.Logger;
import com.lhl.result.Result;
import com.lhl.screen.inter.FullScreen;
import com.lhl.screen.inter.StatusBarTextColorBlack;
import com.lhl.thread.PoolManager;
import com.lhl.utils.ObjectUtil;
import com.lhl.utils.PackageUtil;
import com.lhl.utils.PhoneUtil;
import com.velvolor.clean.nature.ui.dialogs.PrivacyDialog;
import com.qingfengtools.gongju.R;
import com.tencent.smtt.sdk.VideoWebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.settings.AppConfig2;
import settings.UserState;

public class Splash extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack
{
    private static final String TAG = "Splash";
    private Result result;
    /**
     * Bound to the loading views; hidden while the privacy dialog is up and shown again by
     * proceed().
     */
    public ObservableInt loadState = new ObservableInt(View.VISIBLE);
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField<>("正在加载中" + 0 + "%");
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable jumpRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // After the first run calls finish(), a second posted run stops here instead of
            // opening the main screen again.
            if (isFinishing())
            {
                return;
            }
            String uriStr =
                    String.format("activity://%s/%s/main", getPackageName(), "organic".equals(Tracker.getInstance().getChannel()) ? "nature" : "real");
            PoolManager.removeUi(this);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uriStr));
            startActivity(intent);
            finish();
        }
    };
    private boolean showingPrivacy = false;
    // released twice by the app config response and once by the pay config response
    private CountDownLatch configLatch = new CountDownLatch(3);
    /**
     * Released once by queryAbTest after the group is saved, whether or not the query succeeded.
     */
    private CountDownLatch abTestLatch = new CountDownLatch(1);
    /**
     * startAwaitInit can fire up to three times (the six-second tick, and one of the attribution
     * paths), so this keeps initApp to a single run.
     */
    private boolean initialized = false;
    /**
     * Adds one percent every 100 ms and stops at 99, so the bar takes about 9.9 seconds, just
     * under the ten-second fallback jump.
     */
    private Runnable progressRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            progress.set(progress.get() + 1);
            progressText.set("正在加载中" + progress.get() + "%");
            if (progress.get() < 99)
            {
                handler.postDelayed(this, 100);
            }
        }
    };

    @SuppressLint("CheckResult")
    @Override
    protected void initOthers()
    {
        super.initOthers();
        Intent intent = getIntent();
        // The ad-only launch returns before the Result and the privacy check, so none of the init
        // chain runs.
        if (!ObjectUtil.isEmpty(intent) && intent.getBooleanExtra("showAd", false))
        {
            showSplashAd();
            return;
        }
        result = new Result.Build(this).build();
        // While the dialog is shown, nothing starts until its buttons call onClick.
        if (AppConfig2.getInstance().isShowPrivacyPolicy())
        {
            showingPrivacy = true;
            loadState.set(View.GONE);
            new PrivacyDialog(this).show();
        }
        else
        {
            proceed();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // event
        TabFragment.getInstance().event("1");
    }

    @Override
    protected void bindModel()
    {
        super.bindModel();
        bindModel(1, this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public int layout()
    {
        return R.layout.activity_splash_qf;
    }

    @Override
    public void onClick(int vwTag)
    {
        // Tag 0 means the user accepted the privacy dialog and init starts; tag 1 closes the app
        // from the splash.
        if (vwTag == 0)
        {
            AppConfig2.getInstance().disablePrivacyPolicy();
            proceed();
        }
        else if (vwTag == 1)
        {
            finish();
        }
    }

    public void proceed()
    {
        loadState.set(View.VISIBLE);
        AppConfig2.getInstance().disablePrivacyPolicy();
        startInit();
    }

    String oaId;

    /**
     * A stored OAID skips the asynchronous helper, and attribution starts at once.
     */
    private void loadOaid()
    {
        oaId = AppConfig2.getInstance().getOaid();
        Logger.e(TAG, "{0}", "loadOaid");
        if (!TextUtils.isEmpty(oaId))
        {
            loadAttribution();
        }
        else
        {
            new OaIdHelper(this::onOaidResult, getApplicationContext()).getDeviceIds();
        }
    }

    private void onOaidResult(String oaidStr)
    {
        oaId = oaidStr;
        // An empty result, or one equal to the fixed value checked here, is replaced by the
        // Android ID. The chosen id is stored so the next launch takes the fast path.
        if (TextUtils.isEmpty(oaId) || "00000000-0000-0000-0000-000000000000".equals(oaId))
        {
            oaId = PhoneUtil.getAndroidID(getApplicationContext());
        }
        AppConfig2.getInstance().setOaid(oaId);
        loadAttribution();
    }

    private void startAwaitInit()
    {
        // Runs on an IO thread because abTestLatch.await() blocks.
        PoolManager.io(this::awaitAbTestThenReady);
    }

    private void loadAd()
    {
        Logger.e(TAG, "{0}", "loadAd");
        // Counts as one of the three configLatch releases. applyConfig reaches this and then
        // releases once more itself.
        configLatch.countDown();
    }

    private void onProgressTick()
    {
        startAwaitInit();
    }

    private void awaitAbTestThenReady()
    {
        try
        {
            abTestLatch.await();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Posting from finally means an interrupted wait still leads to initApp.
            PoolManager.runUiThread(this::onAbTestReady);
        }
    }

    private void queryAbTest()
    {
        // Stays at 50 when the request fails, the body is null or the value is not an integer.
        int probability = 50;
        try
        {
            com.zaldelix.clean.api.ApiService api = ((Application) getApplication()).api;
            QueryConfigModel qm = new QueryConfigModel();
            qm.profileKey = "group_probability";
            qm.appCode = "045";
            ConfigModel abResult = api.queryConfig(qm).execute().body();
            if (abResult != null)
            {
                probability = Integer.parseInt(abResult.profileValue);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // random is 0..99, so with 50 the values 0..49 give A, which is 50 of 100.
        int random = (int) (Math.random() * 100);
        AppConfig2.getInstance().setGroup(random < probability ? "A" : "B");
        abTestLatch.countDown();
    }

    /**
     * Runs inside an Rx map on an IO thread; the Integer argument is only the dummy item from
     * Observable.just(1). The group sent here comes from queryAbTest, which must finish first.
     */
    private AppConfig fetchAppConfig(Integer i) throws Throwable
    {
        AppInit appInit = new AppInit();
        appInit.androidId = PhoneUtil.getAndroidID(this);
        appInit.appCode = "045";
        appInit.appVersions = PackageUtil.versionName(this);
        appInit.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        appInit.deviceId = oaId;
        appInit.headImg = "";
        appInit.imei = PhoneUtil.getIMEI(this);
        appInit.isMember = "";
        appInit.name = "";
        appInit.oaId = oaId;
        appInit.groupType = AppConfig2.getInstance().getGroup();
        appInit.putChannel = Tracker.getInstance().getPutChannel();
        appInit.systemVersions = PhoneUtil.getSysVersion();
        appInit.tencentPushToken = "";
        // Sends "1" for the organic channel, ignoring case, and "2" for every other channel.
        appInit.userType = "organic".equalsIgnoreCase(Tracker.getInstance().getChannel()) ? "1" : "2";
        AppConfig config = null;
        try
        {
            config = ((Application) getApplication()).api.appInit(appInit).execute().body();
        }
        catch (IOException throwable)
        {
            throwable.printStackTrace();
            Map<String, Object> properties = new HashMap<>();
            properties.put("errMessage", throwable.getMessage());
            TabFragment.getInstance().logError("getAppConfig", properties, null);
        }
        // An IO failure or a null body gives an empty AppConfig, so applyConfig still runs and
        // still releases the latch.
        return config == null ? new AppConfig() : config;
    }

    private void applyConfig(AppConfig config) throws Throwable
    {
        // Only the exact string "1" makes the user a member; null or anything else counts as
        // non-member.
        UserState.setMember("1".equals(config.isMember));
        AppConfig2.getInstance().setUserId(config.userId);
        if (UserState.isMember())
        {
            AppConfig2.getInstance().disableGuide();
        }
        UserState.setBindPhone(config.isBindPhone);
        loadAd();
        configLatch.countDown();
    }

    private ConfigModel fetchPayConfig(Integer i) throws Throwable
    {
        QueryConfigModel queryConfig = new QueryConfigModel();
        queryConfig.profileKey = ProfileKey.PAY.getValue();
        queryConfig.appCode = "045";
        ConfigModel config = null;
        try
        {
            config = ((Application) getApplication()).api.queryConfig(queryConfig).execute().body();
        }
        catch (IOException throwable)
        {
            throwable.printStackTrace();
            Map<String, Object> properties = new HashMap<>();
            properties.put("errMessage", throwable.getMessage());
            TabFragment.getInstance().logError("queryConfig", properties, null);
        }
        return config == null ? new ConfigModel() : config;
    }

    /**
     * Parses the JSON profile value into the four A/B and natural pay URLs. An empty value or a
     * parse error leaves the stored URLs as they were.
     */
    private void applyProfileUrls(ConfigModel configModel) throws Throwable
    {
        try
        {
            String profileValue = configModel.profileValue;
            if (!TextUtils.isEmpty(profileValue))
            {
                ConfigModel.ProfileValue value = new Gson().fromJson(profileValue, ConfigModel.ProfileValue.class);
                AppConfig2.getInstance().setPayUrlA(value.url_a);
                AppConfig2.getInstance().setPayUrlANature(value.natural_url_a);
                AppConfig2.getInstance().setPayUrlB(value.url_b);
                AppConfig2.getInstance().setPayUrlBNature(value.natural_url_b);
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs even after a parse failure, so a bad pay config can never hold back the jump.
            // The web view then loads whatever URL resolvePayUrl returns.
            configLatch.countDown();
            VideoWebView webView = findViewById(R.id.vv);
            String payUrl = AppConfig2.getInstance().resolvePayUrl();
            webView.loadUrl(payUrl);
        }
    }

    /**
     * Order matters: the timed fallback and the progress bar start first. The default pay URL is
     * set before any response can replace it. The latch waiter starts before the requests that
     * release it.
     */
    private void startInit()
    {
        Logger.e(TAG, "{0}", "init");
        PoolManager.runUiThread(jumpRunnable, 10000);
        handler.postDelayed(progressRunnable, 100);
        ((Application) getApplication()).initSdk();
        AppConfig2.getInstance().setPayUrl("https://h5.example/tool_h5");
        PoolManager.io(this::waitConfigThenJump);
        AppConfig2.getInstance().load(this);
        loadOaid();
        PoolManager.io(this::queryAbTest);
    }

    private void loadAttribution()
    {
        Logger.e(TAG, "{0}", "loadAscribe");
        Tracker.getInstance().requestAscribe(this);
        // After six seconds, the init path is taken even if attribution never calls back.
        handler.postDelayed(this::onProgressTick, 6000);
        Attribution.getInstance().attribute(getApplicationContext(), this::onAttributionResult);
        // If attribution was already recorded on an earlier launch, init goes ahead now. Otherwise
        // it waits for onAttributionResult, and the six-second tick covers the case where that
        // callback never comes.
        if (AppConfig2.getInstance().isAscribe())
        {
            startAwaitInit();
        }
    }

    private void onAttributionResult(int code, String message)
    {
        Logger.e(TAG, "code:{0},message:{1}", code, message);
        Tracker.getInstance().setOaid(message);
        if (!AppConfig2.getInstance().isAscribe())
        {
            startAwaitInit();
        }
    }

    private void waitConfigThenJump()
    {
        try
        {
            configLatch.await();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        // Runs after all three releases; an interrupted wait jumps early.
        PoolManager.runUiThread(jumpRunnable);
    }

    private void onAbTestReady()
    {
        initApp(oaId);
    }

    private void showSplashAd()
    {
        // Finishes the ad screen after ten seconds even when the ad never calls back.
        PoolManager.runUiThread(this::exitSplash, 10000);
        handler.postDelayed(progressRunnable, 100);
        Application application = (Application) getApplication();
        // With no splash ad object, nothing can be shown, so the activity closes at once.
        if (ObjectUtil.isEmpty(application.splashAd))
        {
            finish();
            return;
        }
        application.splashAd.loadSplash(new AdLoadListener()
        {
            @Override
            public void onSuccess(Ad ad)
            {
                ad.show(new AdListener()
                {
                    @Override
                    public void onSuccess()
                    {

                    }

                    @Override
                    public void onError()
                    {
                        finish();
                    }

                    @Override
                    public void onClose()
                    {
                        finish();
                    }

                    @Override
                    public void onClick()
                    {

                    }
                });
            }

            @Override
            public void onError()
            {
                finish();
            }
        }, this);
    }

    private void exitSplash()
    {
        finish();
    }

    @SuppressLint("CheckResult")
    private void initApp(String oaId)
    {
        if (initialized)
        {
            return;
        }
        initialized = true;
        Logger.e(TAG, "{0}", "init1");
        // mark ascribed
        AppConfig2.getInstance().markAscribed();
        // userState
        UserState.setOrganic("organic".equalsIgnoreCase(Tracker.getInstance().getChannel()));
        if (UserState.isFirstRun())
        {
            AppConfig2.getInstance().disableGuide();
        }
        // init thinky
        TabFragment.getInstance().init(getApplicationContext(), true, "organic".equalsIgnoreCase(Tracker.getInstance().getChannel()), 10045);
        if (showingPrivacy)
        {
            TabFragment.getInstance().event("隐私弹窗");
        }
        TabFragment.getInstance().event("启动页");
        // net:fetch app config,fetch pay config
        if (ObjectUtil.isEmpty(this.oaId))
        {
            this.oaId = AppConfig2.getInstance().getUuid();
        }
        UserState.setOaid(this.oaId);
        // The two requests run in parallel on IO threads. Their results are applied on the main
        // thread, because applyProfileUrls touches a view.
        Observable.just(1).map(this::fetchAppConfig).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyConfig);
        Observable.just(1).map(this::fetchPayConfig).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyProfileUrls);
    }
}
