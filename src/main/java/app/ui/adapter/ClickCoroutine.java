package app.ui.adapter;

import continuation.Continuation;
import coroutine.Scope;
import functions.Callback2;
import lang.Unit;
import result.Results;
import suspend.SuspendLambda;

/**
 * Coroutine body that rethrows any failure passed in and otherwise completes at once with Unit.
 */
public final class ClickCoroutine extends SuspendLambda implements Callback2 {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClickCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance, so every launch gets its own continuation.
        ClickCoroutine clickCoroutine = (ClickCoroutine) create((Scope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clickCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public ClickCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
