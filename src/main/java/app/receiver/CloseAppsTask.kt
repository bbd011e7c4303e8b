package app.receiver

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.listeners.AboutConstants
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment
import kotlinx.coroutines.launch

/**
 * Kind 0 closes the ticked apps when any app is ticked; any other kind leaves the clean flow.
 */
class CloseAppsTask(private val fragment: ThirdFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val list = fragment.usageList
                // If no app is marked for deletion, only a toast is shown and the views stay
                // unchanged. A null list throws here.
                if (!list!!.any { it.delete == true }) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.resources.getString(R.string.app_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                fragment.binding!!.usageRec.visibility = View.GONE
                fragment.binding!!.closeAll.visibility = View.GONE
                fragment.binding!!.closeAnim.apply {
                    visibility = View.VISIBLE
                    setAnimation(R.raw.example_3)
                    playAnimation()
                }
                val activityManager = fragment.requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val packageName = fragment.requireActivity().packageName
                val appTasks = list.filter { it.delete == true }.map { it.packageName }
                Log.d("cleaner_debug", "closeOtherApps upper then android 5 running tasks: $appTasks")
                for (task in appTasks) {
                    // Every ticked app other than this one is closed by killing its background processes.
                    if (task != packageName) {
                        Log.d("cleaner_debug", "upper android closeOtherApps: $task")
                        activityManager.killBackgroundProcesses(task)
                    }
                }
                // Launched in the fragment's lifecycle scope, so the delays in cleanedState are
                // cancelled along with the fragment.
                fragment.lifecycleScope.launch {
                    cleanedState(fragment)
                }
            }
            else -> {
                // The stage is set and the back stack popped before navigating, so the next screen
                // starts with stage 3 pending.
                AboutConstants.stage = 3
                fragment.findNavController().popBackStack()
                fragment.findNavController().navigate(R.id.counterFragment)
            }
        }
    }
}
