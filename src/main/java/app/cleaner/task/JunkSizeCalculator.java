package app.cleaner.task;

import util.SizeUtils;

import base.UnitValue;

import collections.IterableUtils;

import tasks.SuspendBlock;

import function.TwoArgFunction;

import checks.Checks;

import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import continuation.Resumable;

import coroutines.Scope;

import java.io.File;
import java.util.ArrayList;

import model.JunkGroup;

import result.ResultChecks;

/**
 * Coroutine body that sums the byte sizes of all files in the groups marked selected in the
 * activity's items and converts the total with SizeUtils.fromBytes.
 */
public final class JunkSizeCalculator extends SuspendBlock implements TwoArgFunction {
    public final CleanerActivity activity;

    public JunkSizeCalculator(CleanerActivity cleanerActivity, Resumable continuation) {
        this.activity = cleanerActivity;
        super(2, continuation);
    }

    @Override // SuspendBlock
    public final Resumable create(Object obj, Resumable continuation) {
        return new JunkSizeCalculator(this.activity, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((JunkSizeCalculator) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any work is done.
        ResultChecks.throwOnFailure(obj);
        ArrayList items = this.activity.items;
        ArrayList selectedGroups = new ArrayList<>();
        for (Object item : items) {
            // A null selected flag counts as unselected.
            if (Checks.areEqual(((JunkGroup) item).selected, Boolean.TRUE)) {
                selectedGroups.add(item);
            }
        }
        ArrayList files = new ArrayList<>();
        for (JunkGroup group : (ArrayList<JunkGroup>) selectedGroups) {
            IterableUtils.addAll((Iterable) group.files, files);
        }
        // Total size in bytes of every file in the selected groups.
        long totalSize = 0L;
        for (File file : (ArrayList<File>) files) {
            // File.length returns 0 for a missing file, so vanished files add nothing. Example:
            // files of 1024, 2048 and 0 bytes total 3072.
            totalSize += file.length();
        }
        return SizeUtils.fromBytes(totalSize);
    }
}
