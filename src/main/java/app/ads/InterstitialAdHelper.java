/*
 * Decides, on each navigation-style call, whether to show an interstitial, run the caller's
 * callback directly, or preload a new interstitial. The decision uses a shared counter and the
 * PremiumKey preference. Showing goes through showLoadingDialog, which inflates a loading dialog
 * and hands it to a LoadingDialogJob coroutine together with a DialogDismissListener that wraps
 * the callback. AppManager.preferences must be set before either method runs, or checkNotNull
 * throws.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torteren.cleaner.appmanager.AppManager;

import app.ui.listeners.AboutConstants;
import common.LoadingDialogJob;
import kotlinx.coroutines.Dispatchers;

import interstitial.InterstitialAdHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import dialogs.DialogDismissListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import com.torteren.cleaner.R;

public abstract class InterstitialAdHelper {
    // Every third call shows a loaded interstitial behind a loading dialog; otherwise the callback runs at once
    // and every second call preloads a new interstitial.
    public static void showInterstitialAd(Activity activity, String interstitialAdId, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interstitialAdId, "interstitialAdId");
        // Trace for a non-premium user. Counter 0, 3, 6 and so on take this branch: with a cached
        // ad the dialog path runs, otherwise the callback runs. Counter 1 and 5 only run the
        // callback. Counter 2 and 4 run the callback and also preload.
        if (AboutConstants.interstitialAdCounter % 3 == 0) {
            SharedPreferences sharedPreferences = AppManager.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            // A premium user falls through to the common path below. There the preload check also
            // fails, so only the callback runs and the counter advances.
            if (!sharedPreferences.getBoolean("PremiumKey", false)) {
                if (InterstitialAdHolder.interstitialAd != null) {
                    InterstitialAdHelper.showLoadingDialog(activity, callback);
                    AboutConstants.interstitialAdCounter++;
                    return;
                }
                // With no cached ad, this turn is used up without showing anything, and no load
                // starts here.
                callback.invoke();
                AboutConstants.interstitialAdCounter++;
                return;
            }
        }
        callback.invoke();
        if (AboutConstants.interstitialAdCounter % 2 == 0) {
            SharedPreferences sharedPreferences2 = AppManager.preferences;
            Intrinsics.checkNotNull(sharedPreferences2);
            if (!sharedPreferences2.getBoolean("PremiumKey", false)) {
                SharedPreferences sharedPreferences3 = AppManager.preferences;
                Intrinsics.checkNotNull(sharedPreferences3);
                if (!sharedPreferences3.getBoolean("PremiumKey", false)) {
                    // The load result is handled by AdLoadCallback. The show branch above looks
                    // for a ready ad in InterstitialAdHolder.interstitialAd.
                    AdRequest build = new AdRequest.Builder().build(); Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                    InterstitialAd.load(activity, interstitialAdId, build, new AdLoadCallback());
                }
            }
        }
        // The counter advances exactly once on every path, which keeps the modulo pattern stepping
        // one call at a time.
        AboutConstants.interstitialAdCounter++;
    }
    public static void showLoadingDialog(Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Premium users get the callback at once, and no dialog is inflated.
        if (sharedPreferences.getBoolean("PremiumKey", false)) {
            callback.invoke();
            return;
        }
        // DialogDismissListener in mode 2 wraps the callback and is passed to the coroutine job
        // rather than run here. When the callback fires is therefore up to LoadingDialogJob.
        DialogDismissListener dialogDismissListener = new DialogDismissListener(activity, 2, callback);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
        View viewInflate = layoutInflaterFrom.inflate(R.layout.loading_dialog, null, false);
        // missingViewId always holds the id of the lookup being tried, so the exception at the end
        // names whichever required child was absent.
        int missingViewId = R.id.busyIndicator;
        if (((CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, R.id.busyIndicator)) != null) {
            missingViewId = R.id.loadingText;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.loadingText);
            if (textView != null) {
                missingViewId = R.id.materialCardView;
                if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.materialCardView)) != null) {
                    // The root of loading_dialog must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    // Not cancelable, so the user cannot dismiss the dialog with back or an
                    // outside tap while the ad loads.
                    AlertDialog alertDialogCreate = new AlertDialog.Builder(activity).setView(constraintLayout).setCancelable(false).create();
                    Window window = alertDialogCreate.getWindow();
                    if (window != null) {
                        // A ColorDrawable of 0 is fully transparent, replacing the default dialog
                        // background.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window2 = alertDialogCreate.getWindow();
                    Intrinsics.checkNotNull(window2);
                    window2.getAttributes().windowAnimations = R.style.DialogAnimation;
                    alertDialogCreate.show();
                    textView.setText(activity.getResources().getString(R.string.loading_ad));
                    // The job runs on the main dispatcher in a new scope that is not tied to the
                    // activity. It receives the already-shown dialog and the dismiss listener.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingDialogJob(alertDialogCreate, dialogDismissListener, null));
                    return;
                }
            }
        }
        // Reached only when one of the three child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingViewId)));
    }
}
