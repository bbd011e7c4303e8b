// Stand-in for the AppLovin SDK's MaxNativeAd, used only as a type.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
