package com.torteren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.ump.ConsentInformation;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;
import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.storage.StoragePermissionFragment;
import app.ui.listeners.AboutConstants;

@RunWith(RobolectricTestRunner.class)
public class StorageTabTest {
    @After
    public void resetStandIns() {
        HomeScreens.closeHome();
        BillingClient.reset();
        ConsentInformation.setPrivacyOptionsRequired(false);
        AboutConstants.rewardedInterstitialEnabled = false;
    }

    /** Files under external storage: a .bak file and a thumbnail are junk (5000 bytes), a song is not. */
    private static File[] putFiles() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File[] files = {new File(root, "Download/notes.bak"), new File(root, "DCIM/.thumbnails/t1.jpg"), new File(root, "Music/song.mp3")};
        int[] sizes = {3000, 2000, 1000};
        for (int i = 0; i < files.length; i++) {
            files[i].getParentFile().mkdirs();
            try (RandomAccessFile file = new RandomAccessFile(files[i], "rw")) {
                file.setLength(sizes[i]);
            }
        }
        return files;
    }

    private static void denyOp(String op) {
        Application app = HomeScreens.app();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
    }

    private static StoragePermissionFragment storageTab(HomeActivity home) {
        return HomeScreens.fragment(home, StoragePermissionFragment.class);
    }

    /** Storage use arrives a real second after the tab opens (background dispatcher), and with it the tiles' listeners. */
    private static void awaitStats(StoragePermissionFragment tab) {
        HomeScreens.await(() -> tab.binding.percentText.getText().toString().equals("60%"));
    }

    private static void awaitScan(StoragePermissionFragment tab) {
        HomeScreens.await(() -> tab.binding.actionButton.getText().toString().equals(tab.getString(R.string.clean_up)));
    }

    @Test
    public void showsStorageUseAndTheJunkTheBackgroundScanMeasures() throws IOException {
        File[] files = putFiles();
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        HomeScreens.idle(1100);
        assertEquals(home.getString(R.string.scanning), tab.binding.statusText.getText().toString());
        awaitStats(tab);
        assertEquals("1.56 MB", tab.binding.sizeText.getText().toString());
        awaitScan(tab);
        assertEquals("4.88 KB " + home.getString(R.string.to_clean), tab.binding.statusText.getText().toString());
        assertTrue(tab.binding.actionButton.isEnabled() && tab.binding.cleanButton.isEnabled() && tab.binding.scanButton.isEnabled());
        for (File file : files) assertTrue(file.exists());
    }

    @Test
    public void cleanTargetBeforeTheScanEndsShowsTheScanDialogWhichAnEmptyResultCloses() {
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        tab.binding.actionView5.performClick();
        AlertDialog scanDialog = HomeScreens.latestDialog();
        assertTrue(scanDialog.isShowing());
        awaitScan(tab);
        assertFalse(scanDialog.isShowing());
        assertEquals(home.getString(R.string.tyk), tab.binding.statusText.getText().toString());
        assertEquals(home.getString(R.string.tyk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCleanOffersRewardOrPremiumAndAnEarnedRewardOpensTheCleaner() throws IOException {
        putFiles();
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitScan(tab);
        tab.binding.actionView6.performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        HomeScreens.idle(500);
        assertEquals(View.VISIBLE, home.binding.trailContainer.getVisibility());
        home.findViewById(R.id.btnSkip).performClick();

        tab.binding.actionView6.performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.idle(500);
        Intent cleaner = HomeScreens.next(CleanerActivity.class);
        assertEquals("4.88 KB", cleaner.getStringExtra("junk_size"));
    }

    @Test
    public void rewardedInterstitialThatRemoteConfigTurnsOnAlsoOpensTheCleaner() throws IOException {
        AboutConstants.rewardedInterstitialEnabled = true;
        putFiles();
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitScan(tab);
        tab.binding.actionView6.performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.idle(500);
        assertEquals("4.88 KB", HomeScreens.next(CleanerActivity.class).getStringExtra("junk_size"));
    }

    @Test
    public void scannedCleanOpensTheCleanerAtOnceForPremium() throws IOException {
        putFiles();
        HomeActivity home = HomeScreens.openHome(-1, true);
        StoragePermissionFragment tab = storageTab(home);
        awaitScan(tab);
        tab.binding.actionView7.performClick();
        assertEquals("4.88 KB", HomeScreens.next(CleanerActivity.class).getStringExtra("junk_size"));
    }

    @Test
    public void withoutAccessCleanAndTilesAskFirstAndAllowOpensTheAllFilesSettings() {
        denyOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        assertEquals(home.getString(R.string.allow_access), tab.binding.statusText.getText().toString());
        assertEquals(home.getString(R.string.grant_permission), tab.binding.permissionButton.getText().toString());

        tab.binding.actionView5.performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        HomeScreens.idle(2000);
        assertNull(shadowOf(home).getNextStartedActivity());

        tab.binding.actionView5.performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.idle(2000);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());

        tab.binding.actionView0.performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.idle(2000);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());
    }

    private static Intent tap(View tile, Class<? extends android.app.Activity> screen) {
        tile.performClick();
        HomeScreens.idle(2000);
        return HomeScreens.next(screen);
    }

    @Test
    public void tilesOpenTheirScreensAfterTheInterstitial() {
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        assertEquals(1, tap(home.findViewById(R.id.llToolVideos), CaldaDorActivity.class).getIntExtra("media", -1));
        assertEquals(0, tap(home.findViewById(R.id.llToolImages), CaldaDorActivity.class).getIntExtra("media", -1));
        tap(home.findViewById(R.id.llToolDevice), DeviceInfoActivity.class);
        tap(home.findViewById(R.id.llToolApps), ApplicationsManagerActivity.class);
        tap(home.findViewById(R.id.llToolWhatsApp), WhatsAppCleanActivity.class);
        tap(home.findViewById(R.id.llToolBattery), BatteryActivity.class);
        home.findViewById(R.id.llToolPro).performClick();
        HomeScreens.idle(500);
        assertEquals(View.VISIBLE, home.binding.trailContainer.getVisibility());
    }

    @Test
    public void batteryWithoutUsageAccessAsksAndOpensTheUsageAccessSettings() {
        denyOp(AppOpsManager.OPSTR_GET_USAGE_STATS);
        HomeActivity home = HomeScreens.openHome();
        awaitStats(storageTab(home));
        home.findViewById(R.id.llToolBattery).performClick();
        HomeScreens.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.idle(500);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void privacyIconShowsOnlyWhenConsentRequiresItAndClosingHomeDropsTheObservers() {
        HomeActivity home = HomeScreens.openHome();
        StoragePermissionFragment tab = storageTab(home);
        awaitStats(tab);
        assertEquals(View.GONE, tab.binding.privacyButton.getVisibility());
        assertTrue(AboutConstants.liveData.hasObservers());
        HomeScreens.closeHome();
        assertFalse(AboutConstants.liveData.hasObservers());

        ConsentInformation.setPrivacyOptionsRequired(true);
        home = HomeScreens.openHome();
        tab = storageTab(home);
        HomeScreens.idle(100);
        assertEquals(View.VISIBLE, tab.binding.privacyButton.getVisibility());
    }
}
