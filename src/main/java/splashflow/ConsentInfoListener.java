package splashflow;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.torteren.cleaner.ui.splash.SplashActivity;

import app.storage.ConsentDismissListener;

/**
 * Answer to the splash screen's consent info request. With fresh info the consent form is shown
 * if one is required; its dismissal (ConsentDismissListener, splash kind) leads on to the splash
 * ad and the next screen. When the request fails there is no form to show, and the splash goes on
 * the same way.
 */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    /** ConsentDismissListener's kind for the splash screen (any kind other than 0 and 1). */
    private static final int SPLASH_KIND = 2;
    public final SplashActivity activity;

    public ConsentInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(SPLASH_KIND, this.activity));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        new ConsentDismissListener(SPLASH_KIND, this.activity).onConsentFormDismissed(error);
    }
}
