/*
 * A load answers through one of these: the ad that filled, or onError for no fill.
 */
package com.zaldelix.ad;

/**
 * Result of one load: the ad that filled, or onError when none did.
 */
public interface AdLoadListener {
    void onSuccess(Ad ad);

    void onError();
}
