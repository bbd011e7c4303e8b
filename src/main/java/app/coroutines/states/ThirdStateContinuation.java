/*
 * Saves a suspended StateMachine.resumeThird call with the same registry, request, data, options,
 * listener and index as FirstStateContinuation, but without a source result.
 */
package app.coroutines.states;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.ComponentRegistry;
import coil.EventListener;

public final class ThirdStateContinuation extends ContinuationImpl {
    public StateMachine machine;
    public ComponentRegistry session;
    public ImageRequest cursorHolder;
    public Object data;
    public Options requestState;
    public EventListener stateHolder;
    public int index;
    public int label;
    public final StateMachine owner;
    public Object result;

    public ThirdStateContinuation(StateMachine stateMachine, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the low bits of label still give the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeThird(null, null, null, null, null, this);
    }
}
