/*
 * A Kotlin suspend lambda written out as a state machine. invokeSuspend first runs with label 0
 * and starts a one-second delay; if the delay suspends, it returns the suspension marker. When
 * resumed, it returns with label 1 and finishes. Both paths end by setting fragment.clickEnabled
 * back to true. The four subclasses add nothing but their names.
 */
package app.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Started by SettingsClickListener when a card (developer page, rating, privacy, share) has
 * cleared SettingsFragment.clickEnabled: after a moment the cards take taps again.
 */
public class CardReenableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One second, in milliseconds: how long the cards stay blocked.
     */
    private static final long BLOCKED_MILLIS = 1000L;
    public final SettingsFragment fragment;
    /**
     * Resume point: 0 before the delay and 1 after it. Any other value means resume was called on
     * a coroutine that was never started.
     */
    private int label;

    public CardReenableCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment, so label starts again at
        // 0.
        return new CardReenableCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CardReenableCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before the delay so that the resume lands in case 1. If delay
                // completes without suspending, control falls straight through.
                if (DelayKt.delay(BLOCKED_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached on both paths once the delay has passed. A cancelled delay throws, either here
        // in case 0 or through throwOnFailure in case 1, and clickEnabled stays false.
        this.fragment.clickEnabled = true;
        return Unit.INSTANCE;
    }
}
