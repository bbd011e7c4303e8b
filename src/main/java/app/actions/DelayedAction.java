package app.actions;

import android.app.Application;

import app.compat.ActivityLifecycleHook;

/**
 * A step of an activity recreation, posted to the main thread. Kind 3 hands the recreated
 * activity's token to the hook; kind 4 unregisters the hook from the application.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DelayedAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            ((ActivityLifecycleHook) this.target).currentlyRecreatingToken = this.value;
        } else {
            ((Application) this.target).unregisterActivityLifecycleCallbacks((ActivityLifecycleHook) this.value);
        }
    }
}
