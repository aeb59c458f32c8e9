/*
 * Stand-in for the ad service's banner AdView (play-services-ads is not served here): a plain dark grey
 * strip that layouts hold. No network; each load writes one log line (tag "Ads").
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /**
     * Skips the real AdView's size and unit-id check.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner loaded");
    }
}
