/*
 * Checks the junk cleaner screen end to end. Files are written under external storage, and
 * openCleaner runs the measuring scan and opens the screen. The tests then tick or untick the
 * found groups before tapping Clean. The deleted and kept files and the byte total in the status
 * text are compared against the files' sizes. After cleaning, each of the six tool cards must
 * start its own screen.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.CleanScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;
import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.cleaner.ExcludeList;
import app.ui.listeners.AppUtils;

public class CleanerTest extends Screens {

    @Test
    public void cleanDeletesTheTickedGroupsAndShowsTheToolCards() {
        // Three junk groups are expected (.bak, .temp and LOST.DIR), while keep.txt matches none;
        // once .temp is unticked, 1024 + 512 gives the 1536 bytes cleaned.
        File bak = file("Download/old.bak", 1024);
        File temp = file("notes.temp", 2048);
        File lost = file("LOST.DIR/frag.bin", 512);
        File keep = file("keep.txt", 100);
        CleanerActivity cleaner = openCleaner();
        RecyclerView list = cleaner.binding.recyclerView;
        // The size text is the junk_size extra that openCleaner passes in, not a sum of these
        // files.
        assertEquals("3 KB", ((TextView) cleaner.binding.junkSizeText).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        // Rows follow cleaner.items, so the .temp group's row is found by its extension; unticking
        // it stores the file's lowercased path in the exclude list.
        int tempRow = cleaner.items.indexOf(cleaner.items.stream().filter(c -> c.extension.equals("temp")).findFirst().get());
        ((CheckBox) row(list, tempRow).findViewById(R.id.junkGroupCheckBox)).performClick();
        assertTrue(ExcludeList.loadExcludeList(AppManager.preferences).contains(temp.getAbsolutePath().toLowerCase()));

        clean(cleaner);
        // The progress dialog is up right after Clean and gone after 2.6 s.
        assertTrue(cleaner.dialog.isShowing());
        idle(2600);
        assertFalse(cleaner.dialog.isShowing());
        assertFalse(bak.exists());
        assertFalse(lost.exists());
        assertTrue(temp.exists());
        assertTrue(keep.exists());
        assertEquals(AppUtils.formatBytes(1536) + "\n" + cleaner.getString(R.string.cleaned_successfully), ((TextView) cleaner.binding.statusText).getText().toString());

        // With usage access errored, the first card asks first, and the positive answer opens the
        // usage access settings.
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ERRORED);
        row(list, 0).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        List<Class<? extends Activity>> screens = List.of(BatteryActivity.class, WhatsAppCleanActivity.class,
                ApplicationsManagerActivity.class, CaldaDorActivity.class, CaldaDorActivity.class, DeviceInfoActivity.class);
        // Cards start their screens in order; cards 3 and 4 both open the media screen, with media
        // 1 (videos) and media 0 (images).
        for (int card = 0; card < 6; card++) {
            row(list, card).performClick();
            Intent intent = next(screens.get(card));
            if (card == 3 || card == 4) assertEquals(card == 3 ? 1 : 0, intent.getIntExtra("media", -1));
        }
        // Leaving for a tool finishes the cleaner.
        assertTrue(cleaner.isFinishing());
    }

    @Test
    public void rewardBoxOpensThePaywallAndBackClosesItFirst() {
        CleanerActivity cleaner = openCleaner();
        ToolScreens.rewardBoxOpensThePaywall(cleaner, cleaner.binding.trialAnimation, cleaner.binding.fragmentContainer);
        cleaner.binding.backButton.performClick();
        assertTrue(cleaner.isFinishing());
    }

    @Test
    public void cleanWithNothingTickedOnlyToasts() {
        File bak = file("old.bak", 10);
        CleanerActivity cleaner = openCleaner();
        ((CheckBox) row(cleaner.binding.recyclerView, 0).findViewById(R.id.junkGroupCheckBox)).performClick();
        cleaner.binding.cleanButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(cleaner.getString(R.string.please_select_files), ShadowToast.getTextOfLatestToast());
        assertTrue(bak.exists());
        assertTrue(cleaner.binding.cleanButton.isEnabled());
    }

    @Test
    public void emptyScanShowsTheEmptyText() {
        // With no files under storage, the scan finds no groups and the empty text shows.
        CleanerActivity cleaner = openCleaner();
        assertEquals(View.VISIBLE, cleaner.binding.emptyText.getVisibility());
    }
}
