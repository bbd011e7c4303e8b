/*
 * Tests the device information list and its eight detail screens. Each test first stubs one system
 * source through Robolectric shadows: settings, wifi, the battery broadcast, memory, StatFs or
 * cameras. details(position) then opens the list from Home and taps that card. It checks that the
 * started intent carries the position, and opens the details screen once its progress bar hides.
 * rows() reads every laid-out row into a title-to-value map, so the assertions look values up by
 * their localized titles.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceInfoTest extends Screens {

    /**
     * All-files access is granted before the list opens from Home tile actionView3; the 100 ms let
     * the cards lay out.
     */
    private static DeviceInfoActivity list() {
        allFilesAccess(true);
        DeviceInfoActivity activity = open(DeviceInfoActivity.class, fromHome(tiles -> tiles.actionView3));
        idle(100);
        return activity;
    }

    /** Taps the card at `position` of the list and opens the details screen that the app starts for it. */
    private static DeviceInfoDetailsActivity details(int position) {
        DeviceInfoActivity list = list();
        ((RecyclerView) list.findViewById(R.id.rvDevice)).getChildAt(position).performClick();
        // The details screen is not started at once, so the test waits for the intent before
        // reading it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = next(DeviceInfoDetailsActivity.class);
        assertEquals(position, intent.getIntExtra("deviceInfo", -1));
        DeviceInfoDetailsActivity details = open(DeviceInfoDetailsActivity.class, intent);
        View progress = details.findViewById(R.id.progressBar2);
        // Rows are read only after the progress bar hides.
        waitFor(() -> progress.getVisibility() == View.GONE);
        return details;
    }

    private static Map<String, String> rows(DeviceInfoDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvDeviceDetails);
        Map<String, String> rows = new LinkedHashMap<>();
        // Only laid-out children are read, so the size check fails if any item was not laid out or
        // if two rows share a title.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(text(row, R.id.deviceTitle), text(row, R.id.deviceValue));
        }
        assertEquals(list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static String title(DeviceInfoDetailsActivity activity) {
        // The title view is looked up from the whole window rather than from the list.
        return text(activity.getWindow().getDecorView(), R.id.tvTitle);
    }

    private static void battery(boolean present) {
        // A full, healthy lithium battery on AC; the temperature 300 is expected as 30.0 C, which
        // is 30 × 9/5 + 32 = 86.0 F.
        battery(present, "Li-ion", BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_HEALTH_GOOD,
                BatteryManager.BATTERY_PLUGGED_AC, 300, 3900);
    }

    private static String gigabytes(long bytes) {
        // Bytes over 2^30 with two decimals, so 3 << 30 gives 3.00 GB; the screens are expected to
        // format their values the same way.
        return String.format("%.2f GB", bytes / (1024f * 1024 * 1024));
    }

    @Test
    public void listShowsTheEightCards() {
        DeviceInfoActivity activity = list();
        RecyclerView cards = activity.findViewById(R.id.rvDevice);
        // The card order fixes the position passed to details: 0 is the device card, 1 the
        // processor, and so on through 7, the camera.
        int[] titles = {R.string.device_info, R.string.processor, R.string.battery_details, R.string.wifi_network,
                R.string.display, R.string.ram, R.string.rom, R.string.camera};
        assertEquals(8, cards.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            View card = cards.getChildAt(i);
            assertEquals(activity.getString(titles[i]), text(card, R.id.deviceTitle));
            assertNotNull(((ImageView) card.findViewById(R.id.deviceIcon)).getDrawable());
        }
    }

    @Test
    public void deviceSection() {
        // A fixed Android ID is stored so its row can be compared exactly.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        DeviceInfoDetailsActivity activity = details(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Map<String, String> rows = rows(activity);
        // Resolution is width x height taken from the resources' display metrics.
        assertEquals(metrics.widthPixels + " x " + metrics.heightPixels, rows.get(activity.getString(R.string.resolution)));
        assertTrue(rows.get(activity.getString(R.string.screen_size)).endsWith("\""));
        assertEquals("9774d56d682e549c", rows.get(activity.getString(R.string.android_id)));
        assertEquals(Build.MODEL, rows.get(activity.getString(R.string.model)));
        assertEquals(Build.VERSION.RELEASE, rows.get(activity.getString(R.string.android_version)));
    }

    @Test
    public void processorSection() {
        DeviceInfoDetailsActivity activity = details(1);
        assertEquals(activity.getString(R.string.processor_information), title(activity));
        Map<String, String> rows = rows(activity);
        int cores = Runtime.getRuntime().availableProcessors();
        // The processor row ends with the core count and the word for cores; the speed row must
        // exist, but its value is not checked.
        assertTrue(rows.get(activity.getString(R.string.processor)).endsWith(" " + cores + " " + activity.getString(R.string.cores)));
        assertEquals(String.valueOf(cores), rows.get(activity.getString(R.string.cores_count)));
        assertTrue(rows.containsKey(activity.getString(R.string.processor_speed)));
    }

    @Test
    public void batterySectionFromTheBroadcast() {
        battery(true);
        DeviceInfoDetailsActivity activity = details(2);
        assertEquals(activity.getString(R.string.battery_information), title(activity));
        Map<String, String> rows = rows(activity);
        // All eight rows are present whether or not a battery is reported.
        assertEquals(8, rows.size());
        assertEquals("90%", rows.get(activity.getString(R.string.battery_level)));
        assertEquals("Li-ion", rows.get(activity.getString(R.string.battery_technology)));
        assertEquals(activity.getString(R.string.plugged_ac), rows.get(activity.getString(R.string.battery_plugged)));
        assertEquals(activity.getString(R.string.status_full), rows.get(activity.getString(R.string.battery_status)));
        assertEquals("30.0 C / 86.0 F", rows.get(activity.getString(R.string.battery_temperature)));
    }

    @Test
    public void batterySectionWithoutABattery() {
        battery(false);
        DeviceInfoDetailsActivity activity = details(2);
        Map<String, String> rows = rows(activity);
        assertEquals(8, rows.size());
        // With no battery, every value falls back to a dash.
        for (String value : rows.values()) assertEquals("-", value);
    }

    @Test
    public void networkSection() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // Only the wifi connection info is stubbed; the SSID is compared with what WifiInfo
        // returns for it, and the MAC row only needs to exist.
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setSSID("Home");
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        DeviceInfoDetailsActivity activity = details(3);
        assertEquals(activity.getString(R.string.network_information), title(activity));
        Map<String, String> rows = rows(activity);
        assertEquals("192.168.1.20", rows.get(activity.getString(R.string.ip_address)));
        assertEquals(wifi.getSSID(), rows.get(activity.getString(R.string.router_ssid)));
        assertTrue(rows.containsKey(activity.getString(R.string.mac_address)));
    }

    @Test
    public void displaySection() {
        DeviceInfoDetailsActivity activity = details(4);
        assertEquals(activity.getString(R.string.display_information), title(activity));
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Map<String, String> rows = rows(activity);
        // Nothing is stubbed here, so the orientation and refresh rate are those of the test's
        // default display; the pixel sizes come from the window manager's metrics.
        assertEquals("Portrait", rows.get(activity.getString(R.string.display_orientation)));
        assertEquals(metrics.widthPixels + " px", rows.get(activity.getString(R.string.display_width_pixels)));
        assertEquals(metrics.heightPixels + " px", rows.get(activity.getString(R.string.display_height_pixels)));
        assertEquals("60", rows.get(activity.getString(R.string.display_refresh_rate)));
    }

    @Test
    public void ramSection() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8 GiB total and 3 GiB free give 5 GiB used, and 5/8 = 62.5 % is shown rounded as 63%.
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        DeviceInfoDetailsActivity activity = details(5);
        assertEquals(activity.getString(R.string.ram_information), title(activity));
        Map<String, String> rows = rows(activity);
        assertEquals(gigabytes(3L << 30), rows.get(activity.getString(R.string.free_ram)));
        assertEquals(gigabytes(5L << 30), rows.get(activity.getString(R.string.used_ram)));
        assertEquals(gigabytes(8L << 30), rows.get(activity.getString(R.string.total_ram)));
        assertEquals("63%", rows.get(activity.getString(R.string.ramUsagepercentage)));
    }

    @Test
    public void storageSection() {
        // 1000 blocks with 250 free and 250 available: 750 blocks are used, which is 75 % of the
        // total; the percentage row reuses the RAM usage label.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        DeviceInfoDetailsActivity activity = details(6);
        assertEquals(activity.getString(R.string.storage_information), title(activity));
        Map<String, String> rows = rows(activity);
        long block = ShadowStatFs.BLOCK_SIZE;
        assertEquals(gigabytes(250 * block), rows.get(activity.getString(R.string.free_storage)));
        assertEquals(gigabytes(750 * block), rows.get(activity.getString(R.string.used_storage)));
        assertEquals(gigabytes(1000 * block), rows.get(activity.getString(R.string.total_storage)));
        assertEquals("75%", rows.get(activity.getString(R.string.ramUsagepercentage)));
    }

    @Test
    public void cameraSection() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // Only a back camera of 4000 x 3000 pixels is added: 12,000,000 pixels read as 12.0 MP,
        // and the absent front camera reads N/A.
        shadowOf(back).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(4000, 3000));
        shadowOf((CameraManager) app().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        DeviceInfoDetailsActivity activity = details(7);
        assertEquals(activity.getString(R.string.camera_information), title(activity));
        Map<String, String> rows = rows(activity);
        assertEquals("N/A", rows.get(activity.getString(R.string.camera_name_front)));
        assertEquals("12.0 MP", rows.get(activity.getString(R.string.camera_name)));
    }

    @Test
    public void rewardBoxAndBackOnTheListAndTheDetails() {
        // The list and a details screen both have to pass the shared reward box and back checks.
        rewardBoxAndBack(list());
        rewardBoxAndBack(details(0));
    }
}
