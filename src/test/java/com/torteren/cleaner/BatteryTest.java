/*
 * Checks the battery screen: it shows values from the battery broadcast, or dashes when there is
 * no battery. Its optimize action closes ticked recently used apps and then shows a resting state
 * that later reads rested. Without usage-stats access it opens the usage access settings instead.
 * fromHome grants all-files access and allows the usage-stats app op before building the intent
 * from the home tile. battery(boolean) sets one fixed broadcast: charging, good health, USB
 * plugged, temperature 250 and voltage 4200.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.androidveil.VeilRecyclerFrameView;
import com.torteren.cleaner.ui.battery.BatteryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BatteryTest extends Screens {

    private static Intent fromHome() {
        allFilesAccess(true);
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        return ToolScreens.fromHome(tiles -> tiles.actionView9);
    }

    private static void battery(boolean present) {
        battery(present, null, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD,
                BatteryManager.BATTERY_PLUGGED_USB, 250, 4200);
    }

    @Test
    public void batteryValuesFromTheBroadcastOrDashesWithoutABattery() {
        battery(true);
        Intent intent = fromHome();
        BatteryActivity activity = open(BatteryActivity.class, intent);
        View screen = activity.getWindow().getDecorView();
        assertEquals("90%", text(screen, R.id.tvBatteryLevel));
        assertEquals(activity.getString(R.string.status_charging), text(screen, R.id.tvChargeStatus));
        assertEquals(activity.getString(R.string.health_good), text(screen, R.id.tvBatteryHealth));
        assertEquals(activity.getString(R.string.plugged_usb), text(screen, R.id.tvBatteryPlugged));
        // The broadcast's temperature is in tenths of a degree Celsius: 250 gives 25.0 C, and 25.0
        // × 9 / 5 + 32 gives 77.0 F. The voltage is in millivolts, so 4200 reads 4.2 V.
        assertEquals("25.0 C / 77.0 F", text(screen, R.id.tvTemperature));
        assertEquals("4.2 V", text(screen, R.id.tvVoltage));
        assertTrue(text(screen, R.id.tvBatteryCapacity).endsWith(" mAh"));

        battery(false);
        // With no battery present, the same intent reopens to dashes for level and capacity.
        View noBattery = open(BatteryActivity.class, intent).getWindow().getDecorView();
        assertEquals("-", text(noBattery, R.id.tvBatteryLevel));
        assertEquals("-", text(noBattery, R.id.tvBatteryCapacity));
    }

    @Test
    public void optimizeClosesTheTickedRecentAppsThenRests() throws Exception {
        install("com.example.maps", "Maps", false, 10);
        install("com.example.mail", "Mail", false, 10);
        used("com.example.maps", 60_000);
        used("com.example.mail", 30_000);
        used("com.example.idle", 0);
        // Maps again in an older bucket, and an app used for an hour that ended three hours ago: only the last two hours
        // count, so Maps is listed once and the other app not at all.
        used("com.example.maps", 600_000, 3 * 3_600_000);
        used("com.example.old", 3_600_000, 3 * 3_600_000);
        Intent intent = fromHome();
        BatteryActivity activity = open(BatteryActivity.class, intent);
        idle(1000);
        VeilRecyclerFrameView veil = activity.findViewById(R.id.rvApps);
        idle(100);
        // The veil is lifted once the list has loaded.
        assertFalse(veil.isVeiled());
        RecyclerView list = veil.getRecyclerView();
        // Only Maps and Mail are listed, with Maps first; the idle and old apps stay out.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Maps", text(first, R.id.appTitle));
        View button = activity.findViewById(R.id.btnDone);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The recent apps come ticked: untick both, then tick the first again.
        first.findViewById(R.id.appCheckBox).performClick();
        list.getChildAt(1).findViewById(R.id.appCheckBox).performClick();
        button.performClick();
        // With both apps unticked, the button only toasts empty_list.
        assertEquals(activity.getString(R.string.empty_list), ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.appCheckBox).performClick();
        button.performClick();
        // With Maps ticked again, the button starts the animation and kills Maps in the
        // background, which the ActivityManager shadow records as its background package.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieView).getVisibility());
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.maps", shadowOf(manager).getBackgroundPackage());
        idle(3000);
        // After 3 s the result reads resting. A fresh open then reads rested, so that state
        // outlives the activity.
        assertEquals(activity.getString(R.string.resting), text(activity.getWindow().getDecorView(), R.id.tvResult));

        View again = open(BatteryActivity.class, intent).getWindow().getDecorView();
        idle(1000);
        assertEquals(activity.getString(R.string.rested), text(again, R.id.tvResult));
    }

    @Test
    public void withoutUsageStatsOpensUsageAccessRewardBoxAndBack() {
        Intent intent = fromHome();
        BatteryActivity activity = open(BatteryActivity.class, intent);
        // Without usage-stats access, opening the screen starts the usage access settings right
        // away.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        rewardBoxAndBack(activity);
    }
}
