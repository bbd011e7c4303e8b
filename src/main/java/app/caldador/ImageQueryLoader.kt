/*
 * Queries the external image store through the context's content resolver and turns every returned
 * row into a LocalImages, emitting them all as one list. ImageListCollector wraps this block in
 * flow(), so each collection runs the query again. The list is filled completely, and the cursor
 * closed, before the single emit.
 */
package app.caldador

import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.flow.FlowCollector
import scan.LocalImages

class ImageQueryLoader(private val context: Context) : suspend (FlowCollector<List<LocalImages>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<LocalImages>>) {
        val imageList = mutableListOf<LocalImages>()
        val projection = arrayOf("_id", "title", "_data", "_size", "date_modified", "mime_type")
        // A null sort order leaves row order to the provider.
        val sortOrder = null

        // If query returns null, the loop is skipped and an empty list is still emitted; use
        // closes the cursor even when a read throws.
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)?.use { cursor ->
            val idixID = cursor.getColumnIndexOrThrow("_id")
            val idixTitle = cursor.getColumnIndexOrThrow("title")
            val idixData = cursor.getColumnIndexOrThrow("_data")
            val idixSize = cursor.getColumnIndexOrThrow("_size")
            val idixDate = cursor.getColumnIndexOrThrow("date_modified")
            val idixType = cursor.getColumnIndexOrThrow("mime_type")

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idixID)
                val title = cursor.getString(idixTitle)
                val data = cursor.getString(idixData)
                val size = cursor.getFloat(idixSize)
                val date = cursor.getString(idixDate)
                val type = cursor.getString(idixType)
                imageList.add(LocalImages(id, title, data, size, date, type))
            }

        }
        collector.emit(imageList)
    }
}
