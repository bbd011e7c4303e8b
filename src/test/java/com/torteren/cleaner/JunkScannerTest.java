/*
 * Exercises the junk scanner both directly and through the cleaner screen, against files created
 * on the emulated external storage. Each test writes files of given sizes, sets preferences or
 * scanner fields, and runs either scan or the cleaner's clean step. It then checks the returned
 * byte total, the static AboutConstants.extensionMap that groups found files by extension, the
 * exclude list, and which files remain. Screens clears preferences and extensionMap before each
 * test, so every result comes only from the files made in that test.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.CleanScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.TreeSet;

import app.cleaner.ExcludeList;
import app.junk.JunkScanner;
import app.ui.listeners.AppUtils;
import app.ui.listeners.AboutConstants;

public class JunkScannerTest extends Screens {

    @Test
    public void scanFindsTheJunkOfTheArraysAndSkipsExcludedAndBackupFiles() throws Exception {
        file("DCIM/.thumbnails/t1.dat", 10);
        file("old.bak", 20);
        file("crash.dmp", 30);
        file("app.apk", 40);
        file("broken.jpg", 50);
        // With invalid image data no longer decodable, broken.jpg counts as junk, while good.png,
        // a real 4x4 PNG, does not.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File good = file("good.png", 0);
        try (FileOutputStream out = new FileOutputStream(good)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // save.bak lies inside a folder named backup; it is not counted, and the folder's
        // lowercased path is added to the exclude list.
        File backup = file("backup/save.bak", 60).getParentFile();
        File excluded = file("keep.bak", 70);
        file("notes.txt", 80);
        // keep.bak is excluded by its absolute path, so its 70 bytes are not counted.
        ExcludeList.setPaths(Arrays.asList(excluded.getAbsolutePath()));

        JunkScanner scanner = new JunkScanner(Environment.getExternalStorageDirectory(), app(), null);
        scanner.checkImages = true;
        scanner.loadPatterns(true, true, true, false);
        // 150 is 10 + 20 + 30 + 40 + 50: the thumbnail, old.bak, crash.dmp, app.apk and
        // broken.jpg. keep.bak (70), backup/save.bak (60), notes.txt (80) and good.png are left
        // out.
        assertEquals(150, scanner.scan());
        assertEquals(new TreeSet<>(Arrays.asList("dat", "bak", "dmp", "apk", "jpg")), new TreeSet<>(AboutConstants.extensionMap.keySet()));
        // Only old.bak is listed under bak, so neither excluded files nor backup files enter the
        // map.
        assertEquals(Arrays.asList(new File(Environment.getExternalStorageDirectory(), "old.bak")), AboutConstants.extensionMap.get("bak"));
        assertTrue(ExcludeList.loadExcludeList(AppManager.preferences).contains(backup.getAbsolutePath().toLowerCase()));
        // The total reaches liveData as a string only after the looper runs.
        idle(10);
        assertEquals("150", AboutConstants.liveData.getValue());
    }

    @Test
    public void aDeletingScanRemovesTheJunkAndCountsEachFileOnce() {
        AppManager.preferences.edit().putBoolean("pref_delete_feature", true).commit();
        File bak = file("old.bak", 20);
        file("crash.dmp", 30);
        File notes = file("notes.txt", 80);
        JunkScanner scanner = new JunkScanner(Environment.getExternalStorageDirectory(), app(), null);
        scanner.deleteEnabled = true;
        scanner.loadPatterns(true, true, true, false);
        // 50 is old.bak (20) plus crash.dmp (30); notes.txt is not junk and survives.
        assertEquals(50, scanner.scan());
        assertFalse(bak.exists());
        assertTrue(notes.exists());
        // The deleted file appears exactly once in the map even with deletion on.
        assertEquals(1, AboutConstants.extensionMap.get("bak").size());
    }

    @Test
    public void aFolderTheCleanerCannotDeleteIsNotCountedAsFreed() {
        AppManager.preferences.edit().putBoolean("android_data", true).commit();
        File folder = file("Android/data/com.example.app/old.bak", 10).getParentFile();
        CleanerActivity cleaner = openCleaner();
        clean(cleaner);
        assertFalse(new File(folder, "old.bak").exists());
        // The freed total shown is the file's 10 bytes, formatted, so the folder that held the
        // file adds nothing.
        assertEquals(AppUtils.formatBytes(10), ((TextView) cleaner.includeBinding.detailText).getText().toString());
    }

    @Test
    public void multiPassSettingLetsTheCleanerRemoveFoldersItEmptied() {
        AppManager.preferences.edit().putBoolean("delete_empty_folders", true).commit();
        File once = file("once/x.bak", 10).getParentFile();
        CleanerActivity cleaner = openCleaner();
        clean(cleaner);
        // With delete_empty_folders alone, the folder emptied by the clean still exists.
        assertTrue(once.exists());
        assertEquals(0, once.list().length);

        // Adding pref_delete_feature makes the next clean remove both the newly emptied folder and
        // the one left over from the first clean.
        AppManager.preferences.edit().putBoolean("pref_delete_feature", true).commit();
        File again = file("again/y.bak", 10).getParentFile();
        cleaner = openCleaner();
        clean(cleaner);
        assertFalse(again.exists());
        assertFalse(once.exists());
    }
}
