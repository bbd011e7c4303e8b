/*
 * Stores the result of a rewarded-interstitial load in
 * InterstitialConsentHolder.rewardedInterstitialAd: the loaded ad on success and null on failure.
 * RewardedInterstitialAdHelper checks that field to choose between showing and loading, and
 * FullScreenAdCallback clears it again after use.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import rewardedinterstitial.InterstitialConsentHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAdLoadHandler extends RewardedInterstitialAdLoadCallback {
    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Logs the whole LoadAdError through its string form, not only its message as
        // RewardedAdLoadHandler does.
        Log.e("RewardedInterstitialAdHelper", "RewardedOnAdFailedToLoad: " + loadAdError);
        // Null sends the next show call down the consent-and-load path.
        InterstitialConsentHolder.rewardedInterstitialAd = null;
    }

    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The holder is replaced before logging, so a later show call can use this ad.
        InterstitialConsentHolder.rewardedInterstitialAd = ad;
        Log.e("RewardedInterstitialAdHelper", "rewardedInterstitialAdLoaded");
    }
}
