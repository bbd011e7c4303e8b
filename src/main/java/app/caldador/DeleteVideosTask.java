/*
 * Deletes a batch of videos as a coroutine body, which CaldaDorClickListener launches on the IO
 * dispatcher with the activity's videos list. invoke creates a fresh task through create and runs
 * invokeSuspend at once with Unit, and nothing in it suspends. From API 30, the batch is processed
 * only while all-files access is held: each path is mapped by getMediaUri, passed false here, and
 * removed through the application context's resolver, with failures logged. Below API 30, each
 * path is matched against the _data column of the external video collection instead, so no Uri
 * lookup is needed.
 */
package app.caldador;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import scan.LocalVideos;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CaldaDorActivity activity;
    /**
     * Holds the caller's list object, which is activity.videos when launched from the click
     * listener. That list is cleared on the next delete tap.
     */
    public final ArrayList<LocalVideos> items;

    public DeleteVideosTask(Continuation continuation, CaldaDorActivity caldaDorActivity, ArrayList<LocalVideos> arrayList) {
        super(2, continuation);
        this.activity = caldaDorActivity;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList<LocalVideos> items = this.items;
        return new DeleteVideosTask(continuation, activity, items);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeleteVideosTask task = (DeleteVideosTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when obj is a failure result. invoke passes Unit, so this call never
        // throws.
        ResultKt.throwOnFailure(obj);
        int s = Build.VERSION.SDK_INT;
        ArrayList<LocalVideos> arrayList = this.items;
        CaldaDorActivity caldaDorActivity = this.activity;
        if (s >= 30) {
            // Without all-files access, the settings screen is opened with request code 102, and
            // nothing is deleted until delete is tapped again with the access granted.
            if (!Environment.isExternalStorageManager()) {
                Uri fromParts = Uri.parse("package:" + caldaDorActivity.getApplicationContext().getPackageName());
                Intent request = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", fromParts);
                caldaDorActivity.startActivityForResult(request, 102);
                return Unit.INSTANCE;
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                LocalVideos item = (LocalVideos) iterator.next();
                String playlist = item.url;
                // A null url throws here and stops the remaining deletions.
                Intrinsics.checkNotNull(playlist);
                Uri uri2 = caldaDorActivity.getMediaUri(new File(playlist), false);
                Log.e("VideoDelete", "delete image called: " + uri2);
                // A file with no media row to delete through is skipped, as the image task does.
                if (uri2 == null) continue;
                try {
                    ContentResolver cr2 = caldaDorActivity.getApplicationContext().getContentResolver();
                    Intrinsics.checkNotNull(uri2);
                    // A result of 0 means no row was removed. It is logged, and the next item is
                    // still tried.
                    if (cr2.delete(uri2, null, null) == 0) {
                        Log.e("VideoDelete", "Failed to delete image: " + uri2);
                    }
                } catch (SecurityException e) {
                    Log.e("VideoDelete", "SecurityException while deleting image: " + uri2, e);
                }
            }
        } else {
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                LocalVideos video = (LocalVideos) iterator2.next();
                String playlist2 = video.url;
                Intrinsics.checkNotNull(playlist2);
                File file = new File(playlist2);
                ContentResolver cr = caldaDorActivity.getApplicationContext().getContentResolver();
                // This is the video collection on the external volume, the only table the
                // selection below searches.
                Uri media = MediaStore.Video.Media.getContentUri("external");
                String[] selOptions = new String[]{file.getPath()};
                // The path is bound to the ? placeholder, so only rows whose _data equals the
                // exact path string are removed. A path with no row deletes nothing, and the
                // returned count is not read.
                cr.delete(media, "_data = ?", selOptions);
            }
        }
        return Unit.INSTANCE;
    }
}
