/*
 * Declares the ad report POST endpoint, which takes the request as the body and returns a Retrofit
 * call for the response.
 */
package com.zaldelix.ad.report;

import com.xh.http.HttpBuilder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 广告数据上报
 */
public interface AppApi {

    class Builder {

        public AppApi build() {
            return new HttpBuilder("https://api.example/service/")
                    .addConverterFactory(new CustomGsonConverterFactory())
                    .create(AppApi.class);
        }
    }

    /**
     * Interface fields are implicitly static and final, so this client is built once when the
     * interface is first initialized.
     */
    AppApi appApi = new Builder().build();

    @POST("app/ad/report")
    Call<ReportRes> post(@Body ReportReq req);

}
