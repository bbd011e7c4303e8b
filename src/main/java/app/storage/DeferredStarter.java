/*
 * A coroutine body that launches ScanResultUpdater.update in the fragment's lifecycle scope and
 * returns at once, without waiting for that update. Its invoke discards the body's result and
 * always returns Unit, so callers only learn that the launch happened.
 */
package app.storage;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeferredStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The update is launched in this fragment's lifecycleScope, so it is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    public final StoragePermissionFragment host;

    public DeferredStarter(StoragePermissionFragment host, Continuation continuation) { super(2, continuation); this.host = host;
    }

    @Override() public final Continuation create(Object obj, Continuation continuation) { return new DeferredStarter(host, continuation); }

    @Override() public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance through create, as the coroutine machinery expects.
        DeferredStarter starter = (DeferredStarter) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override() public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        StoragePermissionFragment fragment = host;
        // launch is fire-and-forget. Any failure in the update surfaces through the lifecycle
        // scope, not through this body.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ScanResultUpdater(fragment).update((Continuation) cont));
        return Unit.INSTANCE;
    }
}
