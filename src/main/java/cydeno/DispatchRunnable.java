/*
 * One Runnable type that carries one of seven deferred calls, chosen by kind when it is
 * constructed and run later. Each call uses up to three stored values: a first object, an int and
 * a second object, whose roles change with kind. Kinds 0 and 1 deliver activity results to an
 * ActivityResultRegistry, 2 sets a TextView typeface, 3 adds an intent to a SystemAlarmDispatcher,
 * 4 sets a bottom-sheet state, 5 forwards a Custom Tabs navigation event, and any other value
 * posts a notification through a SystemForegroundService.
 */
package cydeno;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import androidx.browser.customtabs.CustomTabsCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.activity.result.contract.ActivityResultContract;

public final class DispatchRunnable implements Runnable {
    // Selects which of the merged runnables this instance runs
    public final int kind;
    /**
     * First object used by the call. Whatever the field name says, it holds the registry,
     * typeface, intent, behavior, callback or service, depending on kind.
     */
    public final Object activity;
    public final int index;
    public final Object result;

    /**
     * Arguments are stored as (first object, int, second object, kind). The (Object, Object, int,
     * int) constructor takes the two objects in the opposite order.
     */
    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.activity = obj;
        this.index = i;
        this.result = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object value = ((ActivityResultContract.SynchronousResult) this.result).getValue();
                ActivityResultRegistry registry = (ActivityResultRegistry) this.activity;
                registry.dispatchResult(this.index, value);
                return;
            }
            case 1: {
                // Reports a failed IntentSender launch: result code 0 (RESULT_CANCELED) with an
                // intent that carries the SendIntentException under the androidx extra key.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.result);
                ((ActivityResultRegistry) this.activity).dispatchResult(this.index, 0, intent);
                return;
            }
            case 2: {
                Typeface typeface = (Typeface) this.activity;
                int i = this.index;
                ((TextView) this.result).setTypeface(typeface, i);
                return;
            }
            case 3: {
                Intent intent = (Intent) this.activity;
                int i = this.index;
                ((SystemAlarmDispatcher) this.result).add(intent, i);
                return;
            }
            case 4:
                ((BottomSheetBehavior) this.activity).setState(this.index);
                return;
            case 5:
                ((CustomTabsCallback) this.activity).onNavigationEvent(this.index, (Bundle) this.result);
                return;
            // Every kind outside 0 to 5 lands here. If the stored objects are the wrong types for
            // the chosen kind, run fails with ClassCastException, not the constructor.
            default:
                ((NotificationManager) ((SystemForegroundService) this.activity).getSystemService(Context.NOTIFICATION_SERVICE)).notify(this.index, (Notification) this.result);
                return;
        }
    }

    /**
     * Kind is fixed at 4, so running it calls setState with i on the given behavior.
     */
    public DispatchRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.kind = 4;
        this.activity = bottomSheetBehavior;
        this.result = view;
        this.index = i;
    }

    /**
     * Stores its first object in result and its second in activity, the reverse of the other
     * general constructor.
     */
    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.result = obj;
        this.activity = obj2;
        this.index = i;
    }
}
