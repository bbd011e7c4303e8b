/*
 * Walks the language screen from first run, from a later run and from the home screen's language
 * card. Each test opens LanguageActivity through StartScreens helpers or with an explicit intent,
 * taps list rows and the apply or back controls, and checks the stored language preferences, the
 * default locale, the paywall tagged InAppFragment and the next started activity. The screen that
 * follows depends on how the language screen was reached: on first run the paywall's skip leads to
 * onboarding, after onboarding it leads home, and from home apply goes straight home.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;

import org.junit.Test;

import java.util.Locale;

import app.inapppurchase.InAppPurchaseFragment;

public class LanguageTest extends Screens {

    @Test
    public void applyingTheTappedLanguageStoresItAndOpensThePaywallWhoseCloseLeadsToOnBoard() {
        LanguageActivity language = language();
        RecyclerView list = language.findViewById(R.id.rvLanguages);
        // Row 6 may be off screen, so it is scrolled into view and laid out before its view holder
        // is looked up.
        list.scrollToPosition(6);
        idle(100);
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        idle(100);
        // Tapping a row only checks its radio button; nothing is stored until apply.
        assertTrue(((MaterialRadioButton) list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.rbLanguage)).isChecked());
        language.findViewById(R.id.applyButton).performClick();
        idle(500);

        SharedPreferences prefs = AppManager.preferences;
        // Row 6 stores the code fr together with its list position; the preference keys are
        // themselves string resources.
        assertEquals("fr", prefs.getString(language.getString(R.string.lang_code), null));
        assertEquals(6, prefs.getInt(language.getString(R.string.languageScreenListPosition), -1));
        assertTrue(prefs.getBoolean(language.getString(R.string.language_selected), false));
        assertEquals("fr", Locale.getDefault().getLanguage());
        // Apply also shows the paywall in fragment_container, and the purchase-flow flag stays set
        // while it is up.
        assertEquals(View.VISIBLE, language.findViewById(R.id.fragment_container).getVisibility());
        InAppPurchaseFragment paywall = (InAppPurchaseFragment) language.getSupportFragmentManager().findFragmentByTag("InAppFragment");
        assertTrue(InAppPurchaseFragment.isPurchaseFlowActive);

        paywall.requireView().findViewById(R.id.btnSkip).performClick();
        assertFalse(InAppPurchaseFragment.isPurchaseFlowActive);
        // Skipping the paywall clears the flag, starts onboarding and finishes the language
        // screen.
        next(OnBoardActivity.class);
        assertTrue(language.isFinishing());
    }

    @Test
    public void onALaterRunThePaywallsCloseLeadsHome() {
        // Taking onboarding to its storage intro first makes the later paywall's skip lead home
        // instead of onboarding.
        intro(onBoard());
        paywall(language()).requireView().findViewById(R.id.btnSkip).performClick();
        next(HomeActivity.class);
    }

    @Test
    public void fromHomesLanguageCardApplyWithNothingTappedKeepsTheLanguageAndGoesHomeAndBackReturns() {
        // the intent of Home's language card (About tab, ZeroArgDispatcher's default kind)
        Intent fromHome = new Intent(app(), LanguageActivity.class).putExtra(app().getString(R.string.lang_source), "Home");
        // Started with lang_source set to Home, which makes the back arrow visible.
        LanguageActivity language = open(LanguageActivity.class, fromHome);
        idle(1000);
        assertEquals(View.VISIBLE, language.findViewById(R.id.ivBack).getVisibility());
        RecyclerView list = language.findViewById(R.id.rvLanguages);
        // Row 2 is tapped and applied here. The second visit applies without tapping and still
        // keeps ar at position 2, so apply falls back to the saved choice.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        language.findViewById(R.id.applyButton).performClick();
        next(HomeActivity.class);

        language = open(LanguageActivity.class, fromHome);
        idle(1000);
        language.findViewById(R.id.applyButton).performClick();
        assertEquals("ar", AppManager.preferences.getString(language.getString(R.string.lang_code), null));
        assertEquals(2, AppManager.preferences.getInt(language.getString(R.string.languageScreenListPosition), -1));
        next(HomeActivity.class);
        // The back arrow finishes the screen after apply has already started home.
        language.findViewById(R.id.ivBack).performClick();
        assertTrue(language.isFinishing());
    }

    @Test
    public void systemBackAsksAndOnlyYesLeaves() {
        LanguageActivity language = language();
        // The first back press shows a dialog; declining keeps the screen and confirming finishes
        // it.
        language.getOnBackPressedDispatcher().onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(language.isFinishing());
        language.getOnBackPressedDispatcher().onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(language.isFinishing());
    }
}
