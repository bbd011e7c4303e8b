package com.torteren.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.junk.JunkScanner;
import app.ui.listeners.AboutConstants;

/** Shared set-up of the clean screens' tests: files in external storage, the looper, rows and dialogs. */
final class CleanScreens {
    private CleanScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clears the app-wide state that the clean flows keep in statics and preferences. */
    static void reset() {
        AboutConstants.extensionMap.clear();
        AboutConstants.stage = 0;
        AboutConstants.interstitialAdCounter = 1;
        AboutConstants.totalSize = null;
        JunkScanner.scanning = false;
        AppManager.preferences.edit().clear().commit();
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
        CleanerActivity cleaner = Robolectric.buildActivity(CleanerActivity.class, intent).setup().get();
        idle(1100);
        return cleaner;
    }

    /** Taps Clean and waits for the done state's six tool cards. */
    static void clean(CleanerActivity cleaner) {
        cleaner.binding.getCleanButton().performClick();
        waitFor(() -> cleaner.binding.getRecyclerView().getAdapter().getItemCount() == 6);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for work on the background threads, running the main looper meanwhile. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
    }

    /** Lays the list out and returns the row view at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses a button of the latest dialog: DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle(100);
    }

    static void usageAccess(int mode) {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app().getPackageName(), mode);
    }

    static String next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }
}
