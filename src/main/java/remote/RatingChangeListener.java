/*
 * Completion listener of a remote config task. It copies ad unit ids, one boolean setting and a
 * support address from the config into the static fields of AboutConstants. When the task fails,
 * it only logs the error with the screen's class name and leaves every field unchanged. On
 * success, each key is read as a string, and valueOr keeps the field's current value when the
 * config returns null or an empty string, so a key left unset never blanks a field.
 */
package remote;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ui.listeners.AboutConstants;

/**
 * End of a remote config fetch (Splash, Home): the ad unit ids and settings that the config holds
 * are copied into AboutConstants under their own names; a key without a value keeps what is there.
 * The screen goes on either way.
 */
public final class RatingChangeListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final Activity activity;
    public final Object state;

    public RatingChangeListener(FirebaseRemoteConfig remoteConfig, Activity activity, Object state) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            Log.e("RemoteConfig", "fetch failed on " + this.activity.getClass().getSimpleName(), task.getException());
            return;
        }
        AboutConstants.interstitialAdId = valueOr("interstitialAdId", AboutConstants.interstitialAdId);
        AboutConstants.nativeAdId = valueOr("nativeAdId", AboutConstants.nativeAdId);
        AboutConstants.onboardNativeAd = valueOr("onboardNativeAd", AboutConstants.onboardNativeAd);
        AboutConstants.mainAdId = valueOr("mainAdId", AboutConstants.mainAdId);
        AboutConstants.splashAdId = valueOr("splashAdId", AboutConstants.splashAdId);
        AboutConstants.appOpenAdUnitId = valueOr("appOpenAdUnitId", AboutConstants.appOpenAdUnitId);
        AboutConstants.rewardedAdUnitId = valueOr("rewardedAdUnitId", AboutConstants.rewardedAdUnitId);
        AboutConstants.rewardedInterstitialAdUnitId = valueOr("rewardedInterstitialAdUnitId", AboutConstants.rewardedInterstitialAdUnitId);
        // The current flag becomes "true" or "false" as the fallback string. Any config value
        // other than "true", ignoring case, parses to false, so "yes" turns the flag off.
        AboutConstants.rewardedInterstitialEnabled = Boolean.parseBoolean(valueOr("rewardedInterstitialEnabled", String.valueOf(AboutConstants.rewardedInterstitialEnabled)));
        AboutConstants.supportEmail = valueOr("supportEmail", AboutConstants.supportEmail);
        Log.d("RemoteConfig", "config values copied on " + this.activity.getClass().getSimpleName());
    }

    private String valueOr(String key, String current) {
        String value = this.remoteConfig.getString(key);
        // For example, an empty string for "mainAdId" keeps the existing id, while "x" replaces
        // it.
        return value == null || value.isEmpty() ? current : value;
    }
}
