/*
 * Handles dismissal of a consent or privacy form and reacts according to kind. Kind 0 logs any
 * form error, then shows or hides the fragment's privacy button depending on whether privacy
 * options are required. Kind 1 relaunches the fragment's host activity from its own intent. Any
 * other kind logs any error and starts the splash screen's delayed navigation in that activity's
 * lifecycle scope. The owner is cast to a different type per kind, so a mismatched owner fails
 * with ClassCastException.
 */
package app.storage;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.torteren.cleaner.ui.splash.SplashActivity;

import app.ads.binding.FragmentStoragePermissionBinding;
import base.HostActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import ui.splash.SplashDelayedNavigationKt;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;

    /**
     * Typed as Object because kinds 0 and 1 expect a StoragePermissionFragment and every other
     * kind expects a SplashActivity.
     */
    public final Object owner;

    public ConsentDismissListener(int kind, Object owner) { this.kind = kind; this.owner = owner; }

    @Override() public final void onConsentFormDismissed(FormError formError) {
        switch (kind) {
            case 0:
                Object fragment = owner;

                // A null error means a normal dismissal. An error is only logged, and the status
                // check still runs.
                if (formError != null) {
                    Log.d("HomeActivity", formError.getMessage());
                }

                ConsentInformation info =((StoragePermissionFragment)fragment).consentInformation;
                // The fragment's consentInformation must already be set; a null value throws a
                // NullPointerException here.
                Intrinsics.checkNotNull(info);
               // Only REQUIRED counts. NOT_REQUIRED and UNKNOWN both lead to hiding the button.
               boolean privacyOptionsRequired = info.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;

                // Show the privacy options entry only when the form requires it
                if (privacyOptionsRequired){
                    StoragePermissionFragment storageFragment = (StoragePermissionFragment) fragment;
                    FragmentStoragePermissionBinding binding = storageFragment.binding;



                    if (binding != null) {

                        binding.privacyButton.setVisibility(View.VISIBLE);
                        // The requirement result is logged at error level in both branches, under
                        // the same tag.
                        Log.e("checkPrivacyStatus", String.valueOf(privacyOptionsRequired));
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    StoragePermissionFragment storageFragment = (StoragePermissionFragment) fragment;
                    FragmentStoragePermissionBinding binding = storageFragment.binding;

                    if (binding != null) {

                        binding.privacyButton.setVisibility(View.GONE);
                        Log.e("checkPrivacyStatus", String.valueOf(privacyOptionsRequired));
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                }

                return;
            case 1:
                HostActivity ctx = ((StoragePermissionFragment) owner).context;
                if (ctx != null) {
                // The activity relaunches itself from its current intent: it finishes, starts the
                // same intent again, and uses zero transitions around the swap.
                Intent intent = ctx.getIntent();
                intent.addFlags(65536);
                ctx.overridePendingTransition(0, 0);
                ctx.finish();
                ctx.startActivity(intent);
                ctx.overridePendingTransition(0, 0);
                    return;
                }
                // An unset context always throws here, so the return below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("ctx");

                return;
            default:
                int noValue = SplashActivity.NO_VALUE;


                if (formError != null) {
                    Log.d("SplashActivityConsentForm", formError.getMessage());
                }
                SplashActivity activity = (SplashActivity) this.owner;
                // The navigation runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SplashDelayedNavigationKt.splashDelayedNavigation(activity, (Continuation) cont));
        }
    }
}
