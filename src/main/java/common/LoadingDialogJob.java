/*
 * A coroutine body that attaches the dismiss listener to the loading dialog, waits one second,
 * then dismisses the dialog, which fires the listener's onDismiss. create copies dialog and
 * listener into a fresh instance for each start, invoke runs that instance, and invokeSuspend
 * resumes at the step label names.
 */
package common;

import android.app.AlertDialog;

import dialogs.DialogDismissListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Keeps the loading dialog on screen for a moment, then dismisses it, which hands over to its
 * dismiss listener.
 */
public final class LoadingDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long SHOWN_MILLIS = 1000L;
    public final AlertDialog dialog;
    public final DialogDismissListener dismissListener;
    /**
     * 0 before the first run and 1 once the delay has started; any other value ends in the default
     * branch.
     */
    private int label;

    public LoadingDialogJob(AlertDialog dialog, DialogDismissListener dismissListener, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingDialogJob(this.dialog, this.dismissListener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingDialogJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Attached before dismiss() below, because the dismissal is what fires onDismiss.
                this.dialog.setOnDismissListener(this.dismissListener);
                this.label = 1;
                // If delay suspends, the marker is returned and the job later resumes in case 1;
                // otherwise control falls straight through to the dismiss.
                if (DelayKt.delay(SHOWN_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
