/*
 * Reacts to the dismissal of a consent form, with the integer type choosing what happens. Types 0
 * and 2 restart the host activity in place by finishing it and relaunching its own intent. Type 1
 * and every other value log the form error and, when the matching consent holder reports that
 * privacy options are required, show the exit dialog with a PrivacyOptionsListener. Type 1 reads
 * AdConsentHolder and passes 0 to the listener, while other values read InterstitialConsentHolder
 * and pass 1, so that holder's consentInformation must be set before the form is dismissed.
 */
package app.ads

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import rewarded.AdConsentHolder
import rewardedinterstitial.InterstitialConsentHolder
import app.ui.listeners.AppUtils
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The activity is cast to AppCompatActivity in the restart branches and before the exit dialog, so
 * another Activity subclass fails there with ClassCastException.
 */
class ConsentDismissHandler(
    val activity: Activity,
    val type: Int
    ) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * A null error is never read; a non-null one is only logged and never changes the branch
     * taken.
     */
    override fun onConsentFormDismissed(error: FormError?) {
        when (type) {
            0 ->{
                val sc = activity as AppCompatActivity
                val intent = sc.intent
                intent.addFlags(65536)
                sc.overridePendingTransition(0, 0)
                sc.finish()
                // finish runs before startActivity with the same intent, so the current instance
                // closes and a new one starts with the same extras plus flag 65536.
                sc.startActivity(intent)
                sc.overridePendingTransition(0, 0)
            }
            1 ->{
                error?.let { Log.d("RewardedAdHelper", it.message) }
                // The !! throws NullPointerException if no consent information was stored in the
                // holder.
                if (AdConsentHolder.consentInformation!!.privacyOptionsRequirementStatus
                    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    AppUtils.showExitDialog(
                        activity as AppCompatActivity, PrivacyOptionsListener(activity, 0))
                    Log.e("RewardedAdHelper", "\$isPrivacyOptionsRequired")
                } else {
                    Log.e("RewardedAdHelper", "\$isPrivacyOptionsRequired")
                }
            }
            2 ->{
                val sc = activity as AppCompatActivity
                val intent = sc.intent
                intent.addFlags(65536)
                sc.overridePendingTransition(0, 0)
                sc.finish()
                sc.startActivity(intent)
                sc.overridePendingTransition(0, 0)
            }
            else ->{
                error?.let { Log.d("RewardedInterstitialAdHelper", it.message) }
                if (InterstitialConsentHolder.consentInformation!!.privacyOptionsRequirementStatus
                    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    AppUtils.showExitDialog(
                        activity as AppCompatActivity, PrivacyOptionsListener(activity, 1))
                    Log.e("RewardedInterstitialAdHelper", "\$isPrivacyOptionsRequired")
                } else {
                    Log.e("RewardedInterstitialAdHelper", "\$isPrivacyOptionsRequired")
                }
            }
        }
    }
}
