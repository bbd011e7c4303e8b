/*
 * Finishes the first screen's loading phase in timed steps. After 2 s it swaps the loading view
 * for the next button and binds the category list to an ItemAdapter. About 1.5 s later it hides
 * the ad container.
 */
package app.receiver

import app.ui.adapter.ItemAdapter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import kotlinx.coroutines.delay
import app.ui.menu.ClickHandler

/**
 * Swaps the loading view for the next button, fills the app list with an entry animation
 * and hides the ad container again if it is still shown.
 */
class FirstFragmentListCoroutine(
    val fragment: FirstFragment,
) {
    suspend fun run() {
        delay(2000L)
        val allApps = fragment.categories
        fragment.binding!!.loadingView.visibility = View.GONE
        fragment.binding!!.nextButton.apply {
            visibility = View.VISIBLE
            // Action code 6 is what the next button hands to ClickHandler.
            setOnClickListener(ClickHandler(6, fragment))
        }
        val binding = fragment.binding!!
        val layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
        binding.appsRecyclerView.apply {
            setLayoutManager(layoutManager)
            // Throws if categories is still null. The same list goes to both the adapter and its
            // ScanResultUpdater.
            adapter = ItemAdapter(allApps!!, fragment.requireContext(), ScanResultUpdater(allApps, fragment))
            animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.layout_animation_fall_down)
        }
        delay(1500L)
        // This runs 3.5 s after start. It hides the ad container only if it is visible then.
        if(fragment.binding!!.adContainer.visibility == View.VISIBLE){
            fragment.binding!!.adContainer.visibility = View.GONE
        }
    }
}
