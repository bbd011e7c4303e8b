package com.torteren.cleaner;

import static com.torteren.cleaner.Screens.*;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.junk.JunkScanner;

/** Shared set-up of the clean screens' tests: files in external storage, the cleaner, and rows. */
final class CleanScreens {
    private CleanScreens() {
    }

    /**
     * Moves external storage out of the temp folder: the guided clean's patterns match whole paths, and
     * a "tmp" folder above the storage root would make every file junk.
     */
    static File storageOutsideTmp() {
        try {
            Path dir = Files.createTempDirectory(Paths.get(System.getProperty("user.home")), "clean-storage");
            ShadowEnvironment.setExternalStorageDirectory(dir);
            return dir.toFile();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void delete(File dir) {
        for (File child : dir.listFiles()) {
            if (child.isDirectory()) delete(child);
            else child.delete();
        }
        dir.delete();
    }

    /** Writes a file of the given size under external storage and returns it. */
    static File file(String path, int bytes) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The Home tab's measuring scan, then the cleaner as the tab opens it with the size found. */
    static CleanerActivity openCleaner() {
        JunkScanner scanner = new JunkScanner(Environment.getExternalStorageDirectory(), app(), null);
        scanner.loadPatterns(true, false, false, false);
        scanner.scan();
        Intent intent = new Intent(app(), CleanerActivity.class).putExtra("junk_size", "3 KB");
        CleanerActivity cleaner = open(CleanerActivity.class, intent);
        idle(1100);
        return cleaner;
    }

    /** Taps Clean and waits for the done state's six tool cards. */
    static void clean(CleanerActivity cleaner) {
        cleaner.binding.cleanButton.performClick();
        waitFor(() -> cleaner.binding.recyclerView.getAdapter().getItemCount() == 6);
    }

    /** Lays the list out and returns the row view at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
