package app.billing;

import acknowledge.AcknowledgeRequest;

import com.android.billingclient.api.Purchase;

import continuation.TaskContinuation;

import core.UnitValue;

import coroutines.TaskScope;

import functions.Callback2;

import listeners.RatingChangeListener;

import playbilling.BillingConnection;

import purchase.PurchaseContext;

import support.KotlinSupport;

import suspension.SuspendBlock;

public final class PurchaseAckJob extends SuspendBlock implements Callback2 {
    public final AcknowledgeRequest listener;
    public final Purchase purchase;
    public final PurchaseContext state;

    public PurchaseAckJob(PurchaseContext purchaseContext, AcknowledgeRequest acknowledgeRequest, Purchase purchase2, TaskContinuation continuation) {
        super(2, continuation);
        this.state = purchaseContext;
        this.listener = acknowledgeRequest;
        this.purchase = purchase2;
    }

    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        AcknowledgeRequest acknowledgeRequest = this.listener;
        Purchase purchase2 = this.purchase;
        return new PurchaseAckJob(this.state, acknowledgeRequest, purchase2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseAckJob) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.instance);
    }

    public final Object invokeSuspend(Object obj) {
        KotlinSupport.throwOnFailure(obj);
        PurchaseContext purchaseContext = this.state;
        BillingConnection billingClient = (BillingConnection) purchaseContext.billingClient;
        UnitValue unit = null;
        if (billingClient != null) {
            RatingChangeListener callback = new RatingChangeListener(this.purchase, 10, purchaseContext);
            billingClient.acknowledge(this.listener, callback);
            unit = UnitValue.instance;
        }
        return unit;
    }
}
