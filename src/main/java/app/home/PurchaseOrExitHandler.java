/*
 * A one-argument callback that takes a Boolean and runs one of two flows, chosen by the type fixed
 * at construction. Type 0 finishes the activity on true, and on false preloads an interstitial ad
 * unless the stored premium flag is set. Any other type starts the yearly purchase on true when
 * the network is connected, or shows a toast if it is not. On false it launches a delayed home
 * refresh in the activity's lifecycle scope.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;

import app.ads.AdLoadCallback;
import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;
import billing.PurchaseContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.torteren.cleaner.R;

public final class PurchaseOrExitHandler implements Function1 {
    public final HomeActivity activity;
    /**
     * 0 selects the exit flow, and every other value, for example 1 or -1, selects the purchase
     * flow.
     */
    public final int type;

    public PurchaseOrExitHandler(HomeActivity homeActivity, int i) {
        this.type = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        int i = this.type;
        // Unboxing means a null argument throws NullPointerException and a non-Boolean argument
        // throws ClassCastException.
        boolean booleanValue = (Boolean) obj;
        switch (i) {
            case 0:
                // Confirmed exit closes the screen; otherwise preload an interstitial for non-premium users
                if (booleanValue) {
                    homeActivity.finish();
                    break;
                } else {
                    String str = AboutConstants.interstitialAdId;
                    Intrinsics.checkNotNullParameter(str, "interstitialAdId");
                    SharedPreferences sharedPreferences = AppManager.preferences;
                    // The shared preferences must be set up before this runs, and a null value
                    // fails here.
                    Intrinsics.checkNotNull(sharedPreferences);
                    // A missing PremiumKey counts as not premium, so the ad is still loaded.
                    if (!sharedPreferences.getBoolean("PremiumKey", false)) {
                        AdRequest build = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                        // The load result goes to AdLoadCallback, and nothing is shown from here.
                        InterstitialAd.load(homeActivity, str, build, new AdLoadCallback());
                        break;
                    }
                }
                break;
            default:
                if (booleanValue) {
                    if (AppUtils.isNetworkConnected(homeActivity)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("purchasing_plan_selected", "yearly");
                        FirebaseAnalytics analytics = AppManager.analytics;
                        // Analytics is optional: a null instance skips the event, but the purchase
                        // still proceeds.
                        if (analytics != null) {
                            analytics.logEvent("eventPurchaseClicked", bundle);
                        }
                        PurchaseContext purchaseContext = AppManager.purchaseContext;
                        // A null purchase context silently skips the purchase, while the log line
                        // below still runs.
                        if (purchaseContext != null) {
                            purchaseContext.purchase("yearly39.99");
                        }
                        Log.e(homeActivity.tag, "click listener: purchase value: 0");
                        break;
                    } else {
                        // Without a connection, neither analytics nor billing is touched, and only
                        // this toast appears.
                        String str2 = homeActivity.getString(R.string.internet_unavailable);
                        Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                        Toast.makeText(homeActivity, str2, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    // The refresh runs in the activity's lifecycle scope, so it is cancelled when
                    // that scope ends.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DelayedHomeRefreshTask.delayedHomeRefresh(homeActivity, (Continuation) cont));
                    break;
                }
        }
        // Unit is returned on every path, as the Function1 contract expects.
        return unit;
    }
}
