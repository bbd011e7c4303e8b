/*
 * Rebuilds the premium state from a purchase query and stores it in the app's shared preferences.
 * For an OK result it reads the current PremiumKey, then maps each purchase's first product id to
 * a plan. A purchased weekly5.99, monthly_14.99 or yearly39.99 sets PremiumKey true and
 * PremiumPlan to that id, and anything else clears both. An empty list clears both, and a non-OK
 * result goes to PurchaseContext.onBillingError. With showToast true the user sees a message for
 * each outcome; with it false, a PremiumKey change from its starting value calls
 * PurchaseContext.onPremiumChanged.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.torteren.cleaner.appmanager.AppManager;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import billing.PurchaseContext;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import base.HostActivity;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import com.torteren.cleaner.R;

public final class RestorePurchasesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResult billingResult;
    /**
     * Stored as AbstractCollection, so the list given to the constructor must be a subclass such
     * as ArrayList, or the cast there throws ClassCastException.
     */
    public final AbstractCollection purchases;
    /**
     * When true every outcome is shown to the user; when false nothing is shown and
     * onPremiumChanged may be called instead.
     */
    public final boolean showToast;
    public final PurchaseContext state;

    public RestorePurchasesJob(BillingResult billingResult2, List purchases2, boolean showToast2, PurchaseContext purchaseContext, Continuation continuation) {
        super(2, continuation);
        this.billingResult = billingResult2;
        this.purchases = (AbstractCollection) purchases2;
        this.showToast = showToast2;
        this.state = purchaseContext;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        AbstractCollection purchases2 = this.purchases;
        // Recreates the job with the same captured values and a new continuation; the same
        // collection instance is passed on.
        return new RestorePurchasesJob(this.billingResult, (List) purchases2, this.showToast, this.state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        RestorePurchasesJob job = (RestorePurchasesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded and Unit is returned in its place.
        job.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingResult billingResult2 = this.billingResult;
        // 0 is BillingResponseCode.OK; every other code takes the failure branch at the end.
        int responseCode = billingResult2.responseCode;
        PurchaseContext purchaseContext = this.state;
        boolean showToast2 = this.showToast;
        if (responseCode == 0) {
            SharedPreferences sharedPreferences = AppManager.preferences;
            // AppManager.preferences must be set before this runs; if it is null this throws
            // before any purchase is examined.
            Intrinsics.checkNotNull(sharedPreferences);
            // This starting value is kept for the whole loop, so later checks compare against the
            // state before the restore, not against the previous purchase.
            boolean isPremium = sharedPreferences.getBoolean("PremiumKey", false);
            Log.d("isPremium", "at start: " + isPremium);
            AbstractCollection purchases2 = this.purchases;
            if (!purchases2.isEmpty()) {
                Iterator it = ((List) purchases2).iterator();
                while (it.hasNext()) {
                    // Each purchase overwrites the preferences in turn, so the last one decides
                    // the final state: for a purchased weekly5.99 followed by some other product,
                    // PremiumKey ends false and PremiumPlan ends empty.
                    Purchase purchase = (Purchase) it.next();
                    if (purchase != null) {
                        // Only the first product id of each purchase is checked; a purchase with
                        // an empty product list makes first throw NoSuchElementException.
                        String subscription_product = (String) CollectionsKt.first(purchase.getProducts());
                        Log.d("billing", "subscription_product = Product Name: " + subscription_product);
                        // Purchase state 1 is Purchase.PurchaseState.PURCHASED, so a pending
                        // purchase of a known plan takes the clearing branch.
                        if (Intrinsics.areEqual(subscription_product, "weekly5.99") && purchase.getPurchaseState() == 1) {
                            SharedPreferences sharedPreferences2 = AppManager.preferences;
                            if (sharedPreferences2 != null) {
                                SharedPreferences.Editor edit = sharedPreferences2.edit();
                                if (edit != null) {
                                    SharedPreferences.Editor updated = edit.putBoolean("PremiumKey", true);
                                    if (updated != null) {
                                        // apply writes to disk in the background but updates the
                                        // in-memory values at once, so the PremiumKey read at the
                                        // end of the loop already sees true.
                                        updated.apply();
                                    }
                                }
                            }
                            SharedPreferences sharedPreferences3 = AppManager.preferences;
                            if (sharedPreferences3 != null) {
                                SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                                if (edit2 != null) {
                                    SharedPreferences.Editor updated2 = edit2.putString("PremiumPlan", "weekly5.99");
                                    if (updated2 != null) {
                                        updated2.apply();
                                    }
                                }
                            }
                            // Successful restores are reported through
                            // PurchaseContext.showMessage, while the not-found and failure cases
                            // below use a short Toast directly.
                            if (showToast2) {
                                HostActivity hostActivity = (HostActivity) purchaseContext.activity;
                                String string = hostActivity.getString(R.string.weekly_restored);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                PurchaseContext.showMessage(purchaseContext, string);
                            }
                        } else if (Intrinsics.areEqual(subscription_product, "monthly_14.99") && purchase.getPurchaseState() == 1) {
                            SharedPreferences sharedPreferences4 = AppManager.preferences;
                            if (sharedPreferences4 != null) {
                                SharedPreferences.Editor edit3 = sharedPreferences4.edit();
                                if (edit3 != null) {
                                    SharedPreferences.Editor updated3 = edit3.putBoolean("PremiumKey", true);
                                    if (updated3 != null) {
                                        updated3.apply();
                                    }
                                }
                            }
                            SharedPreferences sharedPreferences5 = AppManager.preferences;
                            if (sharedPreferences5 != null) {
                                SharedPreferences.Editor edit4 = sharedPreferences5.edit();
                                if (edit4 != null) {
                                    SharedPreferences.Editor updated4 = edit4.putString("PremiumPlan", "monthly_14.99");
                                    if (updated4 != null) {
                                        updated4.apply();
                                    }
                                }
                            }
                            if (showToast2) {
                                HostActivity hostActivity2 = (HostActivity) purchaseContext.activity;
                                String string2 = hostActivity2.getString(R.string.monthly_restored);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                PurchaseContext.showMessage(purchaseContext, string2);
                            }
                        } else if (!Intrinsics.areEqual(subscription_product, "yearly39.99") || purchase.getPurchaseState() != 1) {
                            SharedPreferences sharedPreferences6 = AppManager.preferences;
                            if (sharedPreferences6 != null) {
                                SharedPreferences.Editor edit5 = sharedPreferences6.edit();
                                if (edit5 != null) {
                                    SharedPreferences.Editor updated5 = edit5.putBoolean("PremiumKey", false);
                                    if (updated5 != null) {
                                        updated5.apply();
                                    }
                                }
                            }
                            SharedPreferences sharedPreferences7 = AppManager.preferences;
                            if (sharedPreferences7 != null) {
                                SharedPreferences.Editor edit6 = sharedPreferences7.edit();
                                if (edit6 != null) {
                                    SharedPreferences.Editor updated6 = edit6.putString("PremiumPlan", "");
                                    if (updated6 != null) {
                                        updated6.apply();
                                    }
                                }
                            }
                            if (showToast2) {
                                HostActivity hostActivity3 = (HostActivity) purchaseContext.activity;
                                String string3 = hostActivity3.getString(R.string.did_not_find_purchase);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                Context context = hostActivity3;
                                // Duration 0 is Toast.LENGTH_SHORT; with several unrecognised
                                // purchases this message appears once per purchase.
                                Toast.makeText(context, string3, 0).show();
                            }
                        } else {
                            SharedPreferences sharedPreferences8 = AppManager.preferences;
                            if (sharedPreferences8 != null) {
                                SharedPreferences.Editor edit7 = sharedPreferences8.edit();
                                if (edit7 != null) {
                                    SharedPreferences.Editor updated7 = edit7.putBoolean("PremiumKey", true);
                                    if (updated7 != null) {
                                        updated7.apply();
                                    }
                                }
                            }
                            SharedPreferences sharedPreferences9 = AppManager.preferences;
                            if (sharedPreferences9 != null) {
                                SharedPreferences.Editor edit8 = sharedPreferences9.edit();
                                if (edit8 != null) {
                                    SharedPreferences.Editor updated8 = edit8.putString("PremiumPlan", "yearly39.99");
                                    if (updated8 != null) {
                                        updated8.apply();
                                    }
                                }
                            }
                            if (showToast2) {
                                HostActivity hostActivity4 = (HostActivity) purchaseContext.activity;
                                String string4 = hostActivity4.getString(R.string.yearly_restored);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                PurchaseContext.showMessage(purchaseContext, string4);
                            }
                        }
                        // Runs after every purchase against the starting value: with isPremium
                        // false at start and two purchased plans, onPremiumChanged is called
                        // twice.
                        if (!showToast2) {
                            SharedPreferences sharedPreferences10 = AppManager.preferences;
                            Intrinsics.checkNotNull(sharedPreferences10);
                            if (isPremium != sharedPreferences10.getBoolean("PremiumKey", false)) {
                                PurchaseContext.onPremiumChanged(purchaseContext, (HostActivity) purchaseContext.activity);
                            }
                        }
                    }
                }
            } else {
                // With an empty list the user is told nothing was found, and both flags are
                // cleared whether or not showToast is set.
                if (showToast2) {
                    HostActivity hostActivity5 = (HostActivity) purchaseContext.activity;
                    String string5 = hostActivity5.getString(R.string.did_not_find_purchase);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    Context context2 = hostActivity5;
                    Toast.makeText(context2, string5, 0).show();
                }
                SharedPreferences sharedPreferences11 = AppManager.preferences;
                if (sharedPreferences11 != null) {
                    SharedPreferences.Editor edit9 = sharedPreferences11.edit();
                    if (edit9 != null) {
                        SharedPreferences.Editor updated9 = edit9.putBoolean("PremiumKey", false);
                        if (updated9 != null) {
                            updated9.apply();
                        }
                    }
                }
                SharedPreferences sharedPreferences12 = AppManager.preferences;
                if (sharedPreferences12 != null) {
                    SharedPreferences.Editor edit10 = sharedPreferences12.edit();
                    if (edit10 != null) {
                        SharedPreferences.Editor updated10 = edit10.putString("PremiumPlan", "");
                        if (updated10 != null) {
                            updated10.apply();
                        }
                    }
                }
                Log.d("isPremium", "purchases empty");
                if (!showToast2) {
                    SharedPreferences sharedPreferences13 = AppManager.preferences;
                    Intrinsics.checkNotNull(sharedPreferences13);
                    // Here onPremiumChanged fires only if premium was true at start, because
                    // PremiumKey has just been set to false.
                    if (isPremium != sharedPreferences13.getBoolean("PremiumKey", false)) {
                        PurchaseContext.onPremiumChanged(purchaseContext, (HostActivity) purchaseContext.activity);
                    }
                }
            }
        } else {
            // A failed query leaves the stored premium flags untouched and only reports the error.
            if (showToast2) {
                HostActivity hostActivity6 = (HostActivity) purchaseContext.activity;
                String string6 = hostActivity6.getString(R.string.failed_to_restore);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                Context context3 = hostActivity6;
                Toast.makeText(context3, string6, 0).show();
            }
            Log.d("isPremium", "failed to restore");
            // Throws if the context is null before the error is reported; onBillingError is static
            // and receives only the response code.
            purchaseContext.getClass();
            PurchaseContext.onBillingError(billingResult2.responseCode);
        }
        // Returns Unit on every path that does not throw.
        return Unit.INSTANCE;
    }
}
