package battery.tasks

import android.view.View
import app.receiver.TwoArgDispatcher
import app.ui.adapter.ItemAdapter
import com.torteren.cleaner.ui.battery.BatteryActivity
import kotlinx.coroutines.delay

/**
 * After 1 s, shows the idle layout and attaches the app adapter, then swaps the veil for the
 * real list.
 */
suspend fun batteryListRevealCoroutine(activity: BatteryActivity) {
    delay(1000)
    activity.binding!!.idleLayout.visibility = View.VISIBLE
    val appAdapter = ItemAdapter(
        activity,
        activity.appUsageList,
        TwoArgDispatcher(4, activity)
    )
    activity.binding!!.veilRecycler.setAdapter(appAdapter)
    val binding = activity.binding!!
    var veilLayout = binding.veilRecycler
    // reveal the real list and hide the veil
    veilLayout.unVeil()
}
