/*
 * Handles a successful subscription purchase: it records which plan was bought in the app
 * preferences, sets the premium flag and shows a confirmation dialog over the purchasing activity.
 * Only the first product of the purchase is checked, and only the three listed plan IDs count. The
 * purchaseCount guard on PurchaseContext lets one purchase per context through, so a repeated
 * callback stores the plan but returns early. If the dialog cannot be shown, the user is sent home
 * with a toast instead.
 */
package app.billing

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import billing.PurchaseContext
import app.ui.listeners.DismissHandler
import app.billing.DismissClickListener as DialogClickListener
import com.android.billingclient.api.Purchase
import com.google.android.material.button.MaterialButton
import com.torteren.cleaner.appmanager.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.torteren.cleaner.R

// Stores the purchased plan, marks the user as premium and shows the confirmation dialog.
suspend fun premiumDialogCoroutine(billing: PurchaseContext, purchase: Purchase) {
    // A purchase with no products gives null, which falls to the else branch and ends the function
    // without writing anything.
    val sku = purchase.products.firstOrNull()
    Log.d("productId", sku.toString())
    val handled = when (sku) {
        "weekly5.99" -> {
            AppManager.preferences?.edit()?.putString("PremiumPlan", "weekly5.99")?.apply()
            // Example: with purchaseCount 0 this logs, raises it to 1, waits 500 ms and yields
            // true; a second call on the same context sees 1 and yields false, although the plan
            // was already written just above.
            if (billing.purchaseCount < 1) { Log.d("billing ", "billing successful"); billing.purchaseCount++; delay(500L); true } else false
        }
        "monthly_14.99" -> {
            AppManager.preferences?.edit()?.putString("PremiumPlan", "monthly_14.99")?.apply()
            if (billing.purchaseCount < 1) { Log.d("billing ", "billing successful"); billing.purchaseCount++; delay(500L); true } else false
        }
        "yearly39.99" -> {
            AppManager.preferences?.edit()?.putString("PremiumPlan", "yearly39.99")?.apply()
            if (billing.purchaseCount < 1) { Log.d("billing ", "billing successful"); billing.purchaseCount++; delay(500L); true } else false
        }
        else -> false
    }
    if (handled.not()) {
        Log.d("billing ", "no valid subscription product ID found")
        return
    }
    // Reached only for a known plan on its first pass, so other product IDs never set the premium
    // flag.
    AppManager.preferences?.edit()?.putBoolean("PremiumKey",true)?.apply()
    Log.d("billing ","in premium dialog")
    val activity = billing.activity as AppCompatActivity
    val view = LayoutInflater.from(activity).inflate(com.torteren.cleaner.R.layout.dialog_subscription_sumit, null, false)
    // id holds the view currently being looked up, so if any lookup returns null the exception at
    // the end names that resource.
    var id = R.id.btnContinue
    val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
    if (button != null) {
        id = R.id.ivClose
        val closeIcon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (closeIcon != null) {
            id = R.id.ivStar
            // ivStar, llUnifiedBox and tvYes are only checked for presence; only the close icon
            // and the continue button get listeners.
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.llUnifiedBox
                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                    id = R.id.tvYes
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        val layout = view as ConstraintLayout
                        val dialog = AlertDialog.Builder(activity).create()
                        dialog.setView(layout)
                        // Not cancelable, so back presses and outside taps do not dismiss it.
                        dialog.setCancelable(false)
                        dialog.window?.decorView?.setBackgroundResource(R.drawable.dialog_background)
                        closeIcon.setOnClickListener(DialogClickListener(dialog, 0))
                        button.setOnClickListener(DialogClickListener(dialog, 1))
                        dialog.setOnDismissListener(DismissHandler(1, billing))
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        // The dialog is shown only while the activity is alive and focused; a show
                        // failure falls back to toastAndGoHome on the main thread, and the
                        // function returns either way.
                        if (!activity.isFinishing && activity.hasWindowFocus()) {
                            Log.d("billing ","show premium dialog")
                            try {
                                dialog.show()
                            } catch (e: Exception) {
                                Log.d("billing ","failed to show premium dialog with exception: $e")
                                CoroutineScope(Dispatchers.Main).launch { toastAndGoHome(billing) }
                            }
                            return
                        }
                        // Reached when the activity is finishing or unfocused, so the dialog was
                        // never shown and the retry helper sends the user home.
                        if (!dialog.isShowing) {
                            Log.d("billing ","failed to show premium dialog")
                            CoroutineScope(Dispatchers.Main).launch { toastAndGoHomeRetry(billing) }
                        }
                        return
                    }
                }
            }
        }
    }
    // Thrown when a lookup above returned null, e.g. naming R.id.ivStar if the star image is
    // absent.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
