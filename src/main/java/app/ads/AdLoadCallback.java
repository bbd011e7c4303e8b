/*
 * Receives the result of an interstitial load and stores it in
 * InterstitialAdHolder.interstitialAd: the loaded ad on success, null on failure.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.InterstitialAdHolder;

/**
 * Keeps the single shared interstitial slot that showInterstitialAd reads.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("InterstitialAdHelper", "InterstitialOnAdFailedToLoad: " + adError.getMessage());
        // Cleared so that a failed reload does not leave an earlier ad in the slot.
        InterstitialAdHolder.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("InterstitialAdHelper", "interstitialAdLoaded, Ad was loaded.");
        InterstitialAdHolder.interstitialAd = ad;
    }
}
