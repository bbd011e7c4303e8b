package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' AdListener: the banner and native loader's load events.
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
