/*
 * Suspend lambda that, when run, parses the shared AboutConstants.totalSize string as a long and
 * hands it to AppUtils.formatBytesOrUnknown with the fragment's host activity, then returns that
 * call's value as its result.
 */
package app.receiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class ComputeSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstFragment fragment;

    public ComputeSizeCoroutine(FirstFragment firstFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same fragment, so the fragment reference is
        // the only state carried between instances.
        return new ComputeSizeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling coroutines, this returns the value from invokeSuspend instead of
        // discarding it and returning Unit.
        ComputeSizeCoroutine create = (ComputeSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        FirstFragment firstFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at the moment the coroutine runs.
        FragmentActivity host = firstFragment.requireActivity();
        String totalSize = AboutConstants.totalSize;
        Intrinsics.checkNotNull(totalSize);
        // A null totalSize fails the check above, and text that is not a plain integer makes
        // parseLong throw NumberFormatException; "1024" becomes 1024L.
        return AppUtils.formatBytesOrUnknown(host, Long.parseLong(totalSize));
    }
}
