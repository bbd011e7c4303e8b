/*
 * Reacts to a successful consent-information update by asking the User Messaging Platform to load
 * and show a consent form if one is required. It hands the form a ConsentDismissHandler whose mode
 * depends on the request type this listener was built with.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int requestType;

    public ConsentInfoUpdateListener(Activity activity, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // Request type 0, used by RewardedAdHelper, gives dismiss mode 1. Any other value, such as
        // the 1 used by RewardedInterstitialAdHelper, gives mode 3.
        switch (this.requestType) {
            case 0:
                Activity activity = this.activity;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissHandler(activity, 1));
                return;
            default:
                Activity activity2 = this.activity;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity2, new ConsentDismissHandler(activity2, 3));
                return;
        }
    }
}
