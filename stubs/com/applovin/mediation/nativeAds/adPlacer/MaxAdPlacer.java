// Stand-in for the AppLovin SDK's MaxAdPlacer: the stand-in places no AppLovin ads, so its task c
// has nothing to do.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
