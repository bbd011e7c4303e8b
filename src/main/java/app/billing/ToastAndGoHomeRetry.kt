/*
 * Runs when the premium dialog was never shown because the activity was finishing or unfocused:
 * after 500 ms it shows the thanks toast and starts HomeActivity with CLEAR_TOP and NEW_TASK,
 * clearing screens above an existing home instance.
 */
package app.billing

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import billing.PurchaseContext
import com.torteren.cleaner.ui.HomeActivity
import kotlinx.coroutines.delay
import com.torteren.cleaner.R

// Shows a toast and returns to the home screen after a short delay.
suspend fun toastAndGoHomeRetry(billing: PurchaseContext) {
    // The delay suspends this coroutine, so the dialog function that launched it has already
    // returned.
    delay(500L)
    Toast.makeText(billing.activity as AppCompatActivity, (billing.activity as AppCompatActivity).getString(R.string.thanks_for_purchase), Toast.LENGTH_SHORT).show()
    (billing.activity as AppCompatActivity).startActivity(Intent(billing.activity as AppCompatActivity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
