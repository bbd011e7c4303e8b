package l5;

import android.content.Context;

import app.receiver.ZeroArgDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a context b and lists, on first use of a, the package name of every installed application
 * (ZeroArgDispatcher kind 8). Nothing in the app creates it.
 */
public final class a_2 {
    public final Lazy a;
    public final Context b;

    public a_2(Context context) {
        this.b = context;
        this.a = LazyKt.lazy(new ZeroArgDispatcher(8, this));
    }
}
