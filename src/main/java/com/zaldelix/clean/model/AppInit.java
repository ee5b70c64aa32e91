/*
 * All fields are public Strings, flags included. They stay null until the caller fills them, and
 * nothing here validates or defaults them.
 */
package com.zaldelix.clean.model;

/**
 * appInit 的请求：设备信息
 */
public class AppInit {
    public String androidId;
    public String appCode;
    public String appVersions;
    public String deviceBrand;
    public String deviceId;
    public String headImg;
    public String imei;
    public String isMember;
    public String name;
    public String oaId;
    public String groupType;
    public String putChannel;
    public String systemVersions;
    public String tencentPushToken;
    /**
     * "1" 自然量，"2" 其他
     */
    public String userType;
}
