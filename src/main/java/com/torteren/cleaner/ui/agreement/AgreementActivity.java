/*
 * Shows the agreement screen. It inflates the layout, checks that each required child view exists,
 * wraps the kept views in an AgreementBinding and sets it as the content. Once the content is set,
 * a CrashHandler holding this activity, its root view and the Crashlytics instance becomes the
 * default uncaught-exception handler for every thread. The privacy link and the accept button each
 * get an AgreementClickListener. When the effects preference is on or absent, the logo, texts,
 * container and button share one bottom-up entrance animation.
 */
package com.torteren.cleaner.ui.agreement;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AppUtils;

import bindings.AgreementBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.appmanager.AppManager;

import crash.CrashHandler;

import base.HostActivity;

import agreementui.AgreementClickListener;
import com.torteren.cleaner.R;

public final class AgreementActivity extends HostActivity {
    public static final int DEFAULT_VALUE;
    public AgreementBinding binding;
    public ConsentInformation consentInformation;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        AppUtils.updateLocale(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root has no parent until
        // setContentView installs it.
        View view = getLayoutInflater().inflate(R.layout.activity_agreement, null, false);
        // Each required view is looked up by ID, and the first absent one aborts onCreate with the
        // NullPointerException from missingView naming that ID. cvLogo and tvAgreement are only
        // checked for presence and are not kept in the binding.
        MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAccept);
        if (acceptButton == null) {
            throw missingView(view, R.id.btnAccept);
        }
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvLogo) == null) {
            throw missingView(view, R.id.cvLogo);
        }
        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
        if (logo == null) {
            throw missingView(view, R.id.ivAvatar);
        }
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llToolScreenText);
        if (container == null) {
            throw missingView(view, R.id.llToolScreenText);
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.textTitleAgreement);
        if (title == null) {
            throw missingView(view, R.id.textTitleAgreement);
        }
        MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.textTitleSub);
        if (subtitle == null) {
            throw missingView(view, R.id.textTitleSub);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAgreement) == null) {
            throw missingView(view, R.id.tvAgreement);
        }
        TextView privacyLink = (TextView) ViewBindings.findChildViewById(view, R.id.tvPublicLink);
        if (privacyLink == null) {
            throw missingView(view, R.id.tvPublicLink);
        }
        // The layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout rootView = (ConstraintLayout) view;
        this.binding = new AgreementBinding(rootView, acceptButton, logo, container, title, subtitle, privacyLink);
        setContentView(rootView);
        AgreementBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConstraintLayout mainView = (ConstraintLayout) binding2.root;
        Intrinsics.checkNotNullExpressionValue(mainView, "getRoot(...)");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.rootView = mainView;
        crashHandler.crashlytics = crashlytics;
        // Replaces the process-wide default handler, so an uncaught exception on any thread goes
        // to this CrashHandler, which keeps references to this activity and its root view.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = information;

        AgreementBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        final AgreementClickListener agreementClickListener = new AgreementClickListener(this, 0);
        binding3.privacyLink.setOnClickListener(agreementClickListener);
        AgreementBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        final AgreementClickListener agreementClickListener2 = new AgreementClickListener(this, 1);
        binding4.acceptButton.setOnClickListener(agreementClickListener2);

        SharedPreferences preferences = AppManager.preferences;
        // AppManager.preferences must already be set when this screen is created; if it is null,
        // checkNotNull throws and onCreate fails.
        Intrinsics.checkNotNull(preferences);
        // The default is true, so the animation runs unless the preference was explicitly stored
        // as false.
        if (preferences.getBoolean(getString(R.string.lang_effects), true)) {
            // One Animation instance is given to all five views, so they play the same bottom-up
            // motion together.
            Animation animation = AnimationUtils.loadAnimation(this, com.torteren.cleaner.R.anim.bottom_up);
            AgreementBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.logo.setAnimation(animation);
            binding5.title.setAnimation(animation);
            binding5.subtitle.setAnimation(animation);
            binding5.container.setAnimation(animation);
            binding5.acceptButton.setAnimation(animation);
        }
    }

    // Error for a required child view that is absent from the inflated layout.
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName returns the full package:type/entry form, e.g.
        // com.torteren.cleaner:id/btnAccept, so the message names exactly which view is missing.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
