/*
 * Waits one second, then hides the details activity's progress bar; it throws if the activity's
 * binding is still null.
 */
package app.deviceinfo

import android.view.View
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity
import kotlinx.coroutines.delay

class DeviceInfoLoadingHider(private val activity: DeviceInfoDetailsActivity) {
    private val binding get() = activity.binding

   suspend fun hideLoading() {
        delay(1000)
        binding!!.progressBar.visibility = View.GONE
     }
}
