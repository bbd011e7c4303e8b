/*
 * Shows a list whose items carry a delete flag, as LocalImages or LocalVideos. viewType picks both
 * the layout handed to ArrayAdapter and the branch taken in getView. Each bind reuses the row's
 * binding from the view tag and restores the checkbox. It attaches checkbox and row listeners
 * marked 0 for images or 1 for videos, then loads a rounded Coil thumbnail asynchronously.
 */
package app.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import app.caldador.ItemSelectionListener
import coil.Coil
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import coil.transform.RoundedCornersTransformation
import com.torteren.cleaner.R
import app.ads.binding.ItemImageBinding
import app.ads.binding.ItemVideoBinding
import scan.LocalImages
import scan.LocalVideos

// viewType: 0 = imágenes, cualquier otro valor = vídeos
class CleanerListAdapter(
    context: Context,
    private val items: ArrayList<Any?>,
    @JvmField val callback: ItemSelectionListener,
    private val viewType: Int = 0
) : ArrayAdapter<Any?>(
    context,
    if (viewType == 0) R.layout.item_image else R.layout.item_video,
    items
) {

    /** The image grid's form (view type 0), as the Java callers construct it. */
    constructor(context: Context, items: ArrayList<Any?>, callback: ItemSelectionListener) : this(context, items, callback, 0)

    /**
     * Reads the same list passed to the superclass, so the count and getItem(position) stay in
     * step.
     */
    override fun getCount(): Int = items.size

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // Fixed for the adapter's lifetime; any nonzero viewType takes the video branch, matching
        // the layout picked in the constructor.
        if (viewType == 0) {
            // ===== VISTA IMAGES NORMAL =====
            val holder: ItemImageBinding
            val view: View

            // A new row is inflated and its binding stored in the tag, while a recycled row reuses
            // that binding. The tag cast holds because one adapter only inflates one layout.
            if (convertView == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_image, parent, false)
                holder = ItemImageBinding.bind(view)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ItemImageBinding
            }

            // Recuperamos LocalImages directamente
            val image = getItem(position) as LocalImages

            // Set on every bind because a recycled row still shows the previous item's check
            // state.
            holder.checkBox.isChecked = image.delete
            // Listeners are replaced on each bind so they capture this row's current item and
            // position; 0 marks the image kind.
            holder.checkBox.setOnClickListener(CheckableClickListener(image, holder, this, position, 0))
            view.setOnClickListener(ItemClickListener(this, image, position, 0))

            fun coilAdapter(imageUrl: String?, imageView: ImageView) {
                val coil = Coil.imageLoader(imageView.context)

                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .crossfade(100)
                    .crossfade(800)
                    .error(R.drawable.image_error_coil)
                    .transformations(RoundedCornersTransformation())
                    .build()

                // Enqueued asynchronously, so the row is returned before the image arrives. A new
                // request on the same ImageView replaces the one from its previous binding.
                coil.enqueue(request)
            }

            coilAdapter(image.url, holder.icon)

            return view
        } else {
                // ===== VISTA VIDEOS ALTERNATIVA =====
                val holder: ItemVideoBinding
                val view: View
                if (convertView == null) {
                    view = LayoutInflater.from(context)
                        .inflate(R.layout.item_video, parent, false)
                    holder = ItemVideoBinding.bind(view)
                    view.tag = holder
                } else {
                    view = convertView
                    holder = view.tag as ItemVideoBinding
                }

                // The cast requires every item to be LocalVideos when the adapter is in video
                // mode.
                val video = getItem(position) as LocalVideos

                holder.checkBox.isChecked = video.delete
                holder.checkBox.setOnClickListener(CheckableClickListener(video, holder, this, position, 1))
                view.setOnClickListener(ItemClickListener(this, video, position, 1))

                // A separate loader with VideoFrameDecoder is built on each bind, so a video URL
                // decodes to its frame at one second, capped at 720 pixels. Any exception here is
                // caught, and the row is still returned.
                try {

                    // Cargador propio con decodificador de fotogramas de vídeo
                    val imageLoader = ImageLoader.Builder(context)
                        .components { add(VideoFrameDecoder.Factory()) }
                        .build()

                    // Construir la petición
                    val request = ImageRequest.Builder(context)
                        .data(video.url)
                        .size(720) // Tamaño máximo
                        .crossfade(100)
                        .crossfade(750)
                        .error(R.drawable.image_error_coil)
                        .placeholder(R.drawable.image_error_coil)
                        .videoFrameMillis(1000)
                        .transformations(RoundedCornersTransformation())
                        .target(holder.icon)
                        .build()

                    imageLoader.enqueue(request)

                } catch (e: Exception){

                }

                return view
            }

        }
    }
