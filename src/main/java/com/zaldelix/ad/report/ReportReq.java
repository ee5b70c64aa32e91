/*
 * Carries one ad report; the caller fills the user id, ad type and both prices before it is posted
 * as the request body.
 */
package com.zaldelix.ad.report;

import android.os.Build;

import json.JsonName;

public class ReportReq {
    @JsonName("userId")
    public int userId;

    @JsonName("adType")
    public String adType;

    /**
     * 基础价格
     */
    @JsonName("baseEcpm")
    public double baseEcpm;

    /**
     * 显示价格
     */
    @JsonName("showEcpm")
    public double showEcpm;

    /**
     * Device fields take the platform build constants when the object is created, so callers need
     * not set them.
     */
    @JsonName("brand")
    public String brand = Build.BRAND;
    @JsonName("manufacturer")
    public String manufacturer = Build.MANUFACTURER;
    @JsonName("model")
    public String model = Build.MODEL;
    @JsonName("product")
    public String product = Build.PRODUCT;

}
