/*
 * profileValue stays a raw string; ProfileValue describes the JSON inside it for the pay key and
 * is parsed separately.
 */
package com.zaldelix.clean.model;

/**
 * queryConfig 的应答
 */
public class ConfigModel {
    /**
     * 配置值；支付配置是 ProfileValue 的 JSON 字符串
     */
    public String profileValue;

    public static class ProfileValue {
        public String url_a;
        public String natural_url_a;
        public String url_b;
        public String natural_url_b;
    }
}
