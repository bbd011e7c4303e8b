/*
 * Builds one category of device facts for a details screen, choosing the category by the
 * activity's deviceInfoType. After a short pause, everything switches to the main dispatcher, so
 * each query runs on the main thread: system services, a sysfs file read and a getprop child
 * process. Each branch wraps every value as a DeviceInfo with a leading 0, a resource label and a
 * text value, then passes the list to setupList. Every branch except type 0 and the fallback sets
 * the title text. The battery branch only registers the activity's batteryReceiver and never calls
 * setupList itself.
 */
@file:JvmName("DeviceInfoLoadTask")

package app.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import com.torteren.cleaner.R
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity
import scan.DeviceInfo

import utils.getCameraResolution
import utils.getProcessorCount
import utils.getScreenResolution
import utils.getScreenSizeInches

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

import kotlin.math.roundToInt

/**
 * Types 1 through 7 dereference activity.binding with !!, so the binding must already exist when
 * this runs or a NullPointerException is thrown. Types outside 0–7 fall through to the same rows
 * as type 0.
 */
suspend fun deviceInfoLoadTask(activity: DeviceInfoDetailsActivity) {
    // Suspends for 100 ms without blocking a thread before any value is read.
    delay(100)

    // The whole branch runs on the main thread, because it writes binding.titleText and calls
    // setupList. The blocking work (child process, file read, service calls) therefore also runs
    // here.
    withContext(Dispatchers.Main) {
        when (activity.deviceInfoType) {
            // Screen, id, model and Android version
            0 -> {
                // Five rows in a fixed order: resolution, screen size, Android ID, model and
                // release. Values are passed as returned, with no error handling in this branch.
                val inf = arrayListOf(
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.resolution),
                        getScreenResolution(activity)
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.screen_size),
                        getScreenSizeInches(activity)
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.android_id),
                        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.model),
                        Build.MODEL
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.android_version),
                        Build.VERSION.RELEASE
                    ),

                    )

                activity.setupList(inf)
            }

            // Processor
            1 -> {

                val processorLabel = activity.resources.getString(R.string.processor)
                // The try/catch is an expression, and the concatenation below applies to its
                // result. The core count and cores label are therefore appended even to the error
                // text. For example, abi "arm64-v8a" on 8 processors gives "arm64-v8a 8 " followed
                // by the cores string.
                val processorValue = try {
                    // Starts a child process that prints the ro.product.cpu.abi system property.
                    val process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
                    val reader = java.io.BufferedReader(java.io.InputStreamReader(process.inputStream))
                    // Only the first output line is used. Empty output makes readLine return null,
                    // which becomes "Unknown Processor" below.
                    val abi = reader.readLine()?.trim()
                    // Blocks the calling (main) thread until the child process exits.
                    process.waitFor()
                    // Closes the process's pipes.
                    process.destroy()
                    abi ?: "Unknown Processor"
                } catch (e: Exception) {
                    // Any failure, including exec itself failing, yields the fixed error text
                    // instead of propagating.
                    e.printStackTrace()
                    "Error retrieving processor information"
                } + " ${getProcessorCount()} " + activity.resources.getString(R.string.cores)

                val info = DeviceInfo(
                    0,
                    processorLabel,
                    processorValue
                )

                val processorCountLabel = activity.resources.getString(R.string.cores_count)
                // getProcessorCount is called a second time here, so the cores row and the suffix
                // on the processor row come from separate calls.
                val processorCountValue = getProcessorCount().toString()

                val infoCores = DeviceInfo(
                    0,
                    processorCountLabel,
                    processorCountValue
                )

                // DeviceInfo for Processor Speed
                val processorSpeedPath = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"
                // A missing file makes takeIf return null, and the outer elvis supplies the error
                // text. The read itself is guarded separately.
                val processorSpeedValue = File(processorSpeedPath).takeIf { it.exists() }?.let { file ->
                    try {
                        // The file holds kHz, and integer division by 1000 truncates: "1804800"
                        // becomes "1804 MHz". use closes the reader. An empty file gives the error
                        // text, and non-numeric content makes toLong throw, which the catch turns
                        // into the same text.
                        BufferedReader(FileReader(file)).use { it.readLine() }?.trim()?.let { speed ->
                            "${speed.toLong() / 1000} MHz"
                        } ?: "Error retrieving CPU frequency"
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Error retrieving CPU frequency"
                    }
                } ?: "Error retrieving CPU frequency"

                val infoSpeed = DeviceInfo(
                    0,
                    activity.resources.getString(R.string.processor_speed),
                    processorSpeedValue
                )

                // Combine all info into a list and set it
                val inf = arrayListOf(
                    info,
                    infoCores,
                    infoSpeed
                )

                // Unlike the other branches, the title is set after the rows are built. The order
                // has no effect because both happen in the same main-thread block.
                activity.binding!!.titleText.text = activity.resources.getString(R.string.processor_information)
                activity.setupList(inf)
            }

            // Battery
            2 -> {
                // The flag is set before registerReceiver is called, so it is already true even if
                // registration throws.
                activity.registered = true
                activity.binding!!.titleText.text = activity.resources.getString(R.string.battery_information)
                val bFilter2 = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // Registration goes through baseContext, and no list is built in this branch.
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is
                // delivered right after registering.
                activity.baseContext.registerReceiver(activity.batteryReceiver, bFilter2)

            }

            // Network
            3 -> {
                val binding = activity.binding!!
                binding.titleText.text = activity.resources.getString(R.string.network_information)

                val ipAddressLabel = activity.resources.getString(R.string.ip_address)

                // Local helper. The literal "wifi" is the same key as Context.WIFI_SERVICE, and
                // the result is read through the application context.
                fun getIpAddress(context: Context): String {
                    return try {
                        val wm = context.applicationContext.getSystemService("wifi") as WifiManager?
                        var ip = 0
                        val wifiInfo = wm?.connectionInfo
                        if (wifiInfo != null) {
                            ip = wifiInfo.ipAddress
                        }

                        val addr = InetAddress.getByAddress(
                            byteArrayOf(
                                (ip and 0xff).toByte(),
                                (ip shr 8 and 0xff).toByte(),
                                (ip shr 16 and 0xff).toByte(),
                                (ip shr 24 and 0xff).toByte()
                            )
                        )
                        // Dotted text form of the four bytes. Any exception in building it returns
                        // "N/A".
                        addr.hostAddress
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "N/A"
                    }

                }

                val ipAddressValue = getIpAddress(activity.applicationContext)

                val ipAddressInfo = DeviceInfo(
                    0,
                    ipAddressLabel,
                    ipAddressValue
                )

                val ssidLabel = activity.resources.getString(R.string.router_ssid)

                fun getWifiSSID(context: Context): String {
                    return try {
                        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                        val wifiInfo: WifiInfo? = wifiManager?.connectionInfo
                        // The SSID is shown exactly as WifiInfo returns it. Android wraps UTF-8
                        // SSIDs in double quotes, and the quotes are not stripped. "N/A" appears
                        // only when the manager or connection info is null or a call throws.
                        wifiInfo?.ssid ?: "N/A"
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "N/A"
                    }
                }

                val ssidValue = getWifiSSID(activity)

                val ssidInfo = DeviceInfo(
                    0,
                    ssidLabel,
                    ssidValue
                )

                // DeviceInfo for macAddressInfo
                val macAddressLabel = activity.resources.getString(R.string.mac_address)

                fun getMacAddress(): String {
                    try {
                        // Interfaces are scanned in enumeration order. The first one named wlan0
                        // or eth0 (case-insensitive) with a non-empty hardware address wins.
                        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                        for (iface in interfaces) {
                            if (iface.name.equals("wlan0", ignoreCase = true) || iface.name.equals("eth0", ignoreCase = true)) {
                                val macBytes = iface.hardwareAddress
                                // Interfaces without a hardware address are skipped
                                if (macBytes != null && macBytes.isNotEmpty()) {
                                    val mac = StringBuilder()
                                    for (b in macBytes) {
                                        // Each byte becomes two lowercase hex digits plus a colon.
                                        // Negative bytes print as their unsigned value, so a
                                        // 6-byte address ends up as 17 characters after the
                                        // trailing colon is removed.
                                        mac.append(String.format("%02x:", b))
                                    }
                                    // The non-empty check above guarantees there is a trailing
                                    // colon to drop.
                                    mac.deleteCharAt(mac.length - 1)
                                    return mac.toString()
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Reached when no matching interface has an address or the enumeration throws.
                    return "N/A"
                }


                val macAddressValue = getMacAddress()

                val macAddressInfo = DeviceInfo(
                    0,
                    macAddressLabel,
                    macAddressValue
                )

                // Combine all DeviceInfo objects into a list
                val inf = arrayListOf(
                    ipAddressInfo,
                    ssidInfo,
                    macAddressInfo
                )

               activity.setupList(inf)
            }

            // Display
            4 -> {
                activity.binding!!.titleText.text = activity.resources.getString(R.string.display_information)

                // DeviceInfo for displayRefreshRateInfo
                val displayRefreshRateLabel = activity.resources.getString(R.string.display_refresh_rate)

                // The refresh rate is rounded to the nearest whole number, so 59.94 becomes 60. A
                // missing display or any exception gives null, which shows as "N/A".
                fun getDisplayRefreshRate(context: Context): Int? {
                    return try {
                        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                        val display = windowManager?.defaultDisplay
                        if (display != null) display.mode.refreshRate.roundToInt() else null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                val refreshRate = getDisplayRefreshRate(activity)

                // The rate is shown as a bare number with no unit appended.
                val displayRefreshRateValue = if (refreshRate != null) {
                    "$refreshRate"
                } else {
                    "N/A"
                }

                val displayRefreshRateInfo = DeviceInfo(
                    0,
                    displayRefreshRateLabel,
                    displayRefreshRateValue
                )

                // DeviceInfo for displayOrientationInfo
                val displayOrientationLabel = activity.resources.getString(R.string.display_orientation)

                fun getDisplayOrientation(context: Context): String {
                    val config = context.resources.configuration
                    return when (config.orientation) {
                        // Orientation names are fixed English strings, not resources. Any other
                        // value, including ORIENTATION_UNDEFINED, maps to "Undefined".
                        Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
                        Configuration.ORIENTATION_PORTRAIT -> "Portrait"
                        else -> "Undefined"
                    }
                }


                val displayOrientationValue = getDisplayOrientation(activity)

                val displayOrientationInfo = DeviceInfo(
                    0,
                    displayOrientationLabel,
                    displayOrientationValue
                )

                // DeviceInfo for displayWidthPixelsInfo
                val displayWidthPixelsLabel = activity.resources.getString(R.string.display_width_pixels)

                // If the WindowManager is null, getMetrics is skipped and a fresh DisplayMetrics
                // reports width 0, which shows as "0 px".
                fun getDisplayWidthPixels(context: Context): Int {

                    val displayMetrics = DisplayMetrics()
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    return displayMetrics.widthPixels
                }


                // For example, a width of 1080 becomes "1080 px".
                val displayWidthPixelsValue = getDisplayWidthPixels(activity).toString() + " px"

                val displayWidthPixelsInfo = DeviceInfo(
                    0,
                    displayWidthPixelsLabel,
                    displayWidthPixelsValue
                )

                // DeviceInfo for displayHeightPixelsInfo

                fun getDisplayHeightPixels(context: Context): Int {

                    // Same lookup as the width helper, but it reads heightPixels, and a missing
                    // WindowManager gives 0.
                    val displayMetrics = DisplayMetrics()
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    return displayMetrics.heightPixels
                }

                // The label is read after the helper is declared; only the row order in the list
                // below affects display.
                val displayHeightPixelsLabel = activity.resources.getString(R.string.display_height_pixels)
                val displayHeightPixelsValue = getDisplayHeightPixels(activity).toString() + " px"

                val displayHeightPixelsInfo = DeviceInfo(
                    0,
                    displayHeightPixelsLabel,
                    displayHeightPixelsValue
                )

                // Combine all DeviceInfo objects into a list
                val inf = arrayListOf(
                    displayRefreshRateInfo,
                    displayOrientationInfo,
                    displayWidthPixelsInfo,
                    displayHeightPixelsInfo
                )

                activity.setupList(inf)
            }

            // RAM
            5 -> {
                activity.binding!!.titleText.text = activity.resources.getString(R.string.ram_information)

                // One memory snapshot is used for all values
                val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Filled in place by getMemoryInfo on the next line, and every RAM value below is
                // derived from this one snapshot.
                val memoryInfo = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(memoryInfo)

                val totalRAM = memoryInfo.totalMem.toFloat()
                // Used memory is total minus available, in bytes, converted to Float for the later
                // division.
                val usedRAM = (memoryInfo.totalMem - memoryInfo.availMem).toFloat()

                // DeviceInfo for freeRAMInfo
                val freeRAMLabel = activity.resources.getString(R.string.free_ram)

                val freeRAMBytes = memoryInfo.availMem
                // 1024*1024*1024 is 1073741824, which fits in an Int. For example, availMem
                // 3221225472 gives 3.0, shown as "3.00 GB".
                val freeRAMGB = freeRAMBytes.toFloat() / (1024 * 1024 * 1024) // Convert bytes to GB
                // String.format uses the default locale, so the decimal separator can be a comma.
                val freeRAMFormatted = String.format("%.2f GB", freeRAMGB) // Format to 2 decimal places

                val freeRAMInfo = DeviceInfo(
                    0,
                    freeRAMLabel,
                    freeRAMFormatted
                )

                // DeviceInfo for usedRAMInfo
                val usedRAMLabel = activity.resources.getString(R.string.used_ram)

                val usedRAMGB = usedRAM / (1024 * 1024 * 1024) // Convert bytes to GB
                val usedRAMString = String.format("%.2f GB", usedRAMGB) // Format to 2 decimal places

                val usedRAMInfo = DeviceInfo(
                    0,
                    usedRAMLabel,
                    usedRAMString
                )

                // DeviceInfo for totalRAMInfo
                val totalRAMLabel = activity.resources.getString(R.string.total_ram)

                val totalRAMGB = totalRAM / (1024 * 1024 * 1024) // Convert bytes to GB
                val totalRAMFormatted = String.format("%.2f GB", totalRAMGB) // Format to 2 decimal places

                val totalRAMInfo = DeviceInfo(
                    0,
                    totalRAMLabel,
                    totalRAMFormatted
                )

                // Float division avoids truncation. For example, 6 GiB used of 8 GiB gives 75.0,
                // shown as "75%" after rounding.
                val usagePercentage = (usedRAM / totalRAM) * 100
                // The ramUsagepercentage label is used for the RAM usage row.
                val ramPercentage = DeviceInfo(
                    0,
                    activity.resources.getString(R.string.ramUsagepercentage),
                    usagePercentage.roundToInt().toString() + "%"
                )

                activity.setupList(arrayListOf(freeRAMInfo, usedRAMInfo, totalRAMInfo, ramPercentage))
            }

            // Storage
            6 -> {
                activity.binding!!.titleText.text = activity.resources.getString(R.string.storage_information)

                // One StatFs snapshot is used for all values
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                // Free, used and total storage all come from the one StatFs snapshot of the
                // external storage directory.
                val blockSize = stat.blockSizeLong
                val totalBlocks = stat.blockCountLong
                val availableBlocks = stat.availableBlocksLong
                // Used blocks are total minus available blocks, counted in blocks rather than
                // bytes.
                val usedBlocks = totalBlocks - availableBlocks

                // DeviceInfo for freeStorageInfo
                val freeStorageLabel = activity.resources.getString(R.string.free_storage)

                // Long multiplication gives bytes. For example, 1,000,000 available blocks of 4096
                // bytes is 4,096,000,000 bytes, which shows as "3.81 GB".
                val freeStorageBytes = availableBlocks * blockSize
                val freeStorageGB = freeStorageBytes.toFloat() / (1024 * 1024 * 1024) // Convert bytes to GB
                val freeStorageFormatted = String.format("%.2f GB", freeStorageGB) // Format to 2 decimal places

                val freeStorageInfo = DeviceInfo(
                    0,
                    freeStorageLabel,
                    freeStorageFormatted
                )

                // DeviceInfo for usedStorageInfo
                val usedStorageLabel = activity.resources.getString(R.string.used_storage)

                // Despite the name, this holds the used byte count as a Float, not formatted text.
                val usedStorageFormatted = (usedBlocks * blockSize).toFloat()
                val usedStorageGB = usedStorageFormatted / (1024 * 1024 * 1024) // Convert bytes to GB
                val usedStorageString = String.format("%.2f GB", usedStorageGB) // Format to 2 decimal places
                val usedStorageInfo = DeviceInfo(
                    0,
                    usedStorageLabel,
                    usedStorageString
                )

                // DeviceInfo for totalStorageInfo
                val totalStorageLabel = activity.resources.getString(R.string.total_storage)

                val totalStorageBytes = totalBlocks * blockSize
                val totalStorageGB = totalStorageBytes.toFloat() / (1024 * 1024 * 1024) // Convert bytes to GB
                val totalStorageFormatted = String.format("%.2f GB", totalStorageGB) // Format to 2 decimal places


                val totalStorageInfo = DeviceInfo(
                    0,
                    totalStorageLabel,
                    totalStorageFormatted
                )

                // Converting usedBlocks to Float first avoids integer division. For example, 750
                // used of 1000 blocks gives 75.0, shown as "75%".
                val usagePercentage = (usedBlocks.toFloat() / totalBlocks) * 100
                // The storage usage row reuses the ramUsagepercentage label string.
                val ramPercentage = DeviceInfo(
                    0,
                    activity.resources.getString(R.string.ramUsagepercentage),
                    usagePercentage.roundToInt().toString() + "%"
                )

                activity.setupList(arrayListOf(freeStorageInfo, usedStorageInfo, totalStorageInfo, ramPercentage))
            }

            // Cameras
            7 -> {
                activity.binding!!.titleText.text = activity.resources.getString(R.string.camera_information)

                val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // The same ID list is passed to both lookups below, once per lens facing.
                val cameraIds = cameraManager.cameraIdList

                // The front-facing camera is resolved first, then the back-facing one, each
                // through getCameraResolution.
                val frontCameraResolution = getCameraResolution(cameraIds, cameraManager, CameraCharacteristics.LENS_FACING_FRONT)
                val backCameraResolution = getCameraResolution(cameraIds, cameraManager, CameraCharacteristics.LENS_FACING_BACK)


                val frontCameraInfo = DeviceInfo(
                    0,
                    activity.resources.getString(R.string.camera_name_front),
                    frontCameraResolution
                )

                val backCameraInfo = DeviceInfo(
                    0,
                    activity.resources.getString(R.string.camera_name),
                    backCameraResolution
                )
                // The front camera row is listed before the back camera row.
                activity.setupList(arrayListOf(frontCameraInfo, backCameraInfo))

            }

            else -> {
                // Same five rows as type 0. The title text is not set here either.
                val inf = arrayListOf(
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.resolution),
                        getScreenResolution(activity)
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.screen_size),
                        getScreenSizeInches(activity)
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.android_id),
                        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.model),
                        Build.MODEL
                    ),
                    DeviceInfo(
                        0,
                        activity.resources.getString(R.string.android_version),
                        Build.VERSION.RELEASE
                    ),

                    )
                activity.setupList(inf)
            }
        }

    }
}
