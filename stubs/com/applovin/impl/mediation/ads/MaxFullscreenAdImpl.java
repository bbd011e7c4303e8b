// Stand-in for an AppLovin SDK internal class (a full-screen ad): the stand-in shows no AppLovin
// ads, so its tasks i and b_2.d have nothing to do.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 listener) {
        }
    }
}
