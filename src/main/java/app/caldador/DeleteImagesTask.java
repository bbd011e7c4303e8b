/*
 * Deletes a batch of images through the content resolver as a coroutine body, which
 * CaldaDorClickListener launches on the IO dispatcher with the activity's images list. invoke
 * builds a fresh task through create and runs invokeSuspend directly with Unit; nothing in it
 * suspends, so the whole batch is handled in one pass. For each item, the activity's getMediaUri
 * turns the path into a media Uri, passed true here and false in the video task, and that Uri is
 * deleted. From API 30, a SecurityException or a zero-row delete is logged and the loop moves on;
 * below API 30, neither is checked.
 */
package app.caldador;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import scan.LocalImages;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list object the caller passed, not a copy. The click listener passes
     * activity.images, which it clears and refills on its next delete tap.
     */
    public final ArrayList<LocalImages> items;
    public final CaldaDorActivity activity;

    public DeleteImagesTask(Continuation continuation, CaldaDorActivity caldaDorActivity, ArrayList<LocalImages> arrayList) {
        super(2, continuation);
        this.items = arrayList;
        this.activity = caldaDorActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList<LocalImages> items = this.items;
        return new DeleteImagesTask(continuation, activity, items);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeleteImagesTask task = (DeleteImagesTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failure result. invoke always passes Unit, so a direct call never
        // throws here.
        ResultKt.throwOnFailure(obj);
        int s = Build.VERSION.SDK_INT;
        ArrayList<LocalImages> arrayList = this.items;
        CaldaDorActivity caldaDorActivity = this.activity;
        if (s >= 30) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                LocalImages item = (LocalImages) iterator.next();
                String playlist = item.url;
                // Every url must be non-null. A null url throws here and ends the rest of the
                // batch.
                Intrinsics.checkNotNull(playlist);
                Uri uri2 = caldaDorActivity.getMediaUri(new File(playlist), true);
                Log.e("ImageDelete", "delete image called: " + uri2);
                // A file with no media row to delete through is skipped, as below API 30.
                if (uri2 == null) continue;
                try {
                    ContentResolver cr = caldaDorActivity.getContentResolver();
                    Intrinsics.checkNotNull(uri2);
                    // delete returns the number of rows removed. A result of 0 means nothing
                    // matched, and that is only logged.
                    if (cr.delete(uri2, null, null) == 0) {
                        Log.e("ImageDelete", "Failed to delete image: " + uri2);
                    }
                } catch (SecurityException e) {
                    Log.e("ImageDelete", "SecurityException while deleting image: " + uri2, e);
                }
            }
        } else {
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                LocalImages video = (LocalImages) iterator2.next();
                String playlist2 = video.url;
                Intrinsics.checkNotNull(playlist2);
                Uri uri3 = caldaDorActivity.getMediaUri(new File(playlist2), true);
                // A null Uri is skipped. Here the call sits outside any try, so a
                // SecurityException leaves the loop.
                if (uri3 != null) {
                    caldaDorActivity.getContentResolver().delete(uri3, null, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
