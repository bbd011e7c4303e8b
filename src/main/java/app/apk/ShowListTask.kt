/*
 * Builds a MultiTypeAdapter over the fragment's selectedItems and waits two seconds. Then, on the
 * binding, it attaches a linear layout manager and the adapter, shows and enables the button,
 * hides the progress bar and enables the list.
 */
package app.apk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.receiver.TwoArgDispatcher
import app.ui.adapter.MultiTypeAdapter
import kotlinx.coroutines.delay

suspend fun showListTask(fragment: ApkStatusFragment) {
	fragment.adapter = MultiTypeAdapter(
		fragment.selectedItems,
		TwoArgDispatcher(3, fragment)
	)
	// The views change only after this 2000 ms pause, which suspends rather than blocks the
	// thread.
	delay(2000)
	with(fragment.binding) {
		button.visibility = View.VISIBLE

		// SetLayoutManagers
		val layoutManager = LinearLayoutManager(fragment.requireContext())
		recyclerView.layoutManager = layoutManager
		// SetAdapters
		recyclerView.adapter = fragment.adapter
		progressBar.visibility = View.GONE
		recyclerView.isEnabled = true
		button.isEnabled = true
	}
}
