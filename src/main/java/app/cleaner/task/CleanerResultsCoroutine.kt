/*
 * Builds the cleaner screen's result list from the shared extension map after a one-second pause.
 * Each map entry becomes one FileCategory in the activity's items, which an ItemAdapter then shows
 * with a TwoArgDispatcher using code 5. It edits the binding's views directly, so it must run on
 * the main thread. The JvmName lets Java call the function as
 * CleanerResultsCoroutine.cleanerResultsCoroutine.
 */
@file:JvmName("CleanerResultsCoroutine")

package app.cleaner.task

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.receiver.TwoArgDispatcher
import app.ui.adapter.ItemAdapter
import app.ui.listeners.AboutConstants
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.cleaner.CleanerActivity
import kotlinx.coroutines.delay
import scan.FileCategory

 /**
  * After 1 s, rebuilds items with one FileCategory per entry in AboutConstants.extensionMap and
  * shows the list. An empty map shows the empty text instead.
  */
 suspend fun cleanerResultsCoroutine(activity: CleanerActivity){
    delay(1000)
    val categories = AboutConstants.extensionMap
    if (categories.isNotEmpty()) {
        // Clearing first keeps a repeated run from adding the same categories twice.
        activity.items.clear()
        for ((key, value) in categories) {
            activity.items.add(FileCategory(key, value))
        }
        activity.binding!!.cleanButton.isEnabled = true
        activity.binding!!.progressBar.visibility = View.GONE
        // The bounce repeats indefinitely, so the enabled clean button keeps animating.
        YoYo.with(Techniques.Bounce).duration(2000).repeat(YoYo.INFINITE)
            .playOn(activity.binding!!.cleanButton)
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        activity.binding!!.recyclerView.layoutManager = mLayoutManager
        val adapter = ItemAdapter(activity.items,activity,TwoArgDispatcher(5,activity))
        activity.binding!!.recyclerView.adapter = adapter
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fall_down)
        activity.binding!!.recyclerView.animation = animation
    } else {
        activity.binding!!.emptyText.visibility = View.VISIBLE
        activity.binding!!.progressBar.visibility = View.GONE
    }

}
