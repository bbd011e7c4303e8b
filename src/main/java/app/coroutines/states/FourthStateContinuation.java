package app.coroutines.states;

import P5.c_2;

/**
 * Saved frame for resumeFourth; only runner and machine are carried between resumes.
 */
public final class FourthStateContinuation extends c_2 {
    public StateMachine machine;
    public StateRunner runner;
    public int label;
    public final StateMachine owner;
    public Object result;

    public FourthStateContinuation(StateMachine stateMachine, c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeFourth(null, this);
    }
}
