package app.coroutines.states;

import P5.c_2;
import cursors.CursorHolder;
import cursors.RequestState;
import requests.Request;
import sessions.Session;
import sessions.StateHolder;

/**
 * Saved frame for StateMachine.resumeFirst; owner is fixed at construction, while the other fields
 * carry values between resumes.
 */
public final class FirstStateContinuation extends c_2 {
    public StateMachine machine;
    public Request request;
    public Session session;
    public CursorHolder cursorHolder;
    public Object data;
    public RequestState requestState;
    public StateHolder stateHolder;
    public int index;
    public int label;
    public final StateMachine owner;
    public Object result;

    public FirstStateContinuation(StateMachine stateMachine, c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step held in the lower bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resumeFirst(this.owner, null, null, null, null, null, null, this);
    }
}
