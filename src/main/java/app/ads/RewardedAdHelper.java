/*
 * Shows the cached rewarded ad from AdConsentHolder when there is one, attaching a
 * FullScreenAdCallback in variant 0 so that dismissal triggers a reload. When none is cached, it
 * refreshes consent information, which may lead to a consent form through
 * ConsentInfoUpdateListener. It then tells the user no ad is available and starts loading a
 * rewarded ad for a later call.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ui.listeners.AboutConstants;
import app.ads.binding.NativeAdViewBinding;
import rewarded.AdConsentHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public abstract class RewardedAdHelper {
    public static void showRewardedAd(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener, NativeAdViewBinding kTypeWrapper, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Log.e("RewardedAdHelper", "showRewardedAd: " + AdConsentHolder.rewardedAd);
        if (AdConsentHolder.rewardedAd != null) {
            RewardedAd rewardedAd = AdConsentHolder.rewardedAd;
            if (rewardedAd != null) {
                // The callback is attached before show() so that dismissal and failure events
                // reach FullScreenAdCallback.
                rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(callback, activity, kTypeWrapper, 0));
            }
            RewardedAd rewardedAd2 = AdConsentHolder.rewardedAd;
            Intrinsics.checkNotNull(rewardedAd2);
            rewardedAd2.show(activity, onUserEarnedRewardListener);
            return;
        }
        ConsentRequestParameters consentRequestParametersBuild = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The consent information is stored in the shared holder before the update request starts.
        AdConsentHolder.consentInformation = consentInformation;
        Intrinsics.checkNotNull(consentInformation);
        // Type 0 makes ConsentInfoUpdateListener use dismiss mode 1. Failures go to
        // ConsentUpdateFailureListener in mode 4.
        consentInformation.requestConsentInfoUpdate(activity, consentRequestParametersBuild, new ConsentInfoUpdateListener(activity, 0), new ConsentUpdateFailureListener(4));
        Log.e("RewardedAdHelper", "The rewardedInterstitialAd wasn't ready yet.");
        Toast.makeText(activity, activity.getResources().getString(R.string.no_ad_available), 0).show();
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The load starts at once without waiting for the consent update. RewardedAdLoadHandler
        // stores the result, so this call itself never shows an ad.
        RewardedAd.load(activity, AboutConstants.rewardedAdUnitId, build, new RewardedAdLoadHandler());
    }
}
