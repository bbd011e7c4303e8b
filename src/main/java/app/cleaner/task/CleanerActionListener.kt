/*
 * Routes callbacks from the cleaner screen: an instance is called as a function, and its actionId
 * decides how the argument is read. With actionId 0 the argument is an Int that picks a
 * destination screen, which is started before the cleaner screen finishes. Any other actionId
 * reads the argument as a Boolean dialog answer. The battery choice first checks usage-stats
 * access; when access is missing it shows a confirm dialog wired to a new listener with actionId
 * 1, so the user's answer comes back through the Boolean branch.
 */
package app.cleaner.task

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import app.ui.listeners.AppUtils
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity
import com.torteren.cleaner.ui.battery.BatteryActivity
import com.torteren.cleaner.ui.cleaner.CleanerActivity
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity
import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity

class CleanerActionListener(
    private val activity: CleanerActivity,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when(actionId){
            0->{
                // The argument must be an Int here or the cast throws; values outside 0 to 5 match
                // no branch and do nothing.
                when (params as Int) {
                    0 -> {
                        var hasUsagePermission = false
                        // From API 30 the usage-stats app-op is read for this app's own uid, and
                        // only MODE_ALLOWED counts as granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // for Android 11 and above
                            try {
                                var ai = activity.packageManager.getApplicationInfo(activity.packageName, 0)
                                var appOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                                val mode = appOpsManager.checkOpNoThrow(
                                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                                    ai.uid, ai.packageName
                                )
                                hasUsagePermission = (mode == AppOpsManager.MODE_ALLOWED)
                            } catch (e: PackageManager.NameNotFoundException) {
                                // permission is treated as not granted
                            }
                        } else {
                            // below Android 11
                            var usageStatsManager = activity.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                            // Older versions infer access from the data itself: the window is the
                            // last two hours (1000*60*60*2 = 7,200,000 ms), and an empty result
                            // counts as no access, including when the device simply logged no
                            // usage then.
                            val currentTime = System.currentTimeMillis()
                            var stats = usageStatsManager.queryUsageStats(
                                UsageStatsManager.INTERVAL_DAILY, currentTime - 1000 * 60 * 60 * 2, currentTime
                            )
                            hasUsagePermission = stats!!.isNotEmpty()
                        }

                        if (hasUsagePermission) {
                            AppUtils.startActivityWithExtras(activity,BatteryActivity::class.java)
                            activity.finish()
                        } else {
                           // The cleaner screen stays open here, and the dialog's answer reaches
                           // the Boolean branch of the new listener.
                           AppUtils.showConfirmDialog(activity, true, CleanerActionListener(activity,1))
                        }

                    }
                    1 -> { AppUtils.startActivityWithExtras(activity,WhatsAppCleanActivity::class.java)
                                      activity.finish()
                        }
                    2-> {
                        AppUtils.startActivityWithExtras(activity,ApplicationsManagerActivity::class.java)
                        activity.finish()
                    }
                    // Choices 3 and 4 open the same screen and differ only in the "media" extra, 1
                    // here and 0 for choice 4.
                    3 -> {  var intent = Intent(activity, CaldaDorActivity::class.java)
                        var extras = Bundle()
                        extras.putInt("media", 1)
                        intent.putExtras(extras)
                        activity.startActivity(intent)
                        activity.finish() }
                    4-> {
                        var intent= Intent(activity, CaldaDorActivity::class.java)
                        var extras=Bundle()
                        extras.putInt("media",0)
                        intent.putExtras(extras)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    5-> {
                        AppUtils.startActivityWithExtras(activity,DeviceInfoActivity::class.java)
                        activity.finish()
                    }
                }
            }
            else->{
                // The argument must be a Boolean; false leaves the screen as it is and opens
                // nothing.
                if(params as Boolean){
                    //yes
                    activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                }

            }
        }

    }
}
