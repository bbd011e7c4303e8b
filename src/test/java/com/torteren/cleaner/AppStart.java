package com.torteren.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start under Robolectric (the README's start command; not part of the test run): launches the activity of the
 * manifest's launcher intent, lets the main looper run, and prints each screen it reaches with its visible texts.
 */
public class AppStart extends Screens {

    @Test
    public void start() {
        Intent intent = launcher();
        for (int screen = 0; intent != null && screen < 10; screen++) {
            Activity activity = open(activityClass(intent), intent);
            idle(20_000);
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("SCREEN " + activity.getClass().getName() + texts);
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) intent = shadowOf(app()).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
