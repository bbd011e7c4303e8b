package com.torteren.cleaner;

import static com.torteren.cleaner.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.cleaner.ui.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.ads.binding.FragmentStoragePermissionBinding;
import app.inapppurchase.InAppPurchaseFragment;
import app.storage.StoragePermissionFragment;

/** Shared set-up of the tool screens' tests: device features and the way in from Home. */
final class ToolScreens {

    private ToolScreens() {
    }

    /** Opens Home, taps a tile of its Storage tab and returns the Intent that the app starts after the interstitial. */
    static Intent fromHome(Function<FragmentStoragePermissionBinding, View> tile) {
        Application app = app();
        HomeActivity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        // The tab's tiles get their listeners once its storage figures are loaded in the background.
        waitFor(() -> storageTab(home) != null && tile.apply(storageTab(home).binding).hasOnClickListeners());
        // Home's own start (the notification permission request) is not what the tile opens.
        shadowOf(app).clearNextStartedActivities();
        tile.apply(storageTab(home).binding).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static StoragePermissionFragment storageTab(HomeActivity home) {
        return fragment(home, StoragePermissionFragment.class);
    }

    /** The package was in the foreground for `foreground` ms, ending `ago` ms before now: its day's bucket and its events. */
    static void used(String packageName, long foreground, long ago) {
        long now = System.currentTimeMillis();
        UsageStatsManager manager = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now).setTotalTimeInForeground(foreground).build());
        shadowOf(manager).addEvent(packageName, now - ago - foreground, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(manager).addEvent(packageName, now - ago, UsageEvents.Event.ACTIVITY_PAUSED);
    }

    /** The package was in the foreground for `foreground` ms, until a second ago. */
    static void used(String packageName, long foreground) {
        used(packageName, foreground, 1000);
    }

    /** Installs a package with a label (and an APK file of `size` bytes for the app manager's size). */
    static void install(String packageName, String label, boolean system, int size) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        File apk = new File(app().getCacheDir(), packageName + ".apk");
        Files.write(apk.toPath(), new byte[size]);
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** The reward box opens the paywall in its container; back hides it and the screen stays. */
    static void rewardBoxOpensThePaywall(AppCompatActivity activity, View box, View container) {
        box.performClick();
        idle(500);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("InAppFragment") instanceof InAppPurchaseFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(container.getId()) instanceof InAppPurchaseFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(activity.isFinishing());
    }

    /** The reward box opens the paywall in its container; back hides it first, then leaves; the back icon leaves. */
    static void rewardBoxAndBack(AppCompatActivity activity) {
        rewardBoxOpensThePaywall(activity, activity.findViewById(R.id.lottieTrial), activity.findViewById(R.id.fragment_container));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());

        Activity again = open(activity.getClass(), activity.getIntent());
        again.findViewById(R.id.ivBack).performClick();
        assertTrue(again.isFinishing());
    }

    /** MediaStore rows of the images and video tables (authority "media"), as a device would hold them. */
    public static final class MediaProvider extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();

        static void add(String table, long id, String path, long duration) {
            ContentValues row = new ContentValues();
            row.put("table", table);
            row.put("_id", id);
            row.put("title", new File(path).getName());
            row.put("_data", path);
            row.put("_size", 1024);
            row.put("duration", duration);
            row.put("album", "Camera");
            row.put("date_modified", "1700000000");
            row.put("mime_type", table.equals("images") ? "image/png" : "video/mp4");
            rows.add(row);
        }

        static void register() {
            rows.clear();
            Robolectric.setupContentProvider(MediaProvider.class, "media");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                if (!matches(row, uri, selection, args)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> matches(row, uri, selection, args));
            return before - rows.size();
        }

        private static boolean matches(ContentValues row, Uri uri, String selection, String[] args) {
            List<String> path = uri.getPathSegments();
            if (!row.getAsString("table").equals(path.get(1))) return false;
            if (path.size() > 3 && row.getAsLong("_id") != ContentUris.parseId(uri)) return false;
            return selection == null || row.getAsString("_data").equals(args[0]);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
