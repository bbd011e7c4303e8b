/*
 * Handles clicks for the storage fragment according to the action code fixed at construction. Most
 * codes first check storage access: the all-files manager grant on Android 11 and later, and the
 * read-storage permission before that. With access granted they show an interstitial that carries
 * a NavigationAction code. Without it they open a confirm dialog whose HomeCallback code
 * identifies the prompt. Codes 5 to 7 start cleaning directly, code 1 asks to exit, code 2 calls
 * loadTrailFragment on the host HomeActivity, and code 9 checks usage-stats access instead of
 * storage access.
 */
package app.storage

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import app.ui.listeners.AppUtils
import com.torteren.cleaner.ui.HomeActivity
import androidx.core.content.ContextCompat

/**
 * action picks the branch, and any value outside 0 to 9 falls through to the else branch.
 */
class StorageClickListener(private val fragment: StoragePermissionFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Each storage-gated code maps to one NavigationAction code when access is granted and
            // one HomeCallback code when it is not, and both depend on the Android version. For
            // code 0 that is 5 or 11 on Android 11 and later, and 6 or 12 before.
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    fragment.showInterstitial(NavigationAction(fragment, 5))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 11))
                }
            } else {
                if (ContextCompat.checkSelfPermission(fragment.ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.showInterstitial(NavigationAction(fragment, 6))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 12))
                }
            }
            // Skipped when the fragment is not added to an activity.
            1 -> if (fragment.isAdded()) {
                AppUtils.showExitDialog(fragment.ctx, HomeCallback(fragment, 5))
            }
            // The safe cast makes this do nothing when the host activity is null or is not a
            // HomeActivity.
            2 -> (fragment.getActivity() as? HomeActivity)?.loadTrailFragment()

            // Code 3 maps to navigation 2 or dialog 3 on Android 11 and later, and to navigation 3
            // or dialog 4 before.
            3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    fragment.showInterstitial(NavigationAction(fragment, 2))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 3))
                }
            } else {
                if (ContextCompat.checkSelfPermission(fragment.ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.showInterstitial(NavigationAction(fragment, 3))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 4))
                }
            }
            // Code 4 maps to navigation 9 or dialog 15 on Android 11 and later, and to navigation
            // 10 or dialog 16 before.
            4 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    fragment.showInterstitial(NavigationAction(fragment, 9))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 15))
                }
            } else {
                if (ContextCompat.checkSelfPermission(fragment.ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.showInterstitial(NavigationAction(fragment, 10))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 16))
                }
            }
            // Codes 5, 6 and 7 share the same action and skip any permission check.
            5 -> fragment.startCleaning()
            6 -> fragment.startCleaning()
            7 -> fragment.startCleaning()
            // Code 8 maps to navigation 0 or dialog 1 on Android 11 and later, and to navigation 1
            // or dialog 2 before.
            8 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    fragment.showInterstitial(NavigationAction(fragment, 0))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 1))
                }
            } else {
                if (ContextCompat.checkSelfPermission(fragment.ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.showInterstitial(NavigationAction(fragment, 1))
                } else {
                    AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 2))
                }
            }
            9 -> {
                // Whether usage access has been granted to this app
                var hasAccess: Boolean = false
                // On Android 11 and later, access is read from the app-ops mode for usage stats.
                // Mode 0 (allowed) counts as granted, and a missing package leaves hasAccess
                // false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        val appInfo = fragment.ctx.packageManager.getApplicationInfo(fragment.ctx.packageName, 0)
                        hasAccess = (fragment.ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid, appInfo.packageName) == 0
                    } catch (_: PackageManager.NameNotFoundException) { }
                } else {
                    // Before Android 11, access is inferred from the data. A daily-interval query
                    // over the last two hours counts as granted only if it returns entries, and
                    // the list is empty without the grant.
                    val usageStatsManager = fragment.ctx.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    val currentTime = System.currentTimeMillis()
                    // The window is 1000*60*60 as Int times 2L, giving 7,200,000 ms as a Long.
                    hasAccess = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, currentTime - 1000 * 60 * 60 * 2.toLong(), currentTime).isNotEmpty()
                }
                if (hasAccess) {
                    fragment.showInterstitial(NavigationAction(fragment, 4))
                } else {
                    // This dialog gets true, unlike the false passed for every storage prompt.
                    AppUtils.showConfirmDialog(fragment.ctx, true, HomeCallback(fragment, 10))
                }
            }
            else -> {
                // Any other code maps to navigation 7 or dialog 13 on Android 11 and later, and to
                // navigation 8 or dialog 14 before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        fragment.showInterstitial(NavigationAction(fragment, 7))
                    } else {
                        AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 13))
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(fragment.ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        fragment.showInterstitial(NavigationAction(fragment, 8))
                    } else {
                        AppUtils.showConfirmDialog(fragment.ctx, false, HomeCallback(fragment, 14))
                    }
                }
            }
        }
     }
}
