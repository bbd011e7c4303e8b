/*
 * Acknowledges a purchase once it is in the PURCHASED state and not yet acknowledged, building the
 * params from its token and running PurchaseContext.acknowledgePurchase on the IO dispatcher.
 */
package app.billing

import android.util.Log
import billing.PurchaseContext
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Acknowledges a completed purchase that has not been acknowledged yet.
suspend fun purchaseAcknowledgeCoroutine(billing: PurchaseContext, purchase: Purchase?) {
    // A null purchase throws NullPointerException here; pending or other states skip
    // acknowledgement.
    val completed = purchase!!
    if (completed.purchaseState == Purchase.PurchaseState.PURCHASED) {
        Log.d("billing ", "purchase complete")
        if (!completed.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(completed.purchaseToken)
                .build()
            withContext(Dispatchers.IO) {
                billing.acknowledgePurchase(params, completed)
            }
        }
    }
}
