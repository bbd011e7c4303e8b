/*
 * Suspend lambda whose only job is to launch a ScanCompleteUpdater for the same fragment in that
 * fragment's lifecycle scope. It returns as soon as the launch is scheduled and does not wait for
 * the updater to finish.
 */
package app.receiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstFragment fragment;

    public ScanLaunchCoroutine(FirstFragment firstFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = firstFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanLaunchCoroutine create = (ScanLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        FirstFragment firstFragment = this.fragment;
        // EmptyCoroutineContext adds nothing, so the child runs on the lifecycle scope's own
        // dispatcher and is cancelled with the fragment's lifecycle; the null continuation is fine
        // because launch builds the real one through create.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(firstFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanCompleteUpdater(firstFragment, null));
        return Unit.INSTANCE;
    }
}
