@file:JvmName("Folders")

package app.cleaner

import java.io.File

/** Bytes of every file under dir (a directory's own length is not its content's size). */
fun contentSize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

/** Deletes everything inside dir and keeps dir itself (File.delete fails on a full directory). */
fun emptyFolder(dir: File) {
    dir.listFiles()?.forEach { it.deleteRecursively() }
}
