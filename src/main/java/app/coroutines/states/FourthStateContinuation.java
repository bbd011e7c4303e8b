/*
 * Captures a suspended StateMachine.resumeFourth call so it can continue later: label holds the
 * step, result the resumed value, and machine and runner the live objects saved at suspension.
 */
package app.coroutines.states;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStateContinuation extends ContinuationImpl {
    public StateMachine machine;
    public StateRunner runner;
    public int label;
    public final StateMachine owner;
    public Object result;

    public FourthStateContinuation(StateMachine stateMachine, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeFourth(null, this);
    }
}
