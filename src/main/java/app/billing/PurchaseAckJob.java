/*
 * Coroutine body that acknowledges one purchase through the shared billing client. It holds the
 * context, the AcknowledgePurchaseParams and the purchase. create copies them into a new instance
 * bound to a fresh continuation, and invoke runs that copy's invokeSuspend. invokeSuspend sends
 * the acknowledgement with a RatingChangeListener callback built from the purchase and the
 * context.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import listeners.RatingChangeListener;

import billing.PurchaseContext;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PurchaseAckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcknowledgePurchaseParams listener;
    public final Purchase purchase;
    public final PurchaseContext state;

    public PurchaseAckJob(PurchaseContext purchaseContext, AcknowledgePurchaseParams acknowledgeRequest, Purchase purchase2, Continuation continuation) {
        super(2, continuation);
        this.state = purchaseContext;
        this.listener = acknowledgeRequest;
        this.purchase = purchase2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        AcknowledgePurchaseParams acknowledgeRequest = this.listener;
        Purchase purchase2 = this.purchase;
        return new PurchaseAckJob(this.state, acknowledgeRequest, purchase2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invocation keeps the captured fields while giving the coroutine its
        // own continuation.
        return ((PurchaseAckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any request is sent.
        ResultKt.throwOnFailure(obj);
        PurchaseContext purchaseContext = this.state;
        BillingClient billingClient = (BillingClient) purchaseContext.billingClient;
        Unit unit = null;
        if (billingClient != null) {
            RatingChangeListener callback = new RatingChangeListener(this.purchase, 10, purchaseContext);
            billingClient.acknowledgePurchase(this.listener, callback);
            unit = Unit.INSTANCE;
        }
        // Returns Unit when the request was sent and null when the context had no billing client.
        return unit;
    }
}
