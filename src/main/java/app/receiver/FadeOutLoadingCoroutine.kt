/*
 * Fades the loading view up and out over 300 ms, then hides it and shows the result view. It
 * computes the junk size as an async child of the receiving scope and stores the text on the
 * fragment. Finally it runs ScanLaunchCoroutine on the main dispatcher.
 */
package app.receiver

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.view.View

/**
 * Fades out the loading view, waits for the junk size and then continues on the main thread.
 */

suspend fun CoroutineScope.fadeOutLoading(fragment: FirstFragment) {
    YoYo.with(Techniques.FadeOutUp)
        .duration(300)
        .repeat(0)
        .playOn(fragment.binding!!.loadingView)
    // The wait matches the 300 ms fade, so the view is hidden only after the fade ends.
    delay(300)
    fragment.binding!!.loadingView.visibility = View.GONE
    fragment.binding!!.resultView.visibility = View.VISIBLE
    val sizeDeferred = async(block = ComputeSizeCoroutine(fragment, null) as suspend CoroutineScope.() -> String)
    // Await suspends until the size text is ready and rethrows any failure from the size block.
    fragment.junkSizeText = sizeDeferred.await()
    withContext(Dispatchers.Main, ScanLaunchCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
