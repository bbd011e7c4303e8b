/*
 * Handles clicks on the battery screen, with actionId choosing the behavior. Code 0 runs the
 * activity's exit handling and finishes it. Code 1 places an InAppPurchaseFragment in
 * fragment_container, marks the purchase flow active and shows the container. Any other code kills
 * the background processes of every ticked app except this one, plays the cleaning animation and
 * launches batteryCleanupCoroutine. If no app is ticked, or the list is null or empty, it only
 * shows the empty_list toast.
 */
package battery.tasks

import android.app.ActivityManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.inapppurchase.InAppPurchaseFragment
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.battery.BatteryActivity
import kotlinx.coroutines.launch

class BatteryActionListener(
    private val activity: BatteryActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                activity.handleExit()
                activity.finish()
            }

            1 -> {
                // show the in-app purchase screen
                val binding = activity.binding!!
                val mainView = binding.trailContainer
                Log.e("Utils", "loadTrailFragment: working")
                val fragmentManager = activity.supportFragmentManager
                val fragment = InAppPurchaseFragment()
                fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, "InAppFragment")
                    .commitAllowingStateLoss()
                InAppPurchaseFragment.isPurchaseFlowActive = true
                mainView.visibility = View.VISIBLE
            }

            else -> {
                // clean the selected apps
                with(activity) {
                    if (!appUsageList.isNullOrEmpty()) {
                        // One ticked entry is enough, so the loop breaks at the first delete ==
                        // true; a null delete counts as not ticked.
                        var isValid = false
                        for (appUsageInfo in appUsageList!!) {
                            if (appUsageInfo.delete == true) {
                                isValid = true
                                break
                            }
                        }
                        if (isValid) {
                            val binding = binding!!
                            binding.veilRecycler.visibility = View.GONE
                            binding.idleLayout.visibility = View.GONE
                            var lottieView = binding.lottieView
                            lottieView.visibility = View.VISIBLE
                            lottieView.setAnimation(R.raw.clean_files_new)
                            lottieView.playAnimation()
                            // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES
                            // permission and does not stop apps running in the foreground.
                            val am = getSystemService("activity") as ActivityManager
                            val own = packageName
                            // Every ticked app whose package differs from own is closed by
                            // killing its background processes.
                            val runningTask = appUsageList.filter { it.delete == true }.map { it.packageName }
                            Log.d(
                                "orlin",
                                "closeOtherApps upper then android 5 running tasks: $runningTask"
                            )
                            for (i in runningTask) {
                                // Skipping its own package keeps this app from killing its own
                                // processes.
                                if (i != own) {
                                    Log.d("orlin", "upper android closeOtherApps: $i")
                                    am.killBackgroundProcesses(i)

                                }
                            }
                            // The coroutine is bound to the activity's lifecycle, so it is
                            // cancelled if the activity is destroyed before its delay ends.
                            lifecycleScope.launch { batteryCleanupCoroutine(activity) }
                        } else {
                            val message = resources.getString(R.string.empty_list)
                            Toast.makeText(
                                activity,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        val message = resources.getString(R.string.empty_list)
                        Toast.makeText(
                            activity,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
