/*
 * Coroutine body that places an icon, a title and a subtitle, all loaded beforehand, into an app
 * row. It loads nothing itself and only writes the three values into the holder's views, so under
 * Android's view rules it must run on the main thread. invoke runs a fresh copy made by create at
 * once and always returns Unit.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BindIconJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewHolder holder;
    public final Drawable icon;
    public final String title;
    public final String subtitle;

    public BindIconJob(AppViewHolder holder, Drawable icon, String title, String subtitle, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String title = this.title;
        return new BindIconJob(this.holder, this.icon, title, this.subtitle, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BindIconJob bindIconJob = (BindIconJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bindIconJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result holds a failure it is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        // The subtitle text goes into the row's size view, not its subtitle view.
        AppViewHolder appViewHolder = this.holder;
        ((AppCompatImageView) appViewHolder.binding.icon).setImageDrawable(this.icon);
        ((MaterialTextView) appViewHolder.binding.title).setText(this.title);
        ((MaterialTextView) appViewHolder.binding.size).setText(this.subtitle);
        return Unit.INSTANCE;
    }
}
