/*
 * Records the outcome of a rewarded-ad load in AdConsentHolder.rewardedAd: the loaded ad on
 * success and null on failure. RewardedAdHelper checks this field to decide whether it can show an
 * ad or must load one.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import rewarded.AdConsentHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("RewardedAdHelper", "RewardedOnAdFailedToLoad: " + adError.getMessage());
        // Null makes the next showRewardedAd call refresh consent and load again instead of
        // showing.
        AdConsentHolder.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("RewardedAdHelper", "rewardedAdLoaded, Ad was loaded.");
        AdConsentHolder.rewardedAd = ad;
    }
}
