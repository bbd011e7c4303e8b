/*
 * Waits 1.5 seconds, re-enables the action, clean and scan buttons, and relabels the action button
 * for cleaning. junkSize is compared with the R.string.tyk text. Any other value is shown with the
 * to-clean suffix, while a match is shown as it is. If a dialog is showing, its image is clicked
 * in both cases, and the tyk case also shows a toast.
 */
package app.storage

import android.widget.Toast
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import kotlinx.coroutines.delay

class ScanResultUpdater(private val fragment: StoragePermissionFragment) {
    private val binding get() = fragment.binding

  suspend fun update() {
        delay(1500)
        binding.actionButton.isEnabled = true
        binding.cleanButton.isEnabled = true
        binding.scanButton.isEnabled = true
        binding.actionButton.text = fragment.getResources().getString(R.string.clean_up)
        val status = if (fragment.junkSize != fragment.ctx.getString(R.string.tyk)) {
            "${fragment.junkSize} ${fragment.getString(R.string.to_clean)}".also {
                if (fragment.dialogShown) {
                    fragment.bind.dialogImage.performClick()
                }
            }
        } else {
            fragment.junkSize.also {
                if (fragment.dialogShown) {
                    fragment.bind.dialogImage.performClick()
                    Toast.makeText(fragment.ctx, fragment.ctx.getString(R.string.tyk), Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.statusText.text = status
        // This compares the text that was just set. Only the tyk result gets a single bounce, and
        // any other result bounces with repeat(-1), which YoYo treats as endless.
        if (binding.statusText.text != fragment.getResources().getString(R.string.tyk)) {
            YoYo.with(Techniques.Bounce).duration(2000).repeat(-1).playOn(binding.actionButton)
        } else {
            YoYo.with(Techniques.Bounce).duration(1000).repeat(0).playOn(binding.actionButton)
        }
    }
}
