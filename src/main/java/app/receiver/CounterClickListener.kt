/*
 * Routes taps on the counter screen by its action code. Action 0 shows an interstitial ad and
 * hands it CounterAction(fragment, 1) as the follow-up. Any other action first requires
 * AppConfig.stage to be 2, then tests usage-stats access. With access it swaps the counter screen
 * for the reclaimer screen; without it, it shows a loading dialog carrying CounterAction(fragment,
 * 0). Below stage 2 only a toast appears.
 */
package app.receiver

import app.ads.InterstitialAdHelper
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.tasks.beginclean.fragments.CounterFragment
import app.ui.listeners.AboutConstants as AppConfig

/**
 * Click handling on the counter screen. Action 0 shows an interstitial; any other action
 * moves on to the next screen once usage access has been granted.
 */
class CounterClickListener(val fragment: CounterFragment, val action: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(action) {
            0 -> {
                InterstitialAdHelper.showInterstitialAd(fragment.requireActivity(), AppConfig.interstitialAdId, CounterAction(fragment, 1))
            }
            else-> {
                // Stages other than 2 never reach the permission check and only get the toast.
                if (AppConfig.stage == 2) {
                    // Usage access: AppOps on R and newer, otherwise whether recent usage stats are readable
                    val tabs: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            // The app's own uid and package name are what AppOps checks the
                            // usage-stats op against.
                            val appInfo = fragment.requireContext().packageManager.getApplicationInfo(fragment.requireContext().packageName, 0)
                            val mode = (fragment.requireContext().getSystemService(
                                Context.APP_OPS_SERVICE
                            ) as AppOpsManager).checkOpNoThrow(
                                AppOpsManager.OPSTR_GET_USAGE_STATS,
                                appInfo.uid,
                                appInfo.packageName
                            )
                            // Modes other than MODE_ALLOWED, such as default, ignored or errored,
                            // all count as not granted.
                            mode == AppOpsManager.MODE_ALLOWED
                        } catch (e: PackageManager.NameNotFoundException) {
                            // If the app cannot find its own package info, access is treated as
                            // missing.
                            false
                        }
                    } else {
                        val usageStatsManager =
                            fragment.requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                        val time = System.currentTimeMillis()
                        // The window starts 1000 * 60 * 60 * 2 = 7,200,000 ms before now, so it
                        // covers the last two hours in daily buckets.
                        val stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 60 * 60 * 2, time)
                        // An empty result, as returned when usage access is missing or nothing was
                        // recorded, counts as not granted.
                        stats.isNotEmpty()
                    }
                    if (tabs) {
                        // Popping first removes the counter screen, so Back from the reclaimer
                        // screen does not return to it.
                        NavHostFragment.findNavController(fragment).popBackStack()
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.reclaimerFragment)
                    } else {
                        // The loading dialog carries action 0, so the flow goes back through the
                        // interstitial path.
                        InterstitialAdHelper.showLoadingDialog(fragment.requireActivity(), CounterAction(fragment, 0))
                    }
                } else {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.please_finish_steps), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
