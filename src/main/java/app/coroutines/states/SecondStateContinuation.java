/*
 * Holds the locals of a suspended StateMachine.resumeSecond call: an ImageRequest, two plain
 * values and four Ref.ObjectRef boxes, which are held by reference, so writes made through them
 * before suspension are still seen after resume.
 */
package app.coroutines.states;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import coil.request.ImageRequest;

public final class SecondStateContinuation extends ContinuationImpl {
    public StateMachine machine;
    public ImageRequest cursorHolder;
    public Object firstValue;
    public Object secondValue;
    public Ref.ObjectRef firstRef;
    public Ref.ObjectRef secondRef;
    public Ref.ObjectRef thirdRef;
    public Ref.ObjectRef fourthRef;
    public int label;
    public final StateMachine owner;
    public Object result;

    public SecondStateContinuation(StateMachine stateMachine, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null goes in for all four regular arguments; this object is the only carrier of state.
        return StateMachine.resumeSecond(this.owner, null, null, null, null, this);
    }
}
