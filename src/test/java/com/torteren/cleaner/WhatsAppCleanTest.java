/*
 * Checks the WhatsApp cleaner against files under WhatsApp's .Shared media folder. It covers the
 * total it shows and a clean that empties the folder and records the time under "whatsappScanned".
 * It also covers the texts for a missing folder and for a recent clean, and the paywall behind the
 * reward box.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.CleanScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import org.junit.Test;

import java.io.File;

import app.ui.listeners.AppUtils;

public class WhatsAppCleanTest extends Screens {
    /**
     * The path is relative to external storage, as CleanScreens.file takes it, and files in its
     * subfolders count too.
     */
    private static final String SHARED = "Android/media/com.whatsapp/WhatsApp/.Shared/";

    private WhatsAppCleanActivity open() {
        return open(WhatsAppCleanActivity.class, new Intent(app(), WhatsAppCleanActivity.class));
    }

    @Test
    public void cleanEmptiesTheSharedFolderAndStoresTheTime() {
        File a = file(SHARED + "a.jpg", 1000);
        File b = file(SHARED + "sub/b.mp4", 2000);
        WhatsAppCleanActivity whatsApp = open();
        assertEquals(View.VISIBLE, whatsApp.binding.getProButton3.getVisibility());
        // a.jpg's 1000 bytes and sub/b.mp4's 2000 bytes are summed into the shown 3000 bytes, the
        // subfolder included.
        assertEquals(AppUtils.formatBytes(3000), whatsApp.binding.textView2.getText().toString());

        // The time taken before the tap is the lower bound for the clean time that gets stored.
        long before = System.currentTimeMillis();
        whatsApp.binding.getProButton3.performClick();
        assertFalse(a.exists());
        assertFalse(b.exists());
        // Only the files go, and the .Shared folder itself stays.
        assertTrue(a.getParentFile().exists());
        assertTrue(AppManager.preferences.getLong("whatsappScanned", 0) >= before);
        assertEquals(whatsApp.getString(R.string.no_cleaning_needed), whatsApp.binding.textView2.getText().toString());

        whatsApp.binding.next.performClick();
        assertTrue(whatsApp.isFinishing());
    }

    @Test
    public void missingFolderAndRecentCleanShowTheirTexts() {
        WhatsAppCleanActivity whatsApp = open();
        assertEquals(whatsApp.getString(R.string.no_folder_found), whatsApp.binding.textView2.getText().toString());
        // With no folder there is nothing to clean, so the clean button is hidden.
        assertEquals(View.GONE, whatsApp.binding.getProButton3.getVisibility());

        file(SHARED + "a.jpg", 1000);
        // A clean stored one minute ago counts as recent, so even with a file present the screen
        // shows no_cleaning_needed and hides the button.
        AppManager.preferences.edit().putLong("whatsappScanned", System.currentTimeMillis() - 60_000).commit();
        whatsApp = open();
        assertEquals(whatsApp.getString(R.string.no_cleaning_needed), whatsApp.binding.textView2.getText().toString());
        assertEquals(View.GONE, whatsApp.binding.getProButton3.getVisibility());
    }

    @Test
    public void rewardBoxOpensThePaywallAndBackHidesItFirst() {
        WhatsAppCleanActivity whatsApp = open();
        ToolScreens.rewardBoxOpensThePaywall(whatsApp, whatsApp.binding.zi, whatsApp.binding.mainContainer);
        // The first back only hid the paywall, and this second back leaves the screen.
        whatsApp.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(whatsApp.isFinishing());
    }
}
