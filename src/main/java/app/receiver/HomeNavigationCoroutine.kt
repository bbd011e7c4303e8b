package app.receiver

import com.torteren.cleaner.ui.HomeActivity
import com.torteren.cleaner.ui.tasks.beginclean.fragments.CounterFragment
import app.ui.listeners.AppUtils
import kotlinx.coroutines.delay

/**
 * Lets the counter run for a moment, then opens the home screen.
 */
class HomeNavigationCoroutine(
    val fragment: CounterFragment,
) {
    suspend fun run() {
        // After 3.5 s requireActivity throws if the fragment has been detached by then.
        delay(3500L)
        AppUtils.startActivityWithExtras(
            fragment.requireActivity(),
            HomeActivity::class.java,
            null,
            6,
        )
    }
}
