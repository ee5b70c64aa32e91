/*
 * Forwards show, source, type and both eCPM values to the wrapped ad on every call, so they always
 * follow it. getId instead returns the id fixed at construction. Callers can therefore match an ad
 * back to their request even when the wrapped ad carries another id.
 */
package com.zaldelix.ad;

/**
 * An ad handed to the caller together with the id it was requested with; everything else is the
 * wrapped ad's.
 */
public class ProxyAd implements Ad {
    private final Ad ad;
    private final String id;

    public ProxyAd(Ad ad, String id) {
        this.ad = ad;
        this.id = id;
    }

    @Override
    public void show(AdListener listener) {
        ad.show(listener);
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getType() {
        return ad.getType();
    }

    /**
     * The request id, not the wrapped ad's own.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public double getEcpm() {
        return ad.getEcpm();
    }

    @Override
    public double getBaseEcpm() {
        return ad.getBaseEcpm();
    }
}
