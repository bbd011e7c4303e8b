package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import continuation.TaskContinuation;

import core.UnitValue;

import coroutines.TaskScope;

import functions.Callback2;

import listeners.RatingChangeListener;

import purchase.PurchaseContext;

import support.KotlinSupport;

import suspension.SuspendBlock;

public final class PurchaseAckJob extends SuspendBlock implements Callback2 {
    public final AcknowledgePurchaseParams listener;
    public final Purchase purchase;
    public final PurchaseContext state;

    public PurchaseAckJob(PurchaseContext purchaseContext, AcknowledgePurchaseParams acknowledgeRequest, Purchase purchase2, TaskContinuation continuation) {
        super(2, continuation);
        this.state = purchaseContext;
        this.listener = acknowledgeRequest;
        this.purchase = purchase2;
    }

    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        AcknowledgePurchaseParams acknowledgeRequest = this.listener;
        Purchase purchase2 = this.purchase;
        return new PurchaseAckJob(this.state, acknowledgeRequest, purchase2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseAckJob) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.instance);
    }

    public final Object invokeSuspend(Object obj) {
        KotlinSupport.throwOnFailure(obj);
        PurchaseContext purchaseContext = this.state;
        BillingClient billingClient = (BillingClient) purchaseContext.billingClient;
        UnitValue unit = null;
        if (billingClient != null) {
            RatingChangeListener callback = new RatingChangeListener(this.purchase, 10, purchaseContext);
            billingClient.acknowledgePurchase(this.listener, callback);
            unit = UnitValue.instance;
        }
        return unit;
    }
}
