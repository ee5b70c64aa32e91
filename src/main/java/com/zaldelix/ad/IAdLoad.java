/*
 * Each ad network loader implements this interface. Its default overloads choose the placement id
 * from BuildConfig and then delegate to the overload that takes an id. The id depends on
 * AppSettings.isNature and on first-day status from AppConfig2; because the nature test comes
 * first, isFirstDay is consulted only for non-nature users. Builder creates a dynamic proxy backed
 * by a new AdLoadInvocationHandler, so each build() constructs a fresh network loader, and calls
 * on the returned object reach it through AdLoadProxy.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;

import app.settings.AppConfig2;
import app.settings.AppSettings;

public interface IAdLoad {
    String getSource();

    /**
     * Nature users get SPLASH_NATURE_ID. Others get SPLASH_FIRST_ID on their first day,
     * otherwise SPLASH_ID.
     */
    default void loadSplash(AdLoadListener listener, Activity activity) {
        String id = !AppSettings.isNature()
                ? AppConfig2.getInstance().isFirstDay() ? BuildConfig.SPLASH_FIRST_ID : BuildConfig.SPLASH_ID
                : BuildConfig.SPLASH_NATURE_ID;
        loadSplash(listener,activity,id);
    }
    void loadSplash(AdLoadListener listener, Activity activity,String id);

    /**
     * Unlike splash, the id-less defaults have no nature id. Non-nature users on their first
     * day get the FIRST id; everyone else, nature users included, gets the regular id.
     */
    default  void loadBanner(AdLoadListener listener, ViewGroup container, int width, int height, long delayClose){
        String id = !AppSettings.isNature() && AppConfig2.getInstance().isFirstDay()
                ? BuildConfig.BANNER_FIRST_ID
                : BuildConfig.BANNER_ID;
        loadBanner(listener,container,id,width, height, delayClose);
    }
    void loadBanner(AdLoadListener listener, ViewGroup container,String id, int width, int height, long delayClose);

    /**
     * Native, interaction and incentive defaults follow the same first-day rule as banner, with no
     * nature id.
     */
    default  void loadNative(AdLoadListener listener, Activity activity,int width, int height){

        String id = !AppSettings.isNature() && AppConfig2.getInstance().isFirstDay()
                ? BuildConfig.NATIVE_FIRST_ID
                : BuildConfig.NATIVE_ID;
        loadNative(listener, activity, id, width, height);
    }
    void loadNative(AdLoadListener listener, Activity activity,String id, int width, int height);

    default void loadInteraction(AdLoadListener listener, Activity activity){
        String id = !AppSettings.isNature() && AppConfig2.getInstance().isFirstDay()
                ? BuildConfig.INTERACTION_FIRST_ID
                : BuildConfig.INTERACTION_ID;
        loadInteraction(listener, activity, id);
    }
    void loadInteraction(AdLoadListener listener, Activity activity,String id);

    default void loadIncentive(AdLoadListener listener, Activity activity){
        String id = !AppSettings.isNature() && AppConfig2.getInstance().isFirstDay()
                ? BuildConfig.REWARD_FIRST_ID
                : BuildConfig.REWARD_ID;
        loadIncentive(listener, activity, id);
    }
    void loadIncentive(AdLoadListener listener, Activity activity,String id);

    /**
     * Any field left unset is passed as null to the handler, which hands it on to the network
     * loader's constructor.
     */
    class Builder{
        Context mContext;
        String appId;
        String appName;

        public IAdLoad build(){
            // The default overloads run on AdLoadProxy itself, so their call to the overload that
            // takes an id goes to the wrapper directly rather than back through this proxy.
            return (IAdLoad) Proxy.newProxyInstance(getClass().getClassLoader(),new Class[]{IAdLoad.class},new AdLoadInvocationHandler(mContext,appId,appName));
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * Stores the Context that build() passes to the network loader's constructor.
         */
        public Builder setContent(Context mContext) {
            this.mContext = mContext;
            return this;
        }
    }

}
