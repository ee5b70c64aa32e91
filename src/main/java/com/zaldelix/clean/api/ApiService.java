package com.zaldelix.clean.api;

import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.QueryConfigModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * App server API, relative to com.zaldelix.ad.BuildConfig.APP_URL.
 */
public interface ApiService {

    /**
     * 设备注册：返回用户 id、会员和绑定手机状态
     */
    @POST("app/init")
    Call<AppConfig> appInit(@Body AppInit appInit);

    /**
     * 按 profileKey 查询配置
     */
    @POST("config/query")
    Call<ConfigModel> queryConfig(@Body QueryConfigModel queryConfig);
}
