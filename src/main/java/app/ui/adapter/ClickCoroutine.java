/*
 * Coroutine body that does no work of its own: invokeSuspend only checks the incoming result and
 * returns Unit. create and invoke follow the same pattern as the row-loading jobs and build a
 * fresh instance for each run.
 */
package app.ui.adapter;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call yields a new instance with arity 2 bound to the given continuation. The value
        // argument is not used.
        return new ClickCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClickCoroutine clickCoroutine = (ClickCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clickCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown, and otherwise the body finishes at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The arity is passed straight to SuspendLambda. create always passes 2, which matches the
     * two-argument invoke.
     */
    public ClickCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
