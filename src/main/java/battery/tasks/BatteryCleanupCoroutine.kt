/*
 * Saves the current time under "cleaned", waits three seconds, then calls showCleaningState with
 * false.
 */
package battery.tasks

import com.torteren.cleaner.appmanager.AppManager
import com.torteren.cleaner.ui.battery.BatteryActivity
import kotlinx.coroutines.delay

suspend fun batteryCleanupCoroutine(activity: BatteryActivity) {
    AppManager.preferences!!.edit().putLong(
        "cleaned",
        System.currentTimeMillis()
    ).apply()
    delay(3000)
    BatteryActivity.showCleaningState(activity, false)
}
