package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The rewarded helpers' consent-update failure listener (kind 4): the failure is logged and the ad
 * load goes on without it.
 */
public class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentUpdateFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.e("ConsentInformation", "onConsentInfoUpdateFailure: " + error.getMessage());
    }
}
