/*
 * Coroutine body in Kotlin's suspend-lambda form that redraws the onboarding dots for the pager's
 * current page. create binds a fresh copy to the same activity, invoke creates and runs it at
 * once, and invokeSuspend rethrows a failed result before doing the work.
 */
package onboarding;

import com.torteren.cleaner.ui.onboard.OnBoardActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the onboarding pager is set up: the dots are drawn for the page shown.
 */
public final class OnboardingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardActivity activity;

    public OnboardingCoroutine(OnBoardActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnboardingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnboardingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With no binding there is no pager to read, so the dots are left as they are.
        if (this.activity.binding != null) {
            OnBoardActivity.updateDots(this.activity, this.activity.binding.viewPager.getCurrentItem());
        }
        return Unit.INSTANCE;
    }
}
