package com.applovin.mediation.nativeAds;

// Stand-in for the AppLovin SDK's MaxNativeAd, used only as a type.
public class MaxNativeAd {
}
