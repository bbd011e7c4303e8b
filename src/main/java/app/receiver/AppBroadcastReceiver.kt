/*
 * Turns system broadcasts into updates for many unrelated consumers through a single receiver
 * class whose constructor value picks the branch to run. Several branches read battery extras and
 * fill battery screens in a fragment or activity, each guarded by a one-shot flag on its target.
 * Another branch classifies the active network and passes a code to a listener. Others forward the
 * intent to a holder, an executor, a measurement component or a registry of nested receivers, or
 * set a screen-state field. Every branch casts the stored param to the type it expects, so format
 * and param must be chosen together when the receiver is built.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager


import com.google.android.gms.ads.internal.util.zzci
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.Fo
import com.google.android.gms.internal.ads.Fu
import com.google.android.gms.internal.ads.M5_2
import com.google.android.gms.internal.ads.So
import com.google.android.gms.internal.ads.Vo
import com.google.android.gms.internal.ads.bH
import com.google.android.gms.internal.ads.cq
import com.google.android.gms.internal.ads.h_2
import com.google.android.gms.internal.ads.hr
import com.google.android.gms.internal.ads.k5
import com.google.android.gms.internal.measurement.P3_2
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.battery.BatteryActivity
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment

import app.transport.AppMeasurementReceiver
import app.transport.FeatureFlags

import app.config.ReceiverConfig
import app.handler.IntentHandler
import app.platform.NetworkStateListener
import androidx.media3.common.util.Util
import app.result.ResultCallback
import app.result.ResultFactory
import app.result.ResultHolder
import app.sync.SyncManager
import app.tasks.IndexedTask

import scan.DeviceInfo

import java.util.concurrent.Executor

/**
 * The format value picks the branch in onReceive, and param is the object that branch casts and
 * updates. A param of the wrong type for its format throws ClassCastException on the first
 * broadcast. Any format outside 0 to 13 falls through to the screen-state branch.
 */
class AppBroadcastReceiver(val format: Int, val param: Any?) : BroadcastReceiver() {
    constructor(format: Int, param: Any?, distinct: Boolean) : this(format, param)
    /**
     * Each case ends by returning or simply leaves the when, so exactly one branch runs per
     * broadcast. No state is kept on the receiver itself; all effects go to param or to services
     * obtained from context.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (this.format) {
            0 -> {
                // computeChargeTimeRemaining exists only from API 28, so the version check keeps
                // older devices from reaching a missing method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val batteryManager =
                        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    batteryManager.computeChargeTimeRemaining()
                }

                val fragment = param as ThirdFragment

                // One-shot guard: the flag is cleared before any work, so later broadcasts return
                // here until the fragment sets isFirstLoad back to true.
                if (!fragment.isFirstLoad) return
                fragment.isFirstLoad = false

                // The keys match the ones BatteryManager defines for battery status extras. A
                // missing extra falls back to its default: -1 for level, scale and plugged, 0 for
                // the rest, and false for present, which sends control to the dash branch.
                val present = intent.getBooleanExtra("present", false)
                val technology = intent.getStringExtra("technology")
                val plugged = intent.getIntExtra("plugged", -1)
                val scale = intent.getIntExtra("scale", -1)
                val health = intent.getIntExtra("health", 0)
                val status = intent.getIntExtra("status", 0)
                val rawlevel = intent.getIntExtra("level", -1)
                val voltage = intent.getIntExtra("voltage", 0)
                val mFastCharge = intent.getBooleanExtra("fastcharge_status", false)
                val temp = intent.getIntExtra("temperature", 0)

                // PowerProfile is reached by reflection because it is an internal platform class.
                // Any failure, such as a missing class, a missing constructor or method, or a
                // result that is not a Double, is caught and yields -1.0, which is then shown as
                // "-1.0 mAh".
                val mBatteryCapacity = try {
                    val mPowerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
                    val ctor = mPowerProfileClass.getConstructor(Context::class.java)
                    val mPowerProfile = ctor.newInstance(fragment.requireActivity())

                    Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                        .invoke(mPowerProfile) as Double
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1.0
                }

                if (present) {

                    // Integer percent with truncation; for example level 45 with scale 100 gives
                    // 45, and level 3 with scale 4 gives 300 / 4 = 75. A missing level or a scale
                    // of zero or less gives 0 rather than dividing by zero.
                    val level = if (rawlevel >= 0 && scale > 0) {
                        (rawlevel * 100) / scale
                    } else 0

                    // The temperature extra is read in tenths of a degree, so 315 becomes 31.5 C,
                    // and 31.5 * 9 / 5 + 32 gives 88.7 F.
                    val mTemperature = temp / 10f
                    val mTemperatureFahrenheit = mTemperature * 9 / 5 + 32

                    val percentage = "$level%"

                    // binding!! throws if the fragment's view binding is null, so this branch
                    // assumes the fragment's view is alive when the broadcast arrives.
                    fragment.binding!!.percentage.text = percentage
                    fragment.binding!!.status.text = when (status) {
                        BatteryManager.BATTERY_STATUS_CHARGING -> fragment.getResources().getString(R.string.status_charging)
                        BatteryManager.BATTERY_STATUS_DISCHARGING -> fragment.getResources().getString(R.string.status_discharging)
                        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> fragment.getResources().getString(R.string.status_not_charging)
                        BatteryManager.BATTERY_STATUS_FULL -> fragment.getResources().getString(R.string.status_full)
                        else -> fragment.getResources().getString(R.string.unknown)
                    }
                    fragment.binding!!.health.text = when (health) {
                        BatteryManager.BATTERY_HEALTH_DEAD -> fragment.getResources().getString(R.string.health_dead)
                        BatteryManager.BATTERY_HEALTH_GOOD -> fragment.getResources().getString(R.string.health_good)
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> fragment.getResources().getString(R.string.health_overheat)
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> fragment.getResources().getString(
                            R.string.health_over_voltage
                        )

                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> fragment.getResources().getString(
                            R.string.health_unspecified
                        )

                        else -> fragment.getResources().getString(R.string.unknown)
                    }
                    // Only the USB and AC values get a label. Any other value, including the -1
                    // default when the extra is absent, shows the unknown string.
                    fragment.binding!!.plugged.text = when (plugged) {
                        BatteryManager.BATTERY_PLUGGED_USB -> fragment.getResources().getString(R.string.plugged_usb)
                        BatteryManager.BATTERY_PLUGGED_AC -> fragment.getResources().getString(R.string.plugged_ac)
                        else -> fragment.getResources().getString(R.string.unknown)
                    }
                    fragment.binding!!.temperature.text =
                        mTemperature.toString() + " C / " + mTemperatureFahrenheit + " F"
                    // The voltage extra is divided by 1000, so 4200 is shown as "4.2 V".
                    fragment.binding!!.voltage.text =
                        (voltage / 1000f).toString() + " V"

                    // The capacity Double is printed with its decimal part, so 4000.0 from
                    // PowerProfile appears as "4000.0 mAh".
                    fragment.binding!!.capacity.text = "$mBatteryCapacity mAh"

                } else {

                    // With no battery present, every field shows a dash, and the capacity already
                    // computed above is not used.
                    fragment.binding!!.percentage.text = "-"
                    fragment.binding!!.status.text = "-"
                    fragment.binding!!.health.text = "-"
                    fragment.binding!!.plugged.text = "-"
                    fragment.binding!!.temperature.text = "-"
                    fragment.binding!!.voltage.text = "-"
                    fragment.binding!!.capacity.text = "-"

                }
                return
            }

            1 -> {
                val holder = param as ResultHolder
                // isInitialStickyBroadcast is true when a sticky broadcast's current value is
                // replayed at registration. That replay is skipped, so only broadcasts sent after
                // registration are turned into a result and delivered.
                if (!isInitialStickyBroadcast()) {
                    holder.deliver(
                        ResultFactory.create(
                            context,
                            intent,
                            holder.config as ReceiverConfig,
                            holder.callback as ResultCallback
                        )
                    )
                }
                return
            }

            2 -> {
                (param as k5).c()
                return
            }

            3 -> {
                (param as M5_2).c(3)
                return
            }

            4 -> {
                // The work is handed to the Executor held in the holder's c field, so it runs
                // there instead of inside onReceive.
                val executorHolder = param as cq
                (executorHolder.c as Executor).execute(So(this, 3, context));
                return
            }

            5 -> {
                // Every action other than AUDIO_BECOMING_NOISY is ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    val noisyEvent = h_2(10)
                    (param as hr).b(noisyEvent)
                }
                return
            }

            6 -> {
                // This uses the same sticky-replay skip as format 1, but the result is built by
                // bH.c from the holder's callback and extra, and is passed to post rather than
                // deliver.
                if (!isInitialStickyBroadcast()) {
                    val holder = param as ResultHolder
                    holder.post(
                        bH.c(
                            context,
                            intent,
                            holder.callback as Fo,
                            holder.extra as Fu
                        )
                    )
                }
                return
            }

            7 -> {
                val appReceiver = param as AppMeasurementReceiver
                // Every logging or task path first calls ensureInitialized on the component it is
                // about to use. A null intent or a null action is only logged and nothing is
                // scheduled.
                if (intent == null) {
                    val measurement = appReceiver.measurement
                    AppMeasurementReceiver.ensureInitialized(measurement)
                    measurement.errorLogger.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val measurement = appReceiver.measurement
                        AppMeasurementReceiver.ensureInitialized(measurement)
                        measurement.errorLogger.log("App receiver called with null action")
                    } else {
                        // TRIGGERS_AVAILABLE is tested first and BATCHES_AVAILABLE second. Any
                        // other action is logged as unknown and dropped.
                        var equals = action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
                        if (!equals) {
                            equals =
                                action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")
                            if (!equals) {
                                val measurement2 = appReceiver.measurement
                                AppMeasurementReceiver.ensureInitialized(measurement2)
                                measurement2.errorLogger.log("App receiver called with unknown action")
                            } else if (appReceiver.settings.isEnabled(
                                    null,
                                    FeatureFlags.BATCHES_AVAILABLE_RECEIVER
                                )
                            ) {
                                val measurement3 = appReceiver.measurement
                                AppMeasurementReceiver.ensureInitialized(measurement3)
                                measurement3.infoLogger.log("[sgtm] App Receiver notified batches are available")
                                val taskExecutor = appReceiver.taskExecutor
                                AppMeasurementReceiver.ensureInitialized(taskExecutor)
                                // The batch task is built as IndexedTask(20) and the trigger task
                                // as IndexedTask(19). Each one is given a target and then queued
                                // on the component's task executor.
                                val batchesTask = IndexedTask(20)
                                batchesTask.target = this
                                taskExecutor.execute(batchesTask)
                            }
                        } else {
                            // P3_2.a() runs for every trigger action before the feature flag is
                            // checked, so it runs even when the flag is off.
                            P3_2.a()
                            val settings = appReceiver.settings
                            if (settings.isEnabled(null, FeatureFlags.TRIGGERS_AVAILABLE_RECEIVER)) {
                                val measurement4 = appReceiver.measurement
                                AppMeasurementReceiver.ensureInitialized(measurement4)
                                measurement4.infoLogger.log("App receiver notified triggers are available")
                                val taskExecutor2 = appReceiver.taskExecutor
                                AppMeasurementReceiver.ensureInitialized(taskExecutor2)
                                val triggersTask = IndexedTask(19)
                                triggersTask.target = appReceiver
                                taskExecutor2.execute(triggersTask)
                            }
                        }
                    }
                }
                return
            }

            8 -> {
                (param as SyncManager).handleBroadcast()
                return
            }

            // This branch works like format 0 but targets BatteryActivity, and its one-shot flag
            // is needsRefresh. The same defaults, formulas and dash fallback apply.
            9 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val batteryManager =
                        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    batteryManager.computeChargeTimeRemaining()
                }

                val activity = param as BatteryActivity

                if (!activity.needsRefresh) return
                activity.needsRefresh = false

                val present = intent.getBooleanExtra("present", false)
                val technology = intent.getStringExtra("technology")
                val plugged = intent.getIntExtra("plugged", -1)
                val scale = intent.getIntExtra("scale", -1)
                val health = intent.getIntExtra("health", 0)
                val status = intent.getIntExtra("status", 0)
                val rawlevel = intent.getIntExtra("level", -1)
                val voltage = intent.getIntExtra("voltage", 0)
                val mFastCharge = intent.getBooleanExtra("fastcharge_status", false)
                val temp = intent.getIntExtra("temperature", 0)

                val mBatteryCapacity = try {
                    val mPowerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
                    val ctor = mPowerProfileClass.getConstructor(Context::class.java)
                    // Here the activity itself is the Context given to PowerProfile, while format
                    // 0 uses the fragment's host activity.
                    val mPowerProfile = ctor.newInstance(activity)

                    Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                        .invoke(mPowerProfile) as Double
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1.0
                }

                if (present) {

                    // For example, level 150 with scale 200 gives 15000 / 200 = 75, shown as
                    // "75%".
                    val level = if (rawlevel >= 0 && scale > 0) {
                        (rawlevel * 100) / scale
                    } else 0

                    val mTemperature = temp / 10f
                    val mTemperatureFahrenheit = mTemperature * 9 / 5 + 32

                    val percentage = "$level%"

                    activity.binding!!.percentage.text = percentage
                    activity.binding!!.status.text = when (status) {
                        BatteryManager.BATTERY_STATUS_CHARGING -> activity.resources.getString(R.string.status_charging)
                        BatteryManager.BATTERY_STATUS_DISCHARGING -> activity.resources.getString(R.string.status_discharging)
                        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> activity.resources.getString(R.string.status_not_charging)
                        BatteryManager.BATTERY_STATUS_FULL -> activity.resources.getString(R.string.status_full)
                        else -> activity.resources.getString(R.string.unknown)
                    }
                    activity.binding!!.health.text = when (health) {
                        BatteryManager.BATTERY_HEALTH_DEAD -> activity.resources.getString(R.string.health_dead)
                        BatteryManager.BATTERY_HEALTH_GOOD -> activity.resources.getString(R.string.health_good)
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> activity.resources.getString(R.string.health_overheat)
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> activity.resources.getString(
                            R.string.health_over_voltage
                        )

                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> activity.resources.getString(
                            R.string.health_unspecified
                        )

                        else -> activity.resources.getString(R.string.unknown)
                    }
                    activity.binding!!.plugged.text = when (plugged) {
                        BatteryManager.BATTERY_PLUGGED_USB -> activity.resources.getString(R.string.plugged_usb)
                        BatteryManager.BATTERY_PLUGGED_AC -> activity.resources.getString(R.string.plugged_ac)
                        else -> activity.resources.getString(R.string.unknown)
                    }
                    activity.binding!!.temperature.text =
                        mTemperature.toString() + " C / " + mTemperatureFahrenheit + " F"
                    activity.binding!!.voltage.text =
                        (voltage / 1000f).toString() + " V"

                    activity.binding!!.capacity.text = "$mBatteryCapacity mAh"

                } else {

                    activity.binding!!.percentage.text = "-"
                    activity.binding!!.status.text = "-"
                    activity.binding!!.health.text = "-"
                    activity.binding!!.plugged.text = "-"
                    activity.binding!!.temperature.text = "-"
                    activity.binding!!.voltage.text = "-"
                    activity.binding!!.capacity.text = "-"

                }

                return
            }

            // Only a non-null intent is forwarded. The handler receives it whole, action and
            // extras included.
            10 -> {
                if (intent != null) {
                    (param as IntentHandler).handleIntent(intent)
                }
                return
            }

            11 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val batteryManager =
                        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    batteryManager.computeChargeTimeRemaining()
                }

                // This branch targets DeviceInfoDetailsActivity and is guarded by firstRun the
                // same way as the other battery branches. Instead of setting view texts, it builds
                // a list of rows, and unlike formats 0 and 9 it reads no capacity.
                val activity = param as DeviceInfoDetailsActivity

                if (!activity.firstRun) return
                activity.firstRun = false

                val present = intent.getBooleanExtra("present", false)
                val technology = intent.getStringExtra("technology")
                val plugged = intent.getIntExtra("plugged", -1)
                val scale = intent.getIntExtra("scale", -1)
                val health = intent.getIntExtra("health", 0)
                val status = intent.getIntExtra("status", 0)
                val rawlevel = intent.getIntExtra("level", -1)
                val voltage = intent.getIntExtra("voltage", 0)
                val mFastCharge = intent.getBooleanExtra("fastcharge_status", false)
                val temp = intent.getIntExtra("temperature", 0)

                // Both paths pass eight rows in the same order to setupList: level, technology,
                // plugged, voltage, status, health, fast charge and temperature. Technology and
                // fast charge appear only in this branch. A missing technology extra is passed to
                // DeviceInfo as null.
                if (present) {
                    val level = if (rawlevel >= 0 && scale > 0) {
                        (rawlevel * 100) / scale
                    } else 0

                    val mTemperature = temp / 10f
                    val mTemperatureFahrenheit = mTemperature * 9 / 5 + 32

                    DeviceInfoDetailsActivity.setupList(
                        activity,
                        arrayListOf(
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_level),
                                "$level%"
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_technology),
                                technology
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_plugged),
                                when (plugged) {
                                    BatteryManager.BATTERY_PLUGGED_AC -> activity.resources.getString(
                                        R.string.plugged_ac
                                    )

                                    BatteryManager.BATTERY_PLUGGED_USB -> activity.resources.getString(
                                        R.string.plugged_usb
                                    )

                                    else -> activity.resources.getString(R.string.unknown)
                                }
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_voltage),
                                " ${(voltage / 1000f)} V"
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_status),
                                when (status) {
                                    BatteryManager.BATTERY_STATUS_CHARGING -> activity.resources.getString(
                                        R.string.status_charging
                                    )

                                    BatteryManager.BATTERY_STATUS_DISCHARGING -> activity.resources.getString(
                                        R.string.status_discharging
                                    )

                                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> activity.resources.getString(
                                        R.string.status_not_charging
                                    )

                                    BatteryManager.BATTERY_STATUS_FULL -> activity.resources.getString(
                                        R.string.status_full
                                    )

                                    else -> activity.resources.getString(R.string.unknown)
                                }
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_health),
                                when (health) {
                                    BatteryManager.BATTERY_HEALTH_DEAD -> activity.resources.getString(
                                        R.string.health_dead
                                    )

                                    BatteryManager.BATTERY_HEALTH_GOOD -> activity.resources.getString(
                                        R.string.health_good
                                    )

                                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> activity.resources.getString(
                                        R.string.health_overheat
                                    )

                                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> activity.resources.getString(
                                        R.string.health_over_voltage
                                    )

                                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> activity.resources.getString(
                                        R.string.health_unspecified
                                    )

                                    else -> activity.resources.getString(R.string.unknown)
                                }
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_fast_charge),
                                " $mFastCharge"
                            ),
                            DeviceInfo(
                                0,
                                activity.resources.getString(R.string.battery_temperature),
                                "$mTemperature C / $mTemperatureFahrenheit F"
                            )
                        )
                    )
                } else {
                    // With no battery present, each label keeps its place in the list but every
                    // value is a dash.
                    DeviceInfoDetailsActivity.setupList(activity, arrayListOf(
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_level),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_technology),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_plugged),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_voltage),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_status),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_health),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_fast_charge),
                            "-"
                        ),
                        DeviceInfo(
                            0,
                            activity.resources.getString(R.string.battery_temperature),
                            "-"
                        )
                    ))
                }
                return
            }

            // Falls back to 0 when the connectivity service is missing or reading the network
            // throws SecurityException. Returns 1 when there is no connected network, and
            // otherwise returns a code based on the network type, or for some types on the
            // subtype.
            12 -> {
                // Maps the active connection to a network type code
                val networkType = run {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            ?: return@run 0
                    // Reading activeNetworkInfo can throw SecurityException. That case is mapped
                    // to code 0 rather than being allowed to end onReceive.
                    val networkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (_: SecurityException) {
                        return@run 0
                    }
                    if (networkInfo == null || !networkInfo.isConnected) return@run 1
                    // Types 0, 4 and 5 fall through to the subtype check. Types 1, 6 and 9 map
                    // straight to 2, 5 and 7, and any other type maps to 8.
                    when (networkInfo.type) {
                        0, 4, 5 -> {}
                        1 -> return@run 2
                        6 -> return@run 5
                        9 -> return@run 7
                        else -> return@run 8
                    }
                    // Mobile connections are classified by their subtype
                    when (networkInfo.subtype) {
                        // For example, type 0 with subtype 13 gives 5, subtype 2 gives 3, and
                        // subtype 16, which is not listed, gives the default 6.
                        1, 2 -> 3
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        // Subtype 20 gives 9 only when Util.SDK_INT is 29 or higher. On lower
                        // levels it gives 0.
                        20 -> if (Util.SDK_INT >= 29) 9 else 0
                        else -> 6
                    }
                }
                val network = param as NetworkStateListener
                // Only code 5 on SDK 31 or higher takes the telephony path. There a Vo(1, network)
                // callback is registered on the main executor and then unregistered, and
                // updateNetworkType is not called directly. Every other combination passes the
                // computed code straight to updateNetworkType.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                        val mTelephonyCallback = Vo(1, network)

                        telephonyManager.registerTelephonyCallback(
                            context.mainExecutor,
                            mTelephonyCallback
                        )

                        telephonyManager.unregisterTelephonyCallback(mTelephonyCallback)
                    } catch (_: RuntimeException) {
                        // If registering or unregistering the callback throws a RuntimeException,
                        // the listener is still updated with code 5.
                        NetworkStateListener.updateNetworkType(network, 5)
                    }
                } else {
                    NetworkStateListener.updateNetworkType(network, networkType)
                }
                return
            }

            13 -> {
                val registry = param as zzci
                // Locking the registry keeps its map from being read while another thread holds
                // the same lock. Matching receivers are collected first and called afterwards, so
                // the map is fully iterated before any nested onReceive runs. All of this happens
                // while the lock is still held.
                synchronized(registry) {
                    val receiverList = ArrayList<BroadcastReceiver?>()
                    for (element in registry.b.entries) {
                        if ((element.value as IntentFilter).hasAction(intent.action)) {
                            receiverList.add(element.key as BroadcastReceiver?)
                        }
                    }
                    // Each receiver whose IntentFilter lists the intent's action is called once,
                    // in the map's iteration order. A map with no match calls nothing.
                    val receiverCount = receiverList.size
                    var index = 0
                    while (index < receiverCount) {
                        val receiver = receiverList[index]
                        receiver!!.onReceive(context, intent)
                        ++index

                    }
                }
            }

            else -> {
                // USER_PRESENT sets e to true and SCREEN_OFF sets it to false. Any other action
                // leaves e unchanged.
                val isScreenOn = intent.action == Intent.ACTION_USER_PRESENT
                val screenState = param as zzs
                if (isScreenOn) {
                    screenState.e = true
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.action)) {
                    screenState.e = false
                }
            }
        }
    }
}
