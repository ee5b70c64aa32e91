/*
 * Callbacks through which a shown ad reports success, error, close and click.
 */
package com.zaldelix.ad;

/**
 * Callbacks of an ad being shown.
 */
public interface AdListener {
    void onSuccess();

    void onError();

    void onClose();

    void onClick();
}
