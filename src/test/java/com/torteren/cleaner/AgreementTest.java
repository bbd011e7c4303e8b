/*
 * Checks AgreementActivity end to end: the manifest declares it under its own class name, and its
 * accept button starts animated. The privacy link asks through a dialog and, on yes, starts an
 * ACTION_VIEW page, while accept moves on to LanguageActivity.
 */
package com.torteren.cleaner;

import static com.torteren.cleaner.StartScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.torteren.cleaner.ui.agreement.AgreementActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;

import org.junit.Test;

public class AgreementTest extends Screens {

    @Test
    public void agreementAnimatesInItsPrivacyLinkOpensTheAgreementPageAndAcceptGoesOn() throws Exception {
        Intent intent = new Intent(app(), AgreementActivity.class);
        // Resolving the intent through the package manager proves the activity is declared, not
        // merely that the class exists.
        ActivityInfo declared = app().getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(AgreementActivity.class.getName(), declared.name);
        AgreementActivity agreement = open(AgreementActivity.class, intent);
        assertNotNull(agreement.findViewById(R.id.btnAccept).getAnimation());

        agreement.findViewById(R.id.tvPublicLink).performClick();
        idle(500);
        // Only the dialog's positive answer starts the viewer intent read next.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://agreement.example/", page.getDataString());

        agreement.findViewById(R.id.btnAccept).performClick();
        next(LanguageActivity.class);
    }
}
