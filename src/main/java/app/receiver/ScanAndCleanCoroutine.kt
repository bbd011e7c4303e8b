/*
 * Scans external storage for junk files in one or more passes and groups each match by extension
 * in the shared AboutConstants.extensionMap. Matches are deleted when deleteFiles is set. A
 * JunkScanner is built, its shared exclude patterns are rebuilt from resource arrays plus .apk,
 * and the scanner is stored on the fragment. JunkScanner.scanning stays true while the passes run.
 * A file counts as junk when it is an undecodable jpg or png, or a regular file whose lower-cased
 * path matches an exclude pattern. Size and progress updates are posted to the UI thread. At the
 * end the total is saved and StartScanCoroutine runs on the main dispatcher.
 */
package app.receiver

import android.os.Environment
import android.graphics.BitmapFactory
import android.widget.ProgressBar
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar
import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import app.junk.JunkScanner
import app.ui.listeners.AboutConstants
import binding.DialogProgressBinding as Signal
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans external storage for junk files, deletes them when asked to and groups them by extension.
 */

suspend fun scanAndClean(fragment: FirstFragment, deleteFiles: Boolean, progressSignal: Signal?) {
    // Clearing first keeps groups from an earlier scan out of this one.
    AboutConstants.extensionMap.clear()
    val file = Environment.getExternalStorageDirectory()

    val scanner = JunkScanner(
        directory = file,
        context = fragment.requireContext(),
        activity = fragment.requireActivity()
    ).apply {
        this.ui = fragment.binding!!

        this.checkImages = true
        this.deleteEnabled = deleteFiles
        this.appContext = fragment.requireContext()

        val additionalExcludePatterns = ArrayList<String>()
        val additionalExcludeFiles = ArrayList<String>()
        res = appContext.resources
        additionalExcludePatterns.addAll(
            listOf(
                *res.getStringArray(
                    R.array.excluded_directories
                )
            )
        )
        additionalExcludeFiles.addAll(
            listOf(
                *res.getStringArray(
                    R.array.excluded_file_types
                )
            )
        )


        val excludePatterns = JunkScanner.excludePatterns
        // The list is shared through JunkScanner, so it is cleared before refilling; repeated
        // scans would otherwise pile up duplicate patterns.
        excludePatterns.clear()
        for (pattern in additionalExcludePatterns) {
            // A directory name such as cache becomes .*(\\|/)cache(\\|/|$).*, which matches any
            // path with cache as a whole segment after a slash or backslash, for example
            // /sdcard/x/cache/a.txt.
            excludePatterns.add(".*(\\\\|/)$pattern(\\\\|/|$).*")
        }
        for (pattern in additionalExcludeFiles) {
            excludePatterns.add(JunkScanner.toSuffixRegex(pattern))
        }
        excludePatterns.add(JunkScanner.toSuffixRegex(".apk"))
    }

    fragment.junkScanner = scanner

    // The signal is set only when the fragment has a dialog, and progressSignal must then be
    // non-null.
    if (fragment.dialog != null) {
        scanner.signal = progressSignal!!
    }

    JunkScanner.scanning = true

    val value =
        AppManager.preferences!!.getBoolean(
            scanner.appContext.getString(R.string.preference_infinity_ram_booster),
            false
        )

    // With the preference on, up to 10 passes run; otherwise a single pass.
    val configuredIterations = if (value) {
        10
    } else {
        1
    }

    // Repeated passes only make sense when files are actually deleted
    val iterations = if (!scanner.deleteEnabled) 1 else configuredIterations
    for (i in 0 until iterations) {
        val files = scanner.listJunkFiles(scanner.root)
        val signal = scanner.signal
        if (signal != null) {
            val progressBar: ProgressBar = signal.progressBar as RoundedHorizontalProgressBar
            // The maximum grows by each pass's file count, so the bar spans all passes.
            progressBar.max = progressBar.max + files.size
        } else {
            val progressBar: ProgressBar = scanner.ui.progressBar
            progressBar.max = progressBar.max + files.size
        }
        // An empty listing ends the scan, with no further pass.
        if (files.isEmpty()) {
            break
        }

        var iCurrent = 0
        for (file in files) {
            val i = iCurrent
            iCurrent++
            var shouldDelete = false
            if (file != null) {
                var shouldContinue = false
                if (scanner.checkImages) {
                    // Images that cannot be decoded count as junk
                    val extension = file.extension.lowercase(Locale.ROOT)
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded.
                    val shouldCheck = when (extension) {
                        "jpg" -> BitmapFactory.decodeFile(file.absolutePath) == null
                        "png" -> BitmapFactory.decodeFile(file.absolutePath) == null
                        else -> false
                    }
                    if (shouldCheck) {
                        shouldContinue = true
                    }
                }
                // Undecodable images are already junk, so the pattern check is skipped for them.
                // Directories are not matched: they are listed only to be looked into.
                if (!shouldContinue && file.isFile) {
                    val paths = if (file.isDirectory) file.list() else null
                    val excludePatterns = JunkScanner.excludePatterns
                    synchronized(excludePatterns) {
                        for (pattern in excludePatterns) {
                            // Pattern and path are both lower-cased, so matching ignores case.
                            // matches() must cover the whole path, which is why the patterns start
                            // and end with .*.
                            val patternMatcher = Pattern.compile(pattern.lowercase(Locale.getDefault()))
                                .matcher(file.absolutePath.lowercase(Locale.getDefault()))
                            if (patternMatcher.matches()) {
                                shouldDelete = true
                                break
                            }
                        }
                    }
                }
                shouldDelete = shouldContinue || shouldDelete
            }

            if (shouldDelete) {
                // The size is added for every match, whether or not deletion is enabled or
                // succeeds, and it is read before the delete.
                scanner.totalSize += file!!.length()
                if (scanner.deleteEnabled) {
                    // Only a file that is really deleted asks for another pass.
                    if (file.delete())
                        scanner.matchCount++
                }
                val name = file.name
                // The extension is everything after the first dot, so a.tar.gz gives tar.gz and a
                // name with no dot gives an empty key.
                val indexOf = name.indexOf('.')
                val extension = if (indexOf != -1) name.substring(indexOf + 1) else ""

                val list = AboutConstants.extensionMap[extension] ?: run {
                    val newList = ArrayList<File>()
                    AboutConstants.extensionMap[extension] = newList
                    newList
                }
                list.add(file)

                (scanner.activity as BeginCleanActivity).runOnUiThread(UpdateSizeRunnable(scanner))
            }
            (scanner.activity as BeginCleanActivity).runOnUiThread(
                AdvanceProgressRunnable(
                    scanner, file, files, i, 1
                )
            )
        }
        // Another pass runs only if this pass deleted something, and the count is reset for it.
        // Without deletion matchCount stays 0, so the loop ends after one pass.
        if (scanner.matchCount != 0) {
            scanner.matchCount = 0
        } else {
            break
        }
    }
    JunkScanner.scanning = false
    // The total is stored as a decimal string of bytes.
    AboutConstants.totalSize = scanner.totalSize.toString()
    withContext(Dispatchers.Main, StartScanCoroutine(fragment, deleteFiles, null) as suspend CoroutineScope.() -> Unit)
}
