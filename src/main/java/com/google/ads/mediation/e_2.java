package com.google.ads.mediation;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The language screen's banner listener (app code, kept under the name the screen uses): a loaded
 * banner replaces the loading text; a banner that fails to load takes its frame away.
 */
public final class e_2 extends AdListener {
    public final TextView loadingText;
    public final FrameLayout frame;

    public e_2(TextView loadingText, FrameLayout frame) {
        this.loadingText = loadingText;
        this.frame = frame;
    }

    @Override
    public void onAdLoaded() {
        this.loadingText.setVisibility(8);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdaptiveBannerAdHelper", "banner failed to load: " + error.getMessage());
        this.frame.setVisibility(8);
    }
}
