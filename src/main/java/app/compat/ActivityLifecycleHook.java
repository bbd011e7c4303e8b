/*
 * Registered with the Application while one activity is being recreated. It records whether that
 * activity has started and whether it was destroyed. On a later pause, it asks
 * ActivityRecreateHelper.queueOnStop to queue the old instance's stop. DelayedAction kind 3
 * supplies currentlyRecreatingToken, and kind 4 unregisters the hook.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated: when it is paused after being destroyed, without having
 * started again, its stop is queued so that the old instance stops before the new one starts.
 */
public final class ActivityLifecycleHook implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    /**
     * Taken at construction because activity is cleared on destroy, while queueOnStop still needs
     * a way to identify the old instance.
     */
    public final int recreatingHashCode;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public ActivityLifecycleHook(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Queues at most once: stopQueued blocks repeats, and the token is dropped after a
        // successful queue. A start seen before destruction means no stop is queued.
        if (this.destroyed && !this.stopQueued && !this.started
                && ActivityRecreateHelper.queueOnStop(this.currentlyRecreatingToken, this.recreatingHashCode, activity)) {
            this.stopQueued = true;
            this.currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the watched instance counts; events from other activities are ignored, as in
        // onActivityStarted.
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
