/*
 * Handles the full-screen lifecycle of one shown rewarded or rewarded-interstitial ad, chosen by
 * variant. Showing the ad raises the shared AboutConstants.isFullScreenAdShowing flag. Dismissal
 * lowers that flag, removes the spent ad from its static holder, marks the holder pending, reports
 * true to the caller and starts loading a replacement through the matching load handler. A show
 * failure removes the ad, passes the error to the supplied listener and shows a no-ad toast, but
 * starts no reload.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.ui.listeners.AboutConstants;
import app.ads.binding.NativeAdViewBinding;
import rewarded.AdConsentHolder;
import rewardedinterstitial.InterstitialConsentHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Invoked with Boolean.TRUE only on dismissal. It is never invoked when showing fails.
     */
    public final Function1 callback;
    /**
     * Receives the AdError when the ad fails to show.
     */
    public final NativeAdViewBinding errorListener;
    /**
     * 0 selects AdConsentHolder and the rewarded unit id. Any other value selects
     * InterstitialConsentHolder and the rewarded-interstitial unit id.
     */
    public final int variant;
    public final Activity activity;

    public FullScreenAdCallback(Function1 callback, Activity activity, NativeAdViewBinding kTypeWrapper, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.activity = activity;
        this.errorListener = kTypeWrapper;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                AboutConstants.isFullScreenAdShowing = false;
                Log.e("RewardedAdHelper", "rewardedInterstitialAd dismissed fullscreen content.");
                // The dismissed ad is spent. RewardedAdHelper tests this field for null to choose
                // between showing and loading, so leaving it set would make the next call try to
                // show the same ad again.
                AdConsentHolder.rewardedAd = null;
                AdConsentHolder.pending = true;
                this.callback.invoke(Boolean.TRUE);
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // The replacement load starts only after the callback has run. Its result arrives
                // later through RewardedAdLoadHandler, which writes it back into
                // AdConsentHolder.rewardedAd.
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                RewardedAd.load(context, AboutConstants.rewardedAdUnitId, build, new RewardedAdLoadHandler());
                return;
            default:
                AboutConstants.isFullScreenAdShowing = false;
                Log.e("RewardedInterstitialAdHelper", "rewardedInterstitialAd dismissed fullscreen content.");
                InterstitialConsentHolder.rewardedInterstitialAd = null;
                InterstitialConsentHolder.pending = true;
                this.callback.invoke(Boolean.TRUE);
                Context context2 = this.activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Rewarded interstitials are requested with an AdManagerAdRequest, not a plain
                // AdRequest. The result lands in InterstitialConsentHolder through
                // RewardedInterstitialAdLoadHandler.
                RewardedInterstitialAd.load(context2, AboutConstants.rewardedInterstitialAdUnitId, new AdManagerAdRequest.Builder().build(), new RewardedInterstitialAdLoadHandler());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("RewardedAdHelper", "rewardedInterstitialAd failed to show fullscreen content.");
                // Unlike dismissal, failure clears the ad without reloading it or setting pending.
                // A new load therefore starts only when a later showRewardedAd call finds the
                // holder empty.
                AdConsentHolder.rewardedAd = null;
                this.errorListener.onAdFailedToLoad(adError);
                Context context = this.activity;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getResources().getString(R.string.no_ad_available), 0).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("RewardedInterstitialAdHelper", "rewardedInterstitialAd failed to show fullscreen content.");
                InterstitialConsentHolder.rewardedInterstitialAd = null;
                this.errorListener.onAdFailedToLoad(adError);
                Context context2 = this.activity;
                Toast.makeText(context2, context2.getResources().getString(R.string.no_ad_available), 0).show();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                String tag = AboutConstants.tag;
                // Both variants only raise the shared flag here. It is lowered again in
                // onAdDismissedFullScreenContent.
                AboutConstants.isFullScreenAdShowing = true;
                return;
            default:
                String tag2 = AboutConstants.tag;
                AboutConstants.isFullScreenAdShowing = true;
                return;
        }
    }
}
