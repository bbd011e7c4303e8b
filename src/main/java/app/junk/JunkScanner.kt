/*
 * Finds junk under a root folder and can delete it, reporting progress to one of three screens.
 * loadPatterns first fills the shared excludePatterns list of path regexes from string resources.
 * scan then walks root with listJunkFiles, tests each entry with isJunk and adds the sizes of
 * matches to totalSize. With deletion on, scan repeats the walk, up to ten passes, until a pass
 * deletes nothing. The mode flags decide which activity and progress binding are used, so the
 * matching lateinit binding must be set before scan.
 */
package app.junk

import app.views.DialogCleanBinding
import app.dispatch.PairRunnable
import app.cleaner.ExcludeList
import app.ads.binding.FragmentStoragePermissionBinding
import app.progress.IndexedRunnable
import binding.DialogProgressBinding as SignalGui
import databinding.FragmentFirstBinding
import app.ui.listeners.AboutConstants
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar
import com.torteren.cleaner.ui.HomeActivity
import com.torteren.cleaner.ui.cleaner.CleanerActivity
import java.io.File
import java.util.Locale

class JunkScanner
constructor(
    val root: File,
    @JvmField var appContext: Context,
    val isCleanerMode: Boolean,
    val isHomeMode: Boolean,
    val activity: Activity?,
) {


    lateinit var res: Resources
    lateinit var gui: SignalGui
    // The guided clean's first step, whose progress bar shows the scan when no dialog is open.
    lateinit var ui: FragmentFirstBinding
    @JvmField
    var guiPanel: FragmentStoragePermissionBinding? = null
    lateinit var guiHD: DialogCleanBinding
    // Counts files deleted in the current pass; scan resets it between passes and stops once a
    // pass ends with it at zero.
    var matchCount = 0
    // Bytes of junk found, summed over every pass and every scan call on this instance; nothing
    // here resets it.
    var totalSize: Long = 0
    // scan and isJunk read these options through the private getters, but loadPatterns takes its
    // own flags, so the patterns follow whatever was passed to it.
    @JvmField var deleteEnabled = false
    @JvmField var deleteEmptyDirs = false
    @JvmField var scanAndroidData = false
    @JvmField var checkKeywords = true
    @JvmField var checkImages = false

    // The names that the scan below reads the context and the options by.
    private val ctx get() = appContext
    private val isDeleteEnabled get() = deleteEnabled
    private val isDeleteEmptyDirs get() = deleteEmptyDirs
    private val isScanAndroidData get() = scanAndroidData
    private val isScanKeywords get() = checkKeywords
    private val isScanThumbnails get() = checkImages

    // The progress dialog, or null while none is set.
    var signal: SignalGui?
        get() = if (::gui.isInitialized) gui else null
        set(value) {
            // A null assignment is ignored, so once a dialog is set the getter keeps returning it.
            if (value != null) gui = value
        }

    // A scanner in neither the cleaner's nor the home tab's mode (the guided clean).
    constructor(directory: File, context: Context, activity: Activity?) :
        this(directory, context, false, false, activity)

    // Names under Android/data that are never reported as junk
    val excludedList by lazy {
        ctx.resources.getStringArray(R.array.excludesSystem).toMutableList()
    }

    // The checks run in order and the first match wins: an undecodable jpg or png when checkImages
    // is on, a direct child of Android/data, an empty directory when deleteEmptyDirs is on, and
    // last a regular file whose lowercased absolute path fully matches one of excludePatterns.
    fun isJunk(file: File?): Boolean {
        if (file == null) return false
        if (isScanThumbnails) {
            val lowerCase = file.extension.lowercase()
            // BitmapFactory.decodeFile returns null for a file it cannot decode, so a null bitmap
            // marks a broken image; only the extensions jpg and png, after lowercasing, are tried.
            val decodeFile: Bitmap?
            val decodeFile2: Bitmap?
            val flag: Boolean = when (lowerCase) {
                "jpg" -> {
                    decodeFile2 = BitmapFactory.decodeFile(file.absolutePath)
                    decodeFile2 == null
                }

                "png" -> {
                    decodeFile = BitmapFactory.decodeFile(file.absolutePath)
                    decodeFile == null
                }

                else -> false
            }
            if (flag) return true
        }

        // For /sdcard/Android/data/pkg the parent is data and the grandparent is Android, so pkg
        // matches; a deeper path such as /sdcard/Android/data/pkg/x does not.
        if (isScanAndroidData
            && file.parentFile?.parentFile?.name == "Android"
            && file.parentFile?.name == "data"
            && file.name != ".nomedia"
            && !excludedList.contains(file.name)
        )
            return true

        // file.list() gives null for a non-directory or an I/O error, and comparing with true
        // turns that null into false.
        if (file.isDirectory && file.list()?.isEmpty() == true && isDeleteEmptyDirs) return true

        if (!file.isFile) return false
        for (exclude in excludePatterns) {
            if (file.absolutePath.lowercase(Locale.getDefault()).matches(
                    exclude.lowercase(
                        Locale.getDefault()
                    ).toRegex()
                )
            ) return true
        }

        return false
    }

    // Returns an empty list when dir cannot be listed; directories are recursed into unless a keyword names them.
    fun listJunkFiles(dir: File): ArrayList<File> {

        val results = ArrayList<File>()
        dir.listFiles()?.let {
            // Read once a folder: what the loop adds are this folder's subfolders, never its files.
            val excluded = ExcludeList.loadExcludeList(AppManager.preferences!!)
            for (file in it) {
                // A regular file is kept unless an exclude entry equals its absolute path or its
                // name, ignoring case; an excluded file falls to the directory branch and, not
                // being a directory, is dropped.
                if (!excluded.any { pkg ->
                        pkg.equals(
                            file.absolutePath,
                            true
                        ) || pkg.equals(
                            file.name,
                            true
                        )
                    }
                    && file.isFile
                ) {
                    results.add(file)
                    continue
                } else if (file.isDirectory) {
                    // A directory newly matched by a keyword is stored as excluded and not listed itself;
                    // neither it nor its contents are listed, on this run or later ones.
                    var addFile = true
                    if (isScanKeywords) {
                        val list = ExcludeList.loadExcludeList(AppManager.preferences!!).toMutableList()

                        for (skipNameKeyword: String in skipNameKeywords) {
                            if (file.name.lowercase(Locale.getDefault())
                                    .contains(skipNameKeyword)
                            ) {
                                // A directory already stored here keeps addFile true, so it is
                                // skipped by the keyword check below.
                                if (!list.contains(file.absolutePath.lowercase(Locale.getDefault()))) {
                                    list.add(file.absolutePath.lowercase(Locale.getDefault()))
                                    AppManager.preferences!!.edit().putStringSet(
                                        ctx.getString(R.string.pref_exclude_list),
                                        list.toHashSet()
                                    )
                                        .apply()
                                    addFile = false
                                    break
                                }
                            }
                        }
                    }
                    // Any folder whose lowercased name contains a keyword, such as MyBackup, is
                    // skipped here whether or not it was just stored.
                    if (isScanKeywords && skipNameKeywords.any { file.name.lowercase(Locale.getDefault()).contains(it) })
                        continue
                    if (addFile)
                        results.add(file)
                    // Every other folder is added before its own contents, so results come out
                    // depth first.
                    results.addAll(listJunkFiles(file))
                }
            }
        }
        return results
    }

    // Must run before scan, because with an empty list the last check in isJunk never matches; the
    // list lives in the companion and is shared by every scanner.
    fun loadPatterns(
        isScanKeywords: Boolean,
        isScanAndroidData: Boolean,
        isDeleteApk: Boolean,
        isDeleteEmptyDir: Boolean,
    ) {
        val dirnames: MutableList<String> = ArrayList()
        val filenames: MutableList<String> = ArrayList()

        res = ctx.resources
        if (isDeleteEmptyDir) {
            filenames.addAll(
                listOf(*res.getStringArray(R.array.cleanerDirs))
            )
        }

        if (isScanKeywords) {
            // Entries of the contentFilesList arrays become folder-name patterns, and entries of
            // the contentDirsList arrays become suffix patterns.
            dirnames.addAll(listOf(*res.getStringArray(R.array.contentFilesList2)))
            filenames.addAll(listOf(*res.getStringArray(R.array.contentDirsList2)))
        }
        if (isScanAndroidData) {
            dirnames.addAll(listOf(*res.getStringArray(R.array.contentFilesList1)))
            filenames.addAll(listOf(*res.getStringArray(R.array.contentDirsList1)))

        }
        excludePatterns.clear()
        for (dir in dirnames) {
            // A name logs gives the regex .*(\\|/)logs(\\|/|$).*, which matches /a/logs/b.txt but
            // not /a/mylogs/b; the name goes in as regex text without escaping.
            excludePatterns.add(".*(\\\\|/)" + dir + "(\\\\|/|$).*")
        }
        for (filename in filenames) {
            excludePatterns.add(toSuffixRegex(filename))
        }

        if (isDeleteApk)
            excludePatterns.add(toSuffixRegex(".apk"))
    }

    fun scan(): Long {
        scanning = true

        // Ten passes only when both the stored pref_delete_feature flag and deleteEnabled are
        // true, otherwise one.
        var x = if (AppManager.preferences!!.getBoolean(ctx.getString(R.string.pref_delete_feature), false))
            10
        else
            1

        if (!isDeleteEnabled) x = 1

        for (i in 0 until x) {

            // Home mode is tested first, so it wins when isCleanerMode is also true.
            if (isHomeMode) {
                val mainActivity: HomeActivity = activity as HomeActivity
                val files = listJunkFiles(root)
                val progressBar: RoundedHorizontalProgressBar =
                    guiHD.progressBar as RoundedHorizontalProgressBar
                // Every pass adds its listing size to the bar's max, so two passes over 50 files
                // raise it by 100.
                progressBar.max = progressBar.max + files.size
                for (file in files) {
                    val isEmpty = isJunk(file)
                    if (isEmpty) {
                        AboutConstants.extensionMap.getOrPut(get_extension(file)) {
                            ArrayList()
                        }.add(file)

                        totalSize += file.length()

                        // Only a file that is really deleted asks for another pass.
                        if (isDeleteEnabled)
                            if (file.delete()) matchCount++
                    }

                    // One UI update is posted for each listed file, junk or not.
                    mainActivity.runOnUiThread(PairRunnable(guiHD, 20, this))
                }

                // Stops repeating once a pass deletes nothing; matchCount is reset before the next
                // pass.
                if (matchCount == 0)
                    break

                matchCount = 0
            } else if (isCleanerMode) {
                // Unlike the other two modes, cleaner mode does not fill extensionMap.
                val cleanerActivity = activity as CleanerActivity
                val files = listJunkFiles(root)
                val progressBar = gui.progressBar as RoundedHorizontalProgressBar
                progressBar.max = progressBar.max + files.size
                for (file in files) {
                    val isEmpty = isJunk(file)
                    if (isEmpty) {
                        totalSize += file.length()
                        if (isDeleteEnabled) {
                            // Only a file that is really deleted asks for another pass, and
                            // one that stays is not counted as freed.
                            if (file.delete()) matchCount++ else totalSize -= file.length()
                        }
                    }

                    cleanerActivity.runOnUiThread(IndexedRunnable(3, this))
                }

                if (matchCount == 0)
                    break

                matchCount = 0
            } else {
                // This mode posts no progress and otherwise handles matches as home mode does.
                val it: Iterator<*> = listJunkFiles(root).iterator()
                while (it.hasNext()) {
                    val file = it.next() as File
                    if (isJunk(file)) {
                        AboutConstants.extensionMap.getOrPut(get_extension(file)) {
                            ArrayList()
                        }.add(file)

                        totalSize += file.length()

                        if (isDeleteEnabled) {
                            if (file.delete()) matchCount++
                        }

                    }
                }

                if (matchCount == 0)
                    break

                matchCount = 0
            }

        }
        scanning = false
        // The total is posted as a string, and only when liveData is not null.
        AboutConstants.liveData?.postValue(totalSize.toString())
        return totalSize
    }

    companion object {

        @JvmField
        var scanning = false

        val skipNameKeywords = arrayOf(
            "backup", "copy", "copies", "important", "do_not_edit",
        )

        val excludePatterns = ArrayList<String>()

        @JvmStatic
        fun get_extension(file: File): String {
            val str = file.name
            val lastIndexOf = str.lastIndexOf('.')
            return if (lastIndexOf != -1) {
                str.substring(lastIndexOf + 1)
            } else ""
        }

        @JvmStatic
        fun toSuffixRegex(str: String): String {
            // Only dots are escaped, so .apk becomes .+\.apk$; the .+ needs at least one character
            // before the suffix.
            return ".+" + str.replace(".", "\\.") + "$"
        }
    }

    // The loaded list is thrown away, so a missing preferences object fails while the scanner is
    // built rather than during a scan.
    init {
        // Throws a NullPointerException when AppManager.preferences is null.
        ExcludeList.loadExcludeList(AppManager.preferences!!)
    }

}
