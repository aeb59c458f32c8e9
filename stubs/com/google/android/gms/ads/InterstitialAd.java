/*
 * Stand-in for the ad service's InterstitialAd (play-services-ads is not served here). No network:
 * loadAd makes an ad ready, show() uses it up; each load and show writes one log line (tag "Ads").
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Ready at once; the real load is asynchronous.
        loaded = true;
        Log.i("Ads", "interstitial loaded " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "interstitial shown " + adUnitId);
        }
    }
}
