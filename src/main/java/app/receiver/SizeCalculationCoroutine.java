/*
 * Suspend lambda that totals the on-disk size of the files selected for deletion and stores it as
 * text on the fragment. It keeps the fragment's categories whose deletion flag is exactly TRUE,
 * flattens their file lists into one list, sums each File.length, and writes AppUtils.formatBytes
 * of that sum into selectedSize. It returns nothing useful, so callers read the outcome from the
 * fragment field.
 */
package app.receiver;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

import scan.FileCategory;
import app.ui.listeners.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SizeCalculationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstFragment fragment;

    public SizeCalculationCoroutine(FirstFragment firstFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SizeCalculationCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SizeCalculationCoroutine create = (SizeCalculationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        final FirstFragment firstFragment = this.fragment;
        ArrayList arrayList = firstFragment.categories;
        Iterable $this$filter$iv = arrayList;
        ArrayList result$iv = new ArrayList();
        Iterator it = $this$filter$iv.iterator();
        while (it.hasNext()) {
            Object element$iv = it.next();
            FileCategory fileCategory = (FileCategory) element$iv;
            // A null deletion flag counts as not selected, like FALSE.
            if (Intrinsics.areEqual(fileCategory.deletion, Boolean.TRUE)) {
                result$iv.add(element$iv);
            }
        }
        Iterable $this$flatMap$iv = result$iv;
        ArrayList result = new ArrayList();
        Iterator it2 = $this$flatMap$iv.iterator();
        while (it2.hasNext()) {
            Object element$iv2 = it2.next();
            FileCategory it3 = (FileCategory) element$iv2;
            // Lists are joined as they are, so a file that appears in two selected categories is
            // counted twice.
            CollectionsKt.addAll(result, (Iterable) it3.files);
        }
        Iterable $this$sumOf$iv = result;
        long sum = 0;
        Iterator it4 = $this$sumOf$iv.iterator();
        while (it4.hasNext()) {
            // File.length returns 0 for a missing file instead of throwing, so such entries add
            // nothing; files of 1024 and 2048 bytes sum to 3072.
            sum += ((File) it4.next()).length();
        }
        // With no selected category the sum stays 0 and formatBytes is still called with 0.
        firstFragment.selectedSize = AppUtils.formatBytes(sum);
        return Unit.INSTANCE;
    }
}
