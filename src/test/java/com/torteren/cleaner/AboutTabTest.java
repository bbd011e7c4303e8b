/*
 * Robolectric tests of the Home screen's About tab. Each test opens Home, moves its pager to page
 * 1, and checks what the tab's cards launch or show. After a click the cards stay disabled for a
 * while, which is why the tests wait with idle(1000) between clicks.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.jaredrummler.android.device.DeviceName;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.about.SettingsFragment;

public class AboutTabTest extends Screens {
    /**
     * Prefix of the store page address; the tests append the app's package name.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private HomeActivity home;

    /**
     * The language argument goes to openHome; in these tests -1 shows English and 16 shows
     * Persian.
     */
    private SettingsFragment openAbout(int language) {
        home = openHome(language, false);
        home.binding.viewPager.setCurrentItem(1);
        idle(500);
        return fragment(home, SettingsFragment.class);
    }

    private Intent started() {
        idle(100);
        // getNextStartedActivity returns null when nothing was launched, so assertNull(started())
        // proves a click started no screen.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void showsTheStoredLanguageAndItsCardOpensTheLanguageScreenFromHome() {
        SettingsFragment about = openAbout(-1);
        assertEquals("English - English", about.binding.languageText.getText().toString());
        // A rotation of 0 means the layout is not mirrored; Persian expects 180.
        assertEquals(0f, about.getView().getRotationY(), 0f);
        about.binding.interstitialCard.performClick();
        idle(2000);
        Intent language = next(LanguageActivity.class);
        // The source extra tells the language screen it was opened from Home.
        assertEquals("Home", language.getStringExtra(home.getString(R.string.lang_source)));
    }

    @Test
    public void persianIsNamedAndMirrored() {
        SettingsFragment about = openAbout(16);
        assertEquals("Persian - فارسی", about.binding.languageText.getText().toString());
        assertEquals(180f, about.getView().getRotationY(), 0f);
    }

    @Test
    public void developerCardOpensTheStorePageAndTheCardsWaitForItsActionToEnd() {
        SettingsFragment about = openAbout(-1);
        about.binding.developerCard.performClick();
        Intent developer = started();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", developer.getDataString());
        // The first click disables every card, so the share card's click right after starts
        // nothing until a second has passed.
        assertFalse(about.clickEnabled);
        about.binding.shareCard.performClick();
        assertNull(started());
        idle(1000);
        assertTrue(about.clickEnabled);
    }

    @Test
    public void ratingBelowFourMailsTheDeviceDetailsFourOrMoreOpensTheStoreAndCancelCloses() {
        SettingsFragment about = openAbout(-1);
        AlertDialog rating = rate(about, 3f);
        assertFalse(rating.isShowing());
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("dev@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(DeviceName.getDeviceName() + "(" + Build.MANUFACTURER + ")"));
        assertTrue(body, body.contains(String.valueOf(Build.VERSION.SDK_INT)));

        idle(1000);
        // With activity checking on, an intent that no app can handle fails to start, so the
        // low-rating path shows the no-email-app toast instead of a mail screen.
        shadowOf(app()).checkActivities(true);
        rate(about, 2f);
        assertEquals(home.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast());
        shadowOf(app()).checkActivities(false);

        idle(1000);
        // Four stars or more send the user to the store page rather than to mail.
        rate(about, 4f);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE + home.getPackageName(), store.getDataString());

        idle(1000);
        about.binding.rateCard.performClick();
        rating = latestDialog();
        rating.findViewById(R.id.btnCancel).performClick();
        assertFalse(rating.isShowing());
        // Cancel closes the dialog and launches nothing.
        assertNull(started());
    }

    private AlertDialog rate(SettingsFragment about, float stars) {
        about.binding.rateCard.performClick();
        AlertDialog rating = latestDialog();
        // Submit stays disabled until a rating is set.
        assertFalse(rating.findViewById(R.id.btnSubmit).isEnabled());
        ((ScaleRatingBar) rating.findViewById(R.id.ratingBar)).setRating(stars);
        rating.findViewById(R.id.btnSubmit).performClick();
        return rating;
    }

    @Test
    public void privacyCardShowsTheNativeAdDialogThenThePrivacyPage() {
        SettingsFragment about = openAbout(-1);
        about.binding.privacyCard.performClick();
        AlertDialog ad = latestDialog();
        assertTrue(ad.isShowing());
        // The negative button closes the native-ad dialog without opening the privacy page; only
        // the positive button does.
        ad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(ad.isShowing());
        assertNull(started());

        idle(1000);
        about.binding.privacyCard.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent privacy = started();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://privacy.studio.example/", privacy.getDataString());
    }

    @Test
    public void shareCardOffersTheStoreLinkInAChooser() {
        SettingsFragment about = openAbout(-1);
        about.binding.shareCard.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is share_text followed by the store link, trimmed.
        assertEquals((home.getString(R.string.share_text) + STORE_PAGE + home.getPackageName()).trim(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
