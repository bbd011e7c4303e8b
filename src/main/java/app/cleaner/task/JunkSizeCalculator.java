/*
 * Kotlin coroutine body that totals the files selected for cleaning. create binds a fresh instance
 * to the same activity for each continuation, invoke creates one and runs it at once, and
 * invokeSuspend does all the work in one pass with no suspension points.
 */
package app.cleaner.task;

import app.ui.listeners.AppUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

import scan.FileCategory;

import kotlin.ResultKt;

/**
 * Coroutine body that sums the byte sizes of all files in the groups marked selected in the
 * activity's items and converts the total with AppUtils.formatBytes.
 */
public final class JunkSizeCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanerActivity activity;

    public JunkSizeCalculator(CleanerActivity cleanerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cleanerActivity;
    }

    @Override // SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new JunkSizeCalculator(this.activity, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((JunkSizeCalculator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the value the coroutine resumed with is a failed result.
        ResultKt.throwOnFailure(obj);
        ArrayList items = this.activity.items;
        ArrayList selectedGroups = new ArrayList<>();
        for (Object item : items) {
            // A group counts only when its deletion flag is exactly TRUE; a null or FALSE flag
            // leaves it out.
            if (Intrinsics.areEqual(((FileCategory) item).deletion, Boolean.TRUE)) {
                selectedGroups.add(item);
            }
        }
        ArrayList files = new ArrayList<>();
        for (FileCategory group : (ArrayList<FileCategory>) selectedGroups) {
            // Files from all selected groups go into one list, so a file present in two groups is
            // counted twice.
            CollectionsKt.addAll(files, (Iterable) group.files);
        }
        // Total size in bytes of every file in the selected groups.
        long totalSize = 0L;
        for (File file : (ArrayList<File>) files) {
            // File.length gives 0 for a missing file. Example: files of 1500 and 2500 bytes give
            // 4000, and an empty selection gives 0, which is still passed to formatBytes.
            totalSize += file.length();
        }
        return AppUtils.formatBytes(totalSize);
    }
}
