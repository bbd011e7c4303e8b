package app.receiver

import app.ui.adapter.ItemAdapter
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment
import com.skydoves.androidveil.VeilRecyclerFrameView
import kotlinx.coroutines.delay

/**
 * After a short wait, shows the finish button with an endless bounce, fills the usage list
 * and lifts the veil from it if it is still up.
 */
class ThirdFragmentRevealCoroutine(
    val fragment: ThirdFragment,
) {
    suspend fun run() {
        // After this 2.5 s wait the binding is read with !!, so the fragment's view must still
        // exist when the wait ends.
        delay(2500L)
        fragment.binding!!.finishButton.visibility = View.VISIBLE
        YoYo.with(Techniques.Bounce)
            .duration(1500)
            .repeat(-1)
            .playOn(fragment.binding!!.finishButton)
        fragment.binding!!.veilRecyclerView.setAdapter(
            ItemAdapter(fragment.requireActivity(), fragment.usageList, TwoArgDispatcher(0, fragment)),
        )
        val recyclerView = fragment.binding!!.veilRecyclerView as VeilRecyclerFrameView
        recyclerView.unVeil()
    }
}
