/*
 * On any broadcast that carries an action, schedules a repeating alarm back to this receiver that
 * fires first an hour later and then daily. The alarm's intent has no action, so its deliveries do
 * not reschedule.
 */
package com.torteren.cleaner.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock

class CleanReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != null) {
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intentAlarm = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, CleanReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
            // ELAPSED_REALTIME does not wake the device. Setting the alarm again with the same
            // PendingIntent replaces the earlier schedule.
            manager.setRepeating(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_DAY,
                intentAlarm
            )
        }
    }
}
