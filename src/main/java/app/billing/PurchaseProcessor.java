/*
 * Starts a RestorePurchasesJob for one query result and purchase list. It passes along the
 * showToast choice and the shared PurchaseContext.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.BillingResult;

import billing.PurchaseContext;

import java.util.List;

public final class PurchaseProcessor {
    public final boolean showToast;
    public final PurchaseContext state;

    public PurchaseProcessor(boolean showToast, PurchaseContext purchaseContext) {
        this.showToast = showToast;
        this.state = purchaseContext;
    }

    public final void processPurchases(BillingResult billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // The scope is built on the IO dispatcher, but Dispatchers.Main in the launch context
        // replaces it, so the job runs on the main thread where it shows its Toasts.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RestorePurchasesJob(billingResult, purchases, this.showToast, this.state, null));
    }
}
