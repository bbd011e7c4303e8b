/*
 * Walks BeginCleanActivity's three-step clean. Step 1 scans storage for junk and deletes the
 * ticked groups. Step 2 empties a WhatsApp .Shared folder. Step 3 closes ticked recent apps. A
 * counter fragment sits between the steps, and the last counter goes home. The visible step is
 * read as the nav host's primary navigation fragment. Each test makes its files under a storage
 * folder that is set in setUp and deleted in tearDown.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.CleanScreens.*;
import static com.torteren.cleaner.ToolScreens.install;
import static com.torteren.cleaner.ToolScreens.used;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.BatteryManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.CounterFragment;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.SecondFragment;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.cleaner.ExcludeList;
import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;

public class BeginCleanTest extends Screens {

    /**
     * Root of the test files, removed after each test so no file carries into the next one.
     */
    private File storage;

    @Before
    public void setUp() {
        // Interstitial slots counted from 1: step 3's Finish then falls on a slot that shows no interstitial first.
        AboutConstants.interstitialAdCounter = 1;
        storage = storageOutsideTmp();
    }

    @After
    public void tearDown() {
        delete(storage);
    }

    private static Fragment current(BeginCleanActivity activity) {
        // The steps live inside the nav host, so the visible one comes from its child fragment
        // manager, not the activity's.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static BeginCleanActivity open() {
        return open(BeginCleanActivity.class, new Intent(app(), BeginCleanActivity.class));
    }

    /** Step 1 after its scan, with the category list shown. */
    private static FirstFragment scanned(BeginCleanActivity activity) {
        FirstFragment first = (FirstFragment) current(activity);
        // The next button shows only once the scan has ended.
        waitFor(() -> first.binding.nextButton.getVisibility() == android.view.View.VISIBLE);
        return first;
    }

    @Test
    public void stepOneScansThenCleansTheTickedGroups() {
        File bak = file("Download/old.bak", 1000);
        File log = file("run.log", 2000);
        File keep = file("keep.txt", 300);
        BeginCleanActivity activity = open();
        FirstFragment first = scanned(activity);
        // Only the .bak and .log files count as junk: 1000 + 2000 = 3000 bytes in two category
        // rows, while keep.txt is not counted.
        assertEquals(AppUtils.formatBytes(3000), first.binding.sizeText.getText().toString());
        assertTrue(first.binding.statusText.getText().toString().endsWith(activity.getString(R.string.scan_completed)));
        assertEquals(2, first.binding.appsRecyclerView.getAdapter().getItemCount());
        assertTrue(bak.exists() && log.exists());

        // Category order is not fixed, so the log row is found by its extension. Unticking it
        // stores the file's lower-cased absolute path in the exclude list.
        int logRow = first.categories.get(0).extension.equals("log") ? 0 : 1;
        ((CheckBox) row(first.binding.appsRecyclerView, logRow).findViewById(R.id.junkGroupCheckBox)).performClick();
        assertTrue(ExcludeList.loadExcludeList(AppManager.preferences).contains(log.getAbsolutePath().toLowerCase()));

        first.binding.nextButton.performClick();
        // Next shows a dialog while deleting. When done, the title reads ed and the excluded log
        // and the txt file remain. The size text reads 1000 bytes, the .bak alone.
        assertTrue(first.dialog.isShowing());
        waitFor(() -> !bak.exists());
        waitFor(() -> first.binding.titleText.getText().toString().equals(activity.getString(R.string.ed)));
        assertFalse(first.dialog.isShowing());
        assertTrue(log.exists());
        assertTrue(keep.exists());
        assertEquals(AppUtils.formatBytes(1000), first.binding.sizeText.getText().toString());
        // 3 s later the counter replaces step 1, titled for step 1 with an empty toolbar title.
        // Its primary button toasts please_finish_steps, and its secondary button opens step 2.
        idle(3000);
        CounterFragment counter = (CounterFragment) current(activity);
        assertEquals(activity.getString(R.string.active_step_title, "1"), counter.binding.titleText.getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        counter.binding.primaryButton.performClick();
        assertEquals(activity.getString(R.string.please_finish_steps), ShadowToast.getTextOfLatestToast());
        counter.binding.secondaryButton.performClick();
        idle(100);
        assertTrue(current(activity) instanceof SecondFragment);
    }

    /** Step 1 with one junk file, cleaned, then the counter's secondary button: step 2 opens. */
    private static SecondFragment toStepTwo(BeginCleanActivity activity) {
        FirstFragment first = scanned(activity);
        first.binding.nextButton.performClick();
        // The counter replaces step 1 only after cleaning ends, hence the wait.
        waitFor(() -> current(activity) instanceof CounterFragment);
        ((CounterFragment) current(activity)).binding.secondaryButton.performClick();
        idle(100);
        return (SecondFragment) current(activity);
    }

    @Test
    public void stepTwoEmptiesTheSharedFolderThenTheCounterLeadsToStepThree() {
        // old.bak gives step 1 something to clean. The two shared files, one in a subfolder, total
        // 1000 + 2000 = 3000 bytes.
        file("old.bak", 10);
        File a = file("Android/media/com.whatsapp/WhatsApp/.Shared/a.jpg", 1000);
        File b = file("Android/media/com.whatsapp/WhatsApp/.Shared/b/c.mp4", 2000);
        BeginCleanActivity activity = open();
        SecondFragment second = toStepTwo(activity);
        assertEquals(activity.getString(R.string.whatsapp), ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        assertEquals(AppUtils.formatBytes(3000), second.binding.sizeText.getText().toString());
        long before = System.currentTimeMillis();
        // Cleaning removes files in subfolders too but keeps the .Shared folder itself, and stores
        // the current time under whatsappScanned.
        second.binding.cleanButton.performClick();
        assertFalse(a.exists() || b.exists());
        assertTrue(a.getParentFile().exists());
        assertTrue(AppManager.preferences.getLong("whatsappScanned", 0) >= before);

        // After 15 s the step 2 counter offers the battery step. With usage stats denied, its
        // button raises a dialog whose yes opens the usage access settings; once usage stats are
        // allowed, the same button opens step 3.
        idle(15_000);
        CounterFragment counter = (CounterFragment) current(activity);
        assertEquals(activity.getString(R.string.active_step_title, "2"), counter.binding.titleText.getText().toString());
        assertEquals(activity.getString(R.string.go_optimize_battery), counter.binding.primaryButton.getText().toString());
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ERRORED);
        counter.binding.primaryButton.performClick();
        idle(3000);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        counter.binding.primaryButton.performClick();
        idle(100);
        assertTrue(current(activity) instanceof ThirdFragment);
    }

    @Test
    public void stepThreeClosesTheTickedAppsThenTheLastCounterGoesHome() throws Exception {
        file("old.bak", 10);
        // No technology, status, health or temperature: the broadcast's defaults.
        battery(true, null, 0, 0, BatteryManager.BATTERY_PLUGGED_AC, 0, 4200);
        // Game, installed and used for 600 s, is the app step 3 should list.
        install("com.example.game", "Game", false, 0);
        used("com.example.game", 600_000);

        BeginCleanActivity activity = open();
        SecondFragment second = toStepTwo(activity);
        // With no shared folder, step 2 shows no_folder_found, and its clean button still moves
        // on.
        assertEquals(activity.getString(R.string.no_folder_found), second.binding.sizeText.getText().toString());
        second.binding.cleanButton.performClick();
        idle(15_000);
        ((CounterFragment) current(activity)).binding.primaryButton.performClick();
        idle(100);
        ThirdFragment third = (ThirdFragment) current(activity);
        assertEquals(activity.getString(R.string.battery), ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        // Level and voltage come from the broadcast set above: 4200 mV reads 4.2 V.
        assertEquals("90%", third.getBinding().getPercentage().getText().toString());
        assertEquals("4.2 V", third.getBinding().getVoltage().getText().toString());
        // The app list fills after about 2.6 s.
        idle(2600);
        assertEquals("Game", ((TextView) row(third.getBinding().getVeilRecyclerView().getRecyclerView(), 0).findViewById(R.id.appTitle)).getText().toString());

        long before = System.currentTimeMillis();
        // Finish kills Game in the background and stores the time under cleaned. The step 3
        // counter shows 10 s later, but home starts only after a further 3.6 s.
        third.getBinding().getFinishButton().performClick();
        idle(100);
        assertEquals("com.example.game", shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertTrue(AppManager.preferences.getLong("cleaned", 0) >= before);
        idle(10_000);
        CounterFragment counter = (CounterFragment) current(activity);
        assertEquals(activity.getString(R.string.active_step_title, "3"), counter.binding.stepText.getText().toString());
        assertNull(shadowOf(app()).peekNextStartedActivity());
        idle(3_600);
        next(HomeActivity.class);
    }

    @Test
    public void nextWithNothingTickedOnlyToasts() {
        File bak = file("old.bak", 10);
        FirstFragment first = scanned(open());
        ((CheckBox) row(first.binding.appsRecyclerView, 0).findViewById(R.id.junkGroupCheckBox)).performClick();
        first.binding.nextButton.performClick();
        idle(100);
        assertEquals(first.getString(R.string.please_select_files), ShadowToast.getTextOfLatestToast());
        assertNull(first.dialog);
        assertTrue(bak.exists());
    }

    @Test
    public void backAsksWhetherToGoOnAndNoGoesHome() {
        BeginCleanActivity activity = open();
        // Back asks whether to go on. Yes keeps the screen open with no new activity, while a
        // system back answered with no goes home and finishes the activity.
        activity.findViewById(R.id.backBtn).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        activity.getOnBackPressedDispatcher().onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        next(HomeActivity.class);
        assertTrue(activity.isFinishing());
    }
}
