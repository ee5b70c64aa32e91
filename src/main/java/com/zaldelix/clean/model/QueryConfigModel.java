/*
 * Two string fields: the profile key to look up, and the app code.
 */
package com.zaldelix.clean.model;

/**
 * queryConfig 的请求
 */
public class QueryConfigModel {
    public String profileKey;
    public String appCode;
}
