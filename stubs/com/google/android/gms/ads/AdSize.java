/*
 * A plain stand-in for the Google Mobile Ads SDK, which serves no ad here: the one banner size
 * that the fragments ask for.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Unlike the SDK's, this size carries no width or height.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
