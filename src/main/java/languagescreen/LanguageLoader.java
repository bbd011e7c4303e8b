/*
 * A coroutine body that hides the language screen's progress bar and shows its language list. It
 * has no suspension point, so invokeSuspend runs straight through on the first call and keeps no
 * label state.
 */
package languagescreen;

import com.torteren.cleaner.ui.language.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

/**
 * Runs once the language list is wired up: the progress bar gives way to the list.
 */
public final class LanguageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageActivity activity;

    public LanguageLoader(LanguageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(result);
        // With no binding yet, both views are left as they are and the job still completes
        // normally.
        if (this.activity.binding != null) {
            this.activity.binding.progressBar.setVisibility(View.GONE);
            this.activity.binding.languageList.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
