/*
 * Checks the offline start: the launcher intent points at SplashActivity, which waits more than 2
 * s but at most 5 s, then finishes and starts Language, whose list then holds 23 rows.
 */
package com.torteren.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.splash.SplashActivity;

import org.junit.Test;

public class StartTest extends Screens {

    @Test
    public void offlineStartOpensLanguageAfterTheSplashDelay() {
        setOnline(false);
        Intent launch = launcher();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = open(SplashActivity.class, launch);
        idle(2000);
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        idle(3000);
        assertTrue(splash.isFinishing());
        LanguageActivity language = open(LanguageActivity.class, next(LanguageActivity.class));
        // The 2 s wait lets Language fill its list before the count is read.
        idle(2000);
        RecyclerView list = language.findViewById(R.id.rvLanguages);
        assertEquals(23, list.getAdapter().getItemCount());
    }
}
