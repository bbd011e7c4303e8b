/*
 * Keeps the state of a suspended StateMachine.resumeFirst call: the Coil request, registry,
 * options, listener, source result and an index, so the call can carry on from its saved step.
 */
package app.coroutines.states;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.fetch.SourceResult;
import coil.ComponentRegistry;
import coil.EventListener;

public final class FirstStateContinuation extends ContinuationImpl {
    public StateMachine machine;
    public SourceResult request;
    public ComponentRegistry session;
    public ImageRequest cursorHolder;
    public Object data;
    public Options requestState;
    public EventListener stateHolder;
    public int index;
    public int label;
    public final StateMachine owner;
    public Object result;

    public FirstStateContinuation(StateMachine stateMachine, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags a resume while the step number in the low bits stays
        // intact.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the re-entered call; every other argument is
        // null.
        return StateMachine.resumeFirst(this.owner, null, null, null, null, null, null, this);
    }
}
