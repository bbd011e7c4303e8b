/*
 * Waits one second, bounces the action button once, and then sets the status text according to
 * whether storage access is granted. On Android 11 and later the all-files manager grant is
 * checked, and earlier versions check the write-storage runtime permission. When access is there
 * and JunkScanner.scanning is false, the text switches to scanning and a cache scan is launched in
 * the background. A second one-second pause holds the caller after the status is set.
 */
package app.storage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import androidx.core.content.ContextCompat
import app.junk.JunkScanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionStatusUpdater(private val fragment: StoragePermissionFragment) {
    private val binding get() = fragment.binding

    suspend fun update() {
        delay(1000)
        YoYo.with(Techniques.Bounce).duration(1000).repeat(0).playOn(binding.actionButton)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                binding.statusText.text = fragment.getResources().getString(R.string.allow_access)
            } else if (!JunkScanner.scanning) {
                binding.statusText.text = fragment.getResources().getString(R.string.scanning)
                // The scan runs in its own IO scope, not tied to this call, so update carries on
                // without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    ScanStorageTask(fragment).execute()
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(fragment.ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Below Android 11 the prompt text is set only while active is true; clearing it
                // here makes later calls skip this until something sets it true again.
                if (fragment.active) {
                    fragment.active = false
                    binding.statusText.text = fragment.getResources().getString(R.string.allow_access)
                }
            } else if (!JunkScanner.scanning) {
                binding.statusText.text = fragment.getResources().getString(R.string.scanning)
                CoroutineScope(Dispatchers.IO).launch {
                    // RescanStorageTask is used on this path, while the Android 11+ branch uses
                    // ScanStorageTask.
                    RescanStorageTask(fragment).execute()
                }
            }
        }
        delay(1000)
    }
}
