/*
 * Covers two background entry points: the messaging service that turns a push into a notification,
 * and CleanReceiver's daily alarm. The first test checks that the manifest routes the
 * MESSAGING_EVENT action to the service, feeds RemoteMessage bundles to it directly, and inspects
 * NotificationManager. The second sends a boot broadcast, inspects the alarm it set through
 * ShadowAlarmManager, then delivers that alarm's own intent.
 */
package com.torteren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;
import com.torteren.cleaner.notifications.MyFirebaseMessagingService;
import com.torteren.cleaner.receivers.CleanReceiver;
import com.torteren.cleaner.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPendingIntent;

public class PushTest extends Screens {

    @Test
    public void aPushWithANotificationPayloadPostsTheNotificationThatOpensSplash() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        // resolveService proves the manifest entry, since the service is otherwise called directly
        // below.
        assertEquals(MyFirebaseMessagingService.class.getName(), app().getPackageManager().resolveService(event, 0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        // A message with no notification payload posts nothing.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, shadowOf(manager).size());

        Bundle push = new Bundle();
        // Only the body is set; the title checked below comes from the channel id resource, not
        // from the push.
        push.putString("gcm.notification.body", "Your phone needs a clean");
        service.onMessageReceived(new RemoteMessage(push));
        // The notification is posted under id 1 on the channel named by notification_id.
        Notification posted = shadowOf(manager).getNotification(1);
        String channel = app().getString(R.string.notification_id);
        assertEquals(channel, posted.getChannelId());
        assertEquals("Junk Cleaner Notification", manager.getNotificationChannel(channel).getName());
        assertEquals(R.drawable.ic_notification_icon, posted.getSmallIcon().getResId());
        assertEquals(channel, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your phone needs a clean", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), manager.getNotificationChannel(channel).getSound());
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        ShadowPendingIntent tap = shadowOf(posted.contentIntent);
        assertTrue(tap.isActivityIntent());
        // The tap opens SplashActivity with the boolean extra request set.
        assertEquals(19, tap.getRequestCode());
        assertEquals(SplashActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
        assertTrue(tap.getSavedIntent().getBooleanExtra("request", false));

        // onNewToken only logs under the tag TAG, and that is the first log for the tag in this
        // test.
        service.onNewToken("token");
        assertEquals("onNewToken", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void cleanReceiverSetsItsDailyAlarmOnBootAndNotWhenTheAlarmFires() {
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Read before the broadcast so the trigger can be checked as exactly one hour later,
        // repeating daily on the elapsed-realtime clock, which does not wake the device.
        long booted = SystemClock.elapsedRealtime();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app().getPackageName()));
        idle(100);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(booted + AlarmManager.INTERVAL_HOUR, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(CleanReceiver.class.getName(), fired.getComponent().getClassName());
        assertNull(fired.getAction());

        // Delivering the alarm's action-less intent schedules no new alarm, so only the boot
        // action sets one.
        new CleanReceiver().onReceive(app(), fired);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
