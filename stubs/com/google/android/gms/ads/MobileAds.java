// Stand-in for Google Mobile Ads' MobileAds (the ad service can't be had here). It holds the test
// hook and hands load results and full-screen shows to the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class MobileAds {
    private static volatile boolean loadsFail;

    private MobileAds() {
    }

    // Test hook: while set, every ad load started afterwards ends in onAdFailedToLoad.
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    // Used by the stand-in ad classes: posts the load result to the main thread.
    public static void deliver(Runnable loaded, Consumer<LoadAdError> failed) {
        final boolean fail = loadsFail;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                failed.accept(new LoadAdError(3, "No ad to show.", "com.google.android.gms.ads"));
            } else {
                loaded.run();
            }
        });
    }

    // Used by the stand-in full-screen ads: shown, then the reward (if any), then dismissed.
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
