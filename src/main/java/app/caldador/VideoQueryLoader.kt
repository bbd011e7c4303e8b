/*
 * Queries the external video store through the context's content resolver and emits all rows, as
 * LocalVideos, in one list. VideoListCollector runs this block through flow(), so each collection
 * repeats the query. Unlike the image path it also reads duration and album, passed in the same
 * order the LocalVideos constructor takes them.
 */
package app.caldador

import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.flow.FlowCollector
import scan.LocalVideos

class VideoQueryLoader(private val context: Context) : suspend (FlowCollector<List<LocalVideos>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<LocalVideos>>) {
        val videoList = mutableListOf<LocalVideos>()
        val projection = arrayOf("_id", "title", "_data", "_size", "duration", "album",
            "date_modified", "mime_type")
        // A null sort order leaves rows in whatever order the provider returns.
        val sortOrder = null

        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)?.use { cursor ->
            val idixID = cursor.getColumnIndexOrThrow("_id")
            val idixTitle = cursor.getColumnIndexOrThrow("title")
            val idixData = cursor.getColumnIndexOrThrow("_data")
            val idixSize = cursor.getColumnIndexOrThrow("_size")
            val idixDuration = cursor.getColumnIndexOrThrow("duration")
            val idixAlbum = cursor.getColumnIndexOrThrow("album")
            val idixDate = cursor.getColumnIndexOrThrow("date_modified")
            val idixType = cursor.getColumnIndexOrThrow("mime_type")

            while (cursor.moveToNext()){
                val id = cursor.getLong(idixID)
                val title = cursor.getString(idixTitle)
                val data = cursor.getString(idixData)
                val size = cursor.getFloat(idixSize)
                val duration = cursor.getLong(idixDuration)
                val album = cursor.getString(idixAlbum)
                val date = cursor.getString(idixDate)
                val type = cursor.getString(idixType)
                videoList.add(LocalVideos(id, title, data, size, duration, album, date, type))
            }

        }
        // Emitted after use has closed the cursor, and a null cursor yields an empty list.
        collector.emit(videoList)
    }
}
