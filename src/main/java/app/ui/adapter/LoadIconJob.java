/*
 * Coroutine body that loads an app's icon through the package manager of the row's context and
 * returns that drawable as its result. It returns null when the app record or its application info
 * is missing, so callers must handle a null drawable.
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

public final class LoadIconJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Apps appInfo;
    public final AppViewHolder holder;

    /**
     * Stores the app record and the holder for invokeSuspend. The continuation goes to
     * SuspendLambda with arity 2.
     */
    public LoadIconJob(Continuation continuation, AppViewHolder appViewHolder, Apps apps) {
        super(2, continuation);
        this.appInfo = apps;
        this.holder = appViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Apps apps = this.appInfo;
        return new LoadIconJob(continuation, this.holder, apps);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike BindIconJob, invoke returns the body's own result, which is the drawable or null.
        return ((LoadIconJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Apps apps = this.appInfo;
        // A null record and null info both end in a null result without touching the package
        // manager.
        if (apps == null) {
            return null;
        }
        PackageItemInfo packageItemInfo = apps.app;
        if (packageItemInfo != null) {
            // The holder is used only to reach a Context, and through it the PackageManager, from
            // its root view.
            return packageItemInfo.loadIcon(((ConstraintLayout) this.holder.binding.root).getContext().getPackageManager());
        }
        return null;
    }
}
