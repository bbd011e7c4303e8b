// Stand-in for the AppLovin SDK's full-screen ad activity (the ad service can't be had here). The
// stand-in shows no AppLovin ads, so its task b has nothing to do.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(AppLovinFullscreenActivity activity) {
    }
}
