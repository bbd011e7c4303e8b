/*
 * Saves the progress of a suspended StateRunner.runState call so it can be re-entered on resume;
 * runner and machine keep live values across the suspension, and owner fixes which StateRunner is
 * resumed.
 */
package app.coroutines.states;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStateContinuation extends ContinuationImpl {
    public StateRunner runner;
    public StateMachine machine;
    public int label;
    public final StateRunner owner;
    public Object result;

    public FifthStateContinuation(StateRunner stateRunner, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = stateRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runState(null, this);
    }
}
