/*
 * Drives Home's Storage tab, a StoragePermissionFragment, through its background storage figures
 * and junk scan, the clean tiles' offers, the scan dialog, the all-files and usage-access prompts,
 * the tool tiles and the privacy icon. The helpers put files under external storage and wait in
 * real time through waitFor for the tab's background work. A test then taps a tile and presses a
 * button of the latest dialog with answer. Each test starts from openHome, and the premium tests
 * use openHome(-1, true).
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.CleanScreens.file;
import static com.torteren.cleaner.CleanScreens.clean;
import static com.torteren.cleaner.CleanScreens.row;
import static com.torteren.cleaner.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;
import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.storage.StoragePermissionFragment;
import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;

public class StorageTabTest extends Screens {
    /** Files under external storage: a .bak file and a thumbnail are junk (5000 bytes), a song is not. */
    private static File[] putFiles() {
        // The 5000 junk bytes show as "4.88 KB", since 5000 / 1024 ≈ 4.88, and song.mp3's 1000
        // bytes are left out of that total.
        return new File[] {file("Download/notes.bak", 3000), file("DCIM/.thumbnails/t1.jpg", 2000), file("Music/song.mp3", 1000)};
    }

    private static StoragePermissionFragment storageTab(HomeActivity home) {
        return fragment(home, StoragePermissionFragment.class);
    }

    /** Storage use arrives a real second after the tab opens (background dispatcher), and with it the tiles' listeners. */
    private static void awaitStats(StoragePermissionFragment tab) {
        // Any tile tap must come after this wait, because the tiles get their listeners together
        // with the figures.
        waitFor(() -> tab.binding.percentText.getText().toString().equals("60%"));
    }

    private static void awaitScan(StoragePermissionFragment tab) {
        // The scan is over once the action button reads clean_up. Before then, a clean tile shows
        // the scan dialog instead of the offer.
        waitFor(() -> tab.binding.actionButton.getText().toString().equals(tab.getString(R.string.clean_up)));
    }

    /** The junk of putFiles scanned, the tab's clean tile tapped and the offer answered with `button`. */
    private static void cleanOffer(StoragePermissionFragment tab, int button) {
        // The scan must end first, or actionView6 would open the scan dialog rather than the offer
        // that answer presses.
        awaitScan(tab);
        tab.binding.actionView6.performClick();
        answer(button);
        idle(500);
    }

    @Test
    public void showsStorageUseAndTheJunkTheBackgroundScanMeasures() {
        File[] files = putFiles();
        HomeActivity home = openHome();
        StoragePermissionFragment tab = storageTab(home);
        // At 1.1 s the background scan has begun but not ended, so the status reads scanning.
        idle(1100);
        assertEquals(home.getString(R.string.scanning), tab.binding.statusText.getText().toString());
        awaitStats(tab);
        assertEquals("1.56 MB", tab.binding.sizeText.getText().toString());
        awaitScan(tab);
        // The status is the junk total followed by the to_clean text, with 5000 bytes shown as
        // "4.88 KB".
        assertEquals("4.88 KB " + home.getString(R.string.to_clean), tab.binding.statusText.getText().toString());
        assertTrue(tab.binding.actionButton.isEnabled() && tab.binding.cleanButton.isEnabled() && tab.binding.scanButton.isEnabled());
        // Measuring deletes nothing: all three files still exist after the scan.
        for (File file : files) assertTrue(file.exists());
    }

    @Test
    public void cleanTargetBeforeTheScanEndsShowsTheScanDialogWhichAnEmptyResultCloses() {
        // No files are put, so the scan finds no junk.
        HomeActivity home = openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        // This tile is tapped after the figures arrive but before the scan ends, so it shows a
        // scan dialog that stays up until the result comes.
        tab.binding.actionView5.performClick();
        AlertDialog scanDialog = latestDialog();
        assertTrue(scanDialog.isShowing());
        awaitScan(tab);
        // The empty result closes the dialog and reports tyk both in the status and as a toast.
        assertFalse(scanDialog.isShowing());
        assertEquals(home.getString(R.string.tyk), tab.binding.statusText.getText().toString());
        assertEquals(home.getString(R.string.tyk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCleanOffersRewardOrPremiumAndAnEarnedRewardOpensTheCleaner() {
        putFiles();
        HomeActivity home = openHome();
        StoragePermissionFragment tab = storageTab(home);
        // BUTTON_NEUTRAL shows the paywall in trailContainer, and btnSkip closes it so the tile
        // can be offered again.
        cleanOffer(tab, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(View.VISIBLE, home.binding.trailContainer.getVisibility());
        home.findViewById(R.id.btnSkip).performClick();

        // BUTTON_POSITIVE takes the reward, and Cleaner then starts with the scanned total as its
        // junk_size extra.
        cleanOffer(tab, DialogInterface.BUTTON_POSITIVE);
        Intent cleaner = next(CleanerActivity.class);
        assertEquals("4.88 KB", cleaner.getStringExtra("junk_size"));
    }

    @Test
    public void rewardedInterstitialThatRemoteConfigTurnsOnAlsoOpensTheCleaner() {
        // With the rewarded-interstitial flag on, the same Positive answer must still end in
        // Cleaner with the same size.
        AboutConstants.rewardedInterstitialEnabled = true;
        putFiles();
        cleanOffer(storageTab(openHome()), DialogInterface.BUTTON_POSITIVE);
        assertEquals("4.88 KB", next(CleanerActivity.class).getStringExtra("junk_size"));
    }

    @Test
    public void scannedCleanOpensTheCleanerAtOnceForPremium() {
        putFiles();
        // The premium start skips the offer, so actionView7 starts Cleaner at once with no dialog
        // to answer.
        HomeActivity home = openHome(-1, true);
        StoragePermissionFragment tab = storageTab(home);
        awaitScan(tab);
        tab.binding.actionView7.performClick();
        assertEquals("4.88 KB", next(CleanerActivity.class).getStringExtra("junk_size"));
    }

    @Test
    public void aScanAgainOnResumeLeavesTheCleanersGroupsAndCleanedSizeAtTheFilesOwnSizes() {
        File[] files = putFiles();
        HomeActivity home = openHome(-1, true);
        StoragePermissionFragment tab = storageTab(home);
        awaitScan(tab);
        // The full pause-to-resume cycle makes the tab scan again, so 1.1 s later the status is
        // back to scanning.
        controller(home).pause().stop().restart().start().resume();
        idle(1100);
        assertEquals(home.getString(R.string.scanning), tab.binding.statusText.getText().toString());
        waitFor(() -> tab.binding.statusText.getText().toString().endsWith(home.getString(R.string.to_clean)));
        tab.binding.actionView7.performClick();
        CleanerActivity cleaner = open(CleanerActivity.class, next(CleanerActivity.class));
        idle(1100);
        RecyclerView list = cleaner.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // A row is matched by its extension, bak for notes.bak and anything else for the
            // thumbnail, so the check holds in any row order.
            File file = cleaner.items.get(i).extension.equals("bak") ? files[0] : files[1];
            // After the second scan each group still shows only its own file's length, 3000 or
            // 2000 bytes.
            assertEquals(AppUtils.formatBytes(file.length()), text(row(list, i), R.id.junkGroupSize));
        }
        clean(cleaner);
        // The 2.6 s wait covers the clean, after which the status shows the 5000 removed bytes and
        // cleaned_successfully.
        idle(2600);
        assertEquals(AppUtils.formatBytes(5000) + "\n" + cleaner.getString(R.string.cleaned_successfully), ((TextView) cleaner.binding.statusText).getText().toString());
    }

    @Test
    public void withoutAccessCleanAndTilesAskFirstAndAllowOpensTheAllFilesSettings() {
        // With MANAGE_EXTERNAL_STORAGE set to MODE_IGNORED, the tab asks for access instead of
        // showing a junk total.
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_IGNORED);
        HomeActivity home = openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        assertEquals(home.getString(R.string.allow_access), tab.binding.statusText.getText().toString());
        assertEquals(home.getString(R.string.grant_permission), tab.binding.permissionButton.getText().toString());

        tab.binding.actionView5.performClick();
        // Declining the ask starts nothing, even after 2 s.
        answer(DialogInterface.BUTTON_NEGATIVE);
        idle(2000);
        assertNull(shadowOf(home).getNextStartedActivity());

        tab.binding.actionView5.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        idle(2000);
        Intent settings = shadowOf(home).getNextStartedActivity();
        // Allowing opens the all-files access settings for this package, named by a "package:"
        // data URI.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());

        // The actionView0 tile asks through the same dialog and leads to the same settings page.
        tab.binding.actionView0.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        idle(2000);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());
    }

    /**
     * Gives the interstitial 2 s after the tap before taking the screen the app started.
     */
    private static Intent tap(View tile, Class<? extends android.app.Activity> screen) {
        tile.performClick();
        idle(2000);
        return next(screen);
    }

    @Test
    public void tilesOpenTheirScreensAfterTheInterstitial() {
        HomeActivity home = openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        // Both media tiles open CaldaDorActivity and differ only in the media extra: 1 for the
        // videos tile, 0 for the images tile.
        assertEquals(1, tap(home.findViewById(R.id.llToolVideos), CaldaDorActivity.class).getIntExtra("media", -1));
        assertEquals(0, tap(home.findViewById(R.id.llToolImages), CaldaDorActivity.class).getIntExtra("media", -1));
        tap(home.findViewById(R.id.llToolDevice), DeviceInfoActivity.class);
        tap(home.findViewById(R.id.llToolApps), ApplicationsManagerActivity.class);
        tap(home.findViewById(R.id.llToolWhatsApp), WhatsAppCleanActivity.class);
        tap(home.findViewById(R.id.llToolBattery), BatteryActivity.class);
        assertFalse(home.isFinishing());
        // The Pro tile starts no screen and instead shows the paywall in Home's trailContainer.
        home.findViewById(R.id.llToolPro).performClick();
        idle(500);
        assertEquals(View.VISIBLE, home.binding.trailContainer.getVisibility());
    }

    @Test
    public void batteryWithoutUsageAccessAsksAndOpensTheUsageAccessSettings() {
        // Without usage-stats access the battery tile asks first, and Positive opens the usage
        // access settings instead of BatteryActivity.
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        HomeActivity home = openHome();
        awaitStats(storageTab(home));
        home.findViewById(R.id.llToolBattery).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        idle(500);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void privacyIconShowsOnlyWhenConsentRequiresItAndClosingHomeDropsTheObservers() {
        HomeActivity home = openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        assertEquals(View.GONE, tab.binding.privacyButton.getVisibility());
        // Home observes AboutConstants.liveData while it is open, and closing it must leave no
        // observer behind.
        assertTrue(AboutConstants.liveData.hasObservers());
        close(home);
        assertFalse(AboutConstants.liveData.hasObservers());

        // Once consent reports privacy options as required, a newly opened Home shows the icon
        // within 100 ms.
        ConsentInformation.setPrivacyOptionsRequired(true);
        home = openHome();
        tab = storageTab(home);
        idle(100);
        assertEquals(View.VISIBLE, tab.binding.privacyButton.getVisibility());
    }
}
