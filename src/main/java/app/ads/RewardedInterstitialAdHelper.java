/*
 * Mirrors RewardedAdHelper for rewarded interstitials. When InterstitialConsentHolder has a cached
 * ad, the ad is shown with a variant-1 FullScreenAdCallback, which reloads on dismissal. Otherwise
 * the method refreshes consent information, shows a no-ad toast and starts an Ad Manager load
 * whose result RewardedInterstitialAdLoadHandler stores for the next call.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ui.listeners.AboutConstants;
import app.ads.binding.NativeAdViewBinding;
import rewardedinterstitial.InterstitialConsentHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public abstract class RewardedInterstitialAdHelper {
    public static void showRewardedInterstitialAd(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener, NativeAdViewBinding kTypeWrapper, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Log.e("RewardedInterstitialAdHelper", "showRewardedAd: " + InterstitialConsentHolder.rewardedInterstitialAd);
        if (InterstitialConsentHolder.rewardedInterstitialAd != null) {
            RewardedInterstitialAd rewardedInterstitialAd = InterstitialConsentHolder.rewardedInterstitialAd;
            if (rewardedInterstitialAd != null) {
                // The callback must be attached before show() so that dismissal clears the holder
                // and starts the reload.
                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(callback, activity, kTypeWrapper, 1));
            }
            RewardedInterstitialAd rewardedInterstitialAd2 = InterstitialConsentHolder.rewardedInterstitialAd;
            Intrinsics.checkNotNull(rewardedInterstitialAd2);
            rewardedInterstitialAd2.show(activity, onUserEarnedRewardListener);
            return;
        }
        ConsentRequestParameters consentRequestParametersBuild = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Kept in the interstitial holder, separate from the rewarded holder's consent
        // information.
        InterstitialConsentHolder.consentInformation = consentInformation;
        Intrinsics.checkNotNull(consentInformation);
        // Type 1 makes ConsentInfoUpdateListener use dismiss mode 3. Failures go to
        // ConsentUpdateFailureListener in mode 4, the same as for rewarded ads.
        consentInformation.requestConsentInfoUpdate(activity, consentRequestParametersBuild, new ConsentInfoUpdateListener(activity, 1), new ConsentUpdateFailureListener(4));
        Log.e("RewardedInterstitialAdHelper", "The rewardedInterstitialAd wasn't ready yet.");
        Toast.makeText(activity, activity.getResources().getString(R.string.no_ad_available), 0).show();
        // Uses an AdManagerAdRequest, unlike the AdRequest used for rewarded ads. The ad becomes
        // available only on a later call, after the load handler stores it.
        RewardedInterstitialAd.load(activity, AboutConstants.rewardedInterstitialAdUnitId, new AdManagerAdRequest.Builder().build(), new RewardedInterstitialAdLoadHandler());
    }
}
