/*
 * Adds File.length() over every file, where a missing file counts as zero, then hands the byte
 * total to the listener on the main dispatcher.
 */
package app.ui.adapter

import callbacks.ActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SizeCalculator internal constructor(
    private val files: ArrayList<File>,
    private val listener: ActionHandler
) {
    suspend fun calculate() {
        var size = 0L
        for (file in files) {
            size += file.length()
        }
        withContext(Dispatchers.Main) {
            listener.invoke(size)
        }
    }
}
