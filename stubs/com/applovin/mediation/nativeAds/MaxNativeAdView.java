// Stand-in for the AppLovin SDK's MaxNativeAdView: the stand-in shows no AppLovin ads, so a click
// (b) and a task (c) have nothing to do.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }

    public static void c(MaxNativeAdView view) {
    }
}
