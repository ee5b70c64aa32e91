/*
 * isMember is a string flag, while userId and isBindPhone are typed.
 */
package com.zaldelix.clean.model;

/**
 * appInit 的应答
 */
public class AppConfig {
    /**
     * "1" 为会员
     */
    public String isMember;
    public int userId;
    public boolean isBindPhone;
}
