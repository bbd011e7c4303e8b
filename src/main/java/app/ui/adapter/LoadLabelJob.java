/*
 * Coroutine body that loads an app's display label through the package manager of the row's
 * context and returns it as a String. When the record or its info is missing, the label stays null
 * and String.valueOf turns it into the text "null", so the result itself is never null.
 */
package app.ui.adapter;

import android.content.pm.PackageItemInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import scan.Apps;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadLabelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Apps appInfo;
    public final AppViewHolder holder;

    /**
     * Keeps the app record and the holder for invokeSuspend. Arity 2 matches the two-argument
     * invoke.
     */
    public LoadLabelJob(Continuation continuation, AppViewHolder appViewHolder, Apps apps) {
        super(2, continuation);
        this.appInfo = apps;
        this.holder = appViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Apps apps = this.appInfo;
        return new LoadLabelJob(continuation, this.holder, apps);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke returns the body's result, which is the label string.
        return ((LoadLabelJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Apps apps = this.appInfo;
        CharSequence charSequence = null;
        if (apps != null) {
            PackageItemInfo packageItemInfo = apps.app;
            if (packageItemInfo != null) {
                charSequence = packageItemInfo.loadLabel(((ConstraintLayout) this.holder.binding.root).getContext().getPackageManager());
            }
        }
        // For example, a record without application info yields the four-letter string "null"
        // rather than null.
        return String.valueOf(charSequence);
    }
}
