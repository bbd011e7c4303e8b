/*
 * Checks the splash screen's timed way to Language. When ads load, the status text shows while the
 * app-open ad runs, and Language opens once with "Splash" as its lang_source. When every ad load
 * fails, Language still opens.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.splash.SplashActivity;

import org.junit.Test;

public class SplashTest extends Screens {

    @Test
    public void onlineStartGoesThroughConsentAndTheAppOpenAdToLanguage() {
        SplashActivity splash = splash();
        idle(1500);
        // Nothing has started 1.5 s in, because Language waits for the app-open ad.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        idle(600);
        // consent form dismissed 2 s ago: the app-open ad is loading, then shown and closed
        assertEquals(View.VISIBLE, ((TextView) splash.binding.statusText).getVisibility());
        idle(1000);
        assertEquals("Splash", next(LanguageActivity.class).getStringExtra(splash.getString(R.string.lang_source)));
        idle(16000);
        assertNull("the 15 s timeout must not open Language again", shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void appOpenAdThatFailsToLoadStillLeadsToLanguage() {
        MobileAds.setLoadsFail(true);
        splash();
        // 2.4 s is enough for the failed load to hand over to Language.
        idle(2400);
        next(LanguageActivity.class);
    }
}
