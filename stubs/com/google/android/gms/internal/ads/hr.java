// Stand-in for a Google Mobile Ads internal class (a handler wrapper): b posts a task to it.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class hr {
    private final Handler handler;

    public hr(Handler handler) {
        this.handler = handler;
    }

    public boolean b(Runnable task) {
        return handler.post(task);
    }
}
