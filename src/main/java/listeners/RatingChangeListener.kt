package listeners

import android.util.Log
import app.billing.premiumDialogCoroutine
import billing.PurchaseContext
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answer to a purchase acknowledgement (PurchaseAckJob, kind 10): once the store has it, the plan is
 * stored as premium and the success dialog shown (premiumDialogCoroutine).
 */
class RatingChangeListener(
    val purchase: Purchase,
    val kind: Int,
    val billing: PurchaseContext
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            PurchaseContext.onBillingError(result.responseCode)
            return
        }
        Log.d("billing ", "purchase acknowledged")
        CoroutineScope(Dispatchers.Main).launch { premiumDialogCoroutine(billing, purchase) }
    }
}
