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
    if (veilLayout.d) {
        veilLayout.d = false
        var contentView = veilLayout.a
        contentView.visibility = View.VISIBLE
        contentView.bringToFront()
        veilLayout.b.visibility = View.GONE
    }
    BatteryActivity.showCleaningState(activity, true)
}
