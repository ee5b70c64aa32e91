/*
 * Each key carries the string that getValue returns, such as "pay" for PAY.
 */
package com.zaldelix.clean.model;

/**
 * queryConfig 的配置键
 */
public enum ProfileKey {
    PAY("pay");

    private final String value;

    ProfileKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
