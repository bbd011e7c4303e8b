package utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import java.util.Locale
import kotlin.math.sqrt

/** Width x height of the display in pixels, e.g. "1080 x 2340". */
fun getScreenResolution(context: Context): String {
    val metrics = context.resources.displayMetrics
    return "${metrics.widthPixels} x ${metrics.heightPixels}"
}

/** The display diagonal in inches from its pixels and densities, e.g. "6.4\"". */
fun getScreenSizeInches(context: Context): String {
    val metrics = context.resources.displayMetrics
    val width = metrics.widthPixels / metrics.xdpi
    val height = metrics.heightPixels / metrics.ydpi
    return String.format(Locale.US, "%.1f\"", sqrt(width * width + height * height))
}

/** The number of processor cores available to the app. */
fun getProcessorCount(): Int = Runtime.getRuntime().availableProcessors()

/**
 * Megapixels of the first camera facing lensFacing, e.g. "12.2 MP", or "N/A" when there is no
 * such camera.
 */
fun getCameraResolution(cameraIds: Array<String>, cameraManager: CameraManager, lensFacing: Int): String {
    for (id in cameraIds) {
        val characteristics = cameraManager.getCameraCharacteristics(id)
        if (characteristics.get(CameraCharacteristics.LENS_FACING) != lensFacing) continue
        val size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE) ?: continue
        return String.format(Locale.US, "%.1f MP", size.width * size.height / 1_000_000f)
    }
    return "N/A"
}
