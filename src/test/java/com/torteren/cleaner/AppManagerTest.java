/*
 * Checks the applications manager screen. It shows two tabs after a second. Its APK tab lists .apk
 * files found under external storage and deletes the ticked ones, and a resume rescans to find
 * files added after an empty scan. Its installed-apps tab sends an uninstall intent for the ticked
 * app. The helpers open the screen from home tile actionView4 with all-files access granted, wait
 * for a tab's fragment, and wait until a list's adapter and its laid-out children both reach a
 * given count.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.ToolScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.apk.ApkListFragment;
import app.apk.ApkStatusFragment;

public class AppManagerTest extends Screens {

    private static ApplicationsManagerActivity open() {
        allFilesAccess(true);
        return open(ApplicationsManagerActivity.class, fromHome(tiles -> tiles.actionView4));
    }

    private static View page(ApplicationsManagerActivity activity, Class<? extends Fragment> type) {
        waitFor(() -> fragment(activity, type) != null);
        return fragment(activity, type).getView();
    }

    private static RecyclerView listOf(View page, int count) {
        RecyclerView list = page.findViewById(R.id.apkList);
        // Both the item count and the child count must match, so rows can be read by getChildAt
        // straight after this returns.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    @Test
    public void tabsAfterOneSecondAndTheApkTabDeletesTickedFiles() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        File first = new File(dir, "first.apk");
        File second = new File(dir, "Download/Second.APK");
        second.getParentFile().mkdirs();
        // notes.txt is not an APK, and Second.APK sits in a subfolder with an upper-case
        // extension, so the later count of 2 shows the scan goes into folders and matches the
        // extension in any case.
        assertTrue(first.createNewFile() && second.createNewFile() && new File(dir, "notes.txt").createNewFile());
        ApplicationsManagerActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout2);
        // The tabs appear only after a second, so the test idles before waiting for two of them.
        idle(1000);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(activity.getString(R.string.apk_files), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.installed_apps), tabs.getTabAt(1).getText().toString());

        View page = page(activity, ApkListFragment.class);
        RecyclerView list = listOf(page, 2);
        View button = page.findViewById(R.id.apkAction);
        button.performClick();
        // With nothing ticked, the action only toasts.
        assertEquals(activity.getString(R.string.no_item_selected), ShadowToast.getTextOfLatestToast());
        View row = list.getChildAt(0);
        String name = text(row, R.id.appTitle);
        // Row order is not fixed, so the test takes whichever file is listed first and checks that
        // exactly that one is deleted.
        assertTrue(name.equals("first.apk") || name.equals("Second.APK"));
        row.findViewById(R.id.appCheckBox).performClick();
        // Ticking one row relabels the button with the count in parentheses: " (1)".
        assertEquals(activity.getString(R.string.delete_selected) + " (1)", text(page, R.id.apkAction));
        button.performClick();
        waitFor(() -> !new File(name.equals("first.apk") ? first.getPath() : second.getPath()).exists());
        listOf(page, 1);
    }

    @Test
    public void apkFilesFoundAfterAnEmptyScanAreListed() throws Exception {
        ApplicationsManagerActivity activity = open();
        View page = page(activity, ApkListFragment.class);
        waitFor(() -> page.findViewById(R.id.apkEmpty).getVisibility() == View.VISIBLE);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "late.apk").createNewFile());
        // Pausing and resuming is what triggers the rescan that finds late.apk.
        controller(activity).pause().resume();
        RecyclerView list = listOf(page, 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.apkEmpty).getVisibility());
    }

    @Test
    public void appsTabUninstallsTickedApps() throws Exception {
        install("com.example.maps", "Maps", false, 2048);
        install("com.android.system", "System", true, 2048);
        ApplicationsManagerActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout2);
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        View page = page(activity, ApkStatusFragment.class);
        // The non-system apps: this app and Maps.
        RecyclerView list = listOf(page, 2);
        View button = page.findViewById(R.id.apkAction);
        button.performClick();
        assertEquals(activity.getString(R.string.no_app_selected), ShadowToast.getTextOfLatestToast());

        View maps = null;
        // Rows are matched by their package subtitle because their order is not fixed.
        for (int i = 0; i < 2; i++) {
            if (text(list.getChildAt(i), R.id.appSubtitle).equals("com.example.maps")) maps = list.getChildAt(i);
        }
        View row = maps;
        waitFor(() -> text(row, R.id.appTitle).equals("Maps"));
        // The 2048 bytes installed for Maps show as "2.00 KB", and on this tab the button label
        // appends the selected size rather than a count.
        assertEquals("2.00 KB", text(row, R.id.appSize));
        row.findViewById(R.id.appCheckBox).performClick();
        assertEquals(activity.getString(R.string.delete_selected) + " 2.00 KB", text(page, R.id.apkAction));
        button.performClick();
        Intent uninstall = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.maps", uninstall.getDataString());
        // Both rows remain because the uninstall is only requested through the intent.
        listOf(page, 2);
    }

    @Test
    public void rewardBoxBackAndBackIcon() {
        ApplicationsManagerActivity activity = open();
        rewardBoxAndBack(activity);
    }
}
