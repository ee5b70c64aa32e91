/*
 * Exposes one shared service for two cloud-control POST endpoints, built once from
 * AppConfig2.BASE_URL when the class is first used.
 */
package com.zaldelix.camera.task.api;

import com.xh.http.HttpBuilder;
import com.zaldelix.camera.task.AppConfig2;

import apimodels.OnlineConfigRequest;
import apimodels.OnlineConfigResponse;
import apimodels.WelfareSwitchRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 云控接口，相对 AppConfig2.BASE_URL
 */
public class ApiClient {

    /**
     * Static, so the service is created during class initialization and every caller gets the same
     * instance.
     */
    public static final ApiService service = new HttpBuilder(AppConfig2.BASE_URL).create(ApiService.class);

    public interface ApiService {

        /**
         * data 是 JSON 字符串：版本号 -> "1"/"0"
         */
        @POST("online/config")
        Call<OnlineConfigResponse> getOnlineConfig(@Body OnlineConfigRequest request);

        /**
         * 福利开关，纯文本 "1"/"0"
         */
        @POST("welfare/switch")
        Call<String> getWelfareSwitch(@Body WelfareSwitchRequest request);
    }
}
