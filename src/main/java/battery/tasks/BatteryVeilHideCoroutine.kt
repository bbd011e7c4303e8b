package battery.tasks

import android.view.View
import com.torteren.cleaner.ui.battery.BatteryActivity
import kotlinx.coroutines.delay

/**
 * Does the same one-second veil swap as the list reveal, then calls showCleaningState with true
 * rather than false.
 */
suspend fun batteryVeilHideCoroutine(activity: BatteryActivity) {
    delay(1000)
    val binding = activity.binding!!
    var veilLayout = binding.veilRecycler
    // reveal the real list and hide the veil
    veilLayout.unVeil()
    BatteryActivity.showCleaningState(activity, true)
}
