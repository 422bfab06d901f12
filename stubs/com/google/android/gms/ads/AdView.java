/*
 * A plain stand-in for the Google Mobile Ads SDK, which serves no ad here: the banner view keeps
 * its unit id and size and takes the request, so that the fragments can add and load it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Unlike the SDK's AdView, which is a ViewGroup that holds the ad's content, this is a plain View
 * that shows nothing.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** No ad server answers here, so the request stays loading. */
    public void loadAd(AdRequest adRequest) {
        // This only records whether a request was passed, whereas the SDK's loadAd fetches an ad
        // over the network and later finishes loading or fails, which never happens here.
        loading = adRequest != null;
    }

    public boolean isLoading() {
        return loading;
    }
}
