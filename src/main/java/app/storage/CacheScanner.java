/*
 * Runs one junk scan of external storage as a coroutine body and yields the byte total it reports.
 * It first posts a UI runnable for the host fragment, then builds a JunkScanner rooted at the
 * external storage directory. The scanner's switches come from shared preferences, and its view
 * bindings and context come from the fragment. It then loads the chosen pattern sets, empties the
 * shared extension map and runs the scan on the calling thread. Any unset fragment field or
 * missing preferences object throws before the scan starts.
 */
package app.storage;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;

import com.torteren.cleaner.appmanager.AppManager;

import app.ads.binding.FragmentStoragePermissionBinding;
import app.junk.JunkScanner;
import app.ui.listeners.AboutConstants;
import app.views.DialogCleanBinding;
import base.HostActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import tasks.UiRunnable;

import java.io.File;
import com.torteren.cleaner.R;

public final class CacheScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment that supplies the context, both bindings and the preference key strings. Each of
     * these is read at the moment it is needed, so all of them must be set before the coroutine
     * starts.
     */
    public final StoragePermissionFragment host;

    public CacheScanner(StoragePermissionFragment host, Continuation continuation) { super(2, continuation); this.host = host;
    }

    /**
     * Each coroutine start gets a fresh instance bound to the same fragment, so no state carries
     * over between runs.
     */
    @Override() public final Continuation create(Object obj, Continuation continuation) { return new CacheScanner(host, continuation); }

    /**
     * Runs the body straight away with Unit and returns whatever it returns, here the boxed scan
     * total.
     */
    @Override() public final Object invoke(Object coroutineScope, Object continuation) { return ((CacheScanner) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    /**
     * throwOnFailure rethrows if the coroutine was resumed with a failure result, so the scan
     * never runs after an error.
     */
    @Override() public final Object invokeSuspend(Object obj) { ResultKt.throwOnFailure(obj);
        Activity activity = host.context;

        if(activity == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
        }

        StoragePermissionFragment holder = host;
        Runnable it = new UiRunnable(5, holder);
        // runOnUiThread runs the runnable at once when already on the main thread and queues it
        // otherwise. The scan below does not wait for it.
        activity.runOnUiThread(it);

        File path = Environment.getExternalStorageDirectory();
        boolean scanning = JunkScanner.scanning;
        // A null storage root fails here with a NullPointerException before any scanner is built.
        Intrinsics.checkNotNull(path);
        HostActivity scanContext = host.context;

        if(scanContext == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
        }

        // The options below come from AppManager.preferences, which must be initialised, or checkNotNull
        // throws. Missing keys fall back to the given defaults: the keyword check and the first
        // pattern are on, the rest are off.
        JunkScanner res = new JunkScanner(path, scanContext, false, true, scanContext);
        SharedPreferences prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);
        res.deleteEmptyDirs = prefs.getBoolean(host.getString(R.string.delete_empty_folders), false);
        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);
        res.checkKeywords = prefs.getBoolean(host.getString(R.string.keywords), true);
        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);
        res.checkImages = prefs.getBoolean(host.getString(R.string.images), false);

        // Deletion is switched off for this run, whatever the preferences say.
        res.deleteEnabled = false;

        FragmentStoragePermissionBinding binding = host.binding;

        if(binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Both bindings are handed to the scanner. A binding that was never set ends the run with
        // UninitializedPropertyAccessException.
        res.guiPanel = binding;
        DialogCleanBinding dialogBinding = host.bind;
        if(dialogBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
        }

        res.guiHD = dialogBinding;
        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);

        res.scanAndroidData = prefs.getBoolean(host.getString(R.string.android_data), false);

        HostActivity appContext = host.context;
        if(appContext == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
        }

        res.appContext = appContext;

        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);

        // The four switches are passed to loadPatterns by position in this order: extensions,
        // filenames, foldernames, rootdirs. Reordering the reads would change which pattern set
        // each preference controls.
        boolean firstPattern = prefs.getBoolean(host.getString(R.string.extensions), true);
        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);

        boolean secondPattern = prefs.getBoolean(host.getString(R.string.filenames), false);
        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);

        boolean thirdPattern = prefs.getBoolean(host.getString(R.string.foldernames), false);
        prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);

        boolean fourthPattern = prefs.getBoolean(host.getString(R.string.rootdirs), false);
        res.loadPatterns(firstPattern, secondPattern, thirdPattern, fourthPattern);
        // The shared static map is emptied just before scanning, so this run starts from no
        // entries.
        AboutConstants.extensionMap.clear();
        long sizeScanned = res.scan();

        // The boxed total becomes the coroutine's result; a scan reporting 2048 bytes returns Long
        // 2048.
        return new Long(sizeScanned);
    }
}
