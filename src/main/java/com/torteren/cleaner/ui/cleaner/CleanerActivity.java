/*
 * Runs the cleaner screen. It checks and binds the layout's views, inflates a separate
 * DialogProgressBinding with no parent, and installs a CrashHandler as the default
 * uncaught-exception handler. When the intent has extras, it shows the passed junk_size text,
 * disables the clean button and launches CleanerResultsCoroutine in the lifecycle scope. The clean
 * button, back button and trial animation each get a CleanerClickListener, and back presses also
 * reach the ListenerHolder registered with the back dispatcher. onStart replays a bounce on the
 * premium icon when effects are on, and onDestroy drops both bindings so later reads of them fail
 * their null checks.
 */
package com.torteren.cleaner.ui.cleaner;

import binding.DialogProgressBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AppUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import binding.ActivityCleanerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.ui.SystemBarsInsetsListener;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;

import androidx.activity.EdgeToEdge;

import crash.CrashHandler;

import base.HostActivity;

import ads.AdController;

import callbacks.ListenerHolder;

import app.cleaner.task.CleanerClickListener;
import app.cleaner.task.CleanerResultsCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import scan.FileCategory;
import java.util.WeakHashMap;

public final class CleanerActivity extends HostActivity implements AdController {
    public static final int initialFlag;
    public AlertDialog.Builder dialogBuilder;
    public ActivityCleanerBinding binding;
    public DialogProgressBinding includeBinding;
    /**
     * Built by the field initializer, so it exists before onCreate runs; onCreate then adds it to
     * the back dispatcher.
     */
    public final ListenerHolder backPressedCallback = new ListenerHolder(this, 6);
    /**
     * Not assigned anywhere in this class, so it stays null unless other code sets it.
     */
    public AlertDialog dialog;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public final ArrayList<FileCategory> items = new ArrayList<>();
    /**
     * Starts as an empty string and is not changed in this class.
     */
    public String status = "";

    static {
        initialFlag = 0;
    }
    
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        AppUtils.updateLocale(this);
    }

    /**
     * Part of AdController; this screen takes no action when the fragment finishes.
     */
    @Override
    public final void fragmentFinished() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_cleaner, null, false);
        // Views are looked up in the order written, and the first one missing stops onCreate.
        // clTop, llToolSummary, lottieScan, tvJunkSizeLabel and tvLoadingAd are checked for
        // presence but not kept in the binding.
        FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsContainer);
        if (firstFrame == null) {
            throw missingView(view, R.id.adsContainer);
        }
        FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsFrame);
        if (secondFrame == null) {
            throw missingView(view, R.id.adsFrame);
        }
        MaterialButton cleanButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClean);
        if (cleanButton == null) {
            throw missingView(view, R.id.btnClean);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTop) == null) {
            throw missingView(view, R.id.clTop);
        }
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (adContainer == null) {
            throw missingView(view, R.id.fragment_container);
        }
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (backButton == null) {
            throw missingView(view, R.id.ivBack);
        }
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOk);
        if (imageView == null) {
            throw missingView(view, R.id.ivOk);
        }
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremium);
        if (iconImage == null) {
            throw missingView(view, R.id.ivPremium);
        }
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llToolSummary) == null) {
            throw missingView(view, R.id.llToolSummary);
        }
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieScan) == null) {
            throw missingView(view, R.id.lottieScan);
        }
        LottieAnimationView scanAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieTrial);
        if (scanAnimation == null) {
            throw missingView(view, R.id.lottieTrial);
        }
        // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException.
        ConstraintLayout rootView = (ConstraintLayout) view;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null) {
            throw missingView(view, R.id.progressBar);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFiles);
        if (recyclerView == null) {
            throw missingView(view, R.id.rvFiles);
        }
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCleanerStatus);
        if (firstText == null) {
            throw missingView(view, R.id.tvCleanerStatus);
        }
        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
        if (secondText == null) {
            throw missingView(view, R.id.tvDescription);
        }
        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.tvFirstNote);
        if (thirdText == null) {
            throw missingView(view, R.id.tvFirstNote);
        }
        MaterialTextView junkSizeText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvJunkSize);
        if (junkSizeText == null) {
            throw missingView(view, R.id.tvJunkSize);
        }
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvJunkSizeLabel) == null) {
            throw missingView(view, R.id.tvJunkSizeLabel);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLoadingAd) == null) {
            throw missingView(view, R.id.tvLoadingAd);
        }
        // Arguments are positional, and several share a type: three FrameLayouts, three ImageViews
        // and three plain TextViews. Swapping two of them would still compile but bind the wrong
        // views.
        this.binding = new ActivityCleanerBinding(rootView, firstFrame, secondFrame, cleanButton, adContainer, backButton, imageView,
                iconImage, scanAnimation, progressBar, recyclerView, firstText, secondText, thirdText, junkSizeText);
        // Inflated with a null parent, so its view is separate from the activity layout that
        // setContentView installs below.
        this.includeBinding = DialogProgressBinding.inflate(getLayoutInflater(), null);
        ActivityCleanerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setContentView(binding.root);
        View cleanerView = findViewById(R.id.cleanerView);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(17);
        ViewCompat.setOnApplyWindowInsetsListener(cleanerView, insetsListener);
        ActivityCleanerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConstraintLayout mainView = binding2.root;
        Intrinsics.checkNotNullExpressionValue(mainView, "getRoot(...)");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.rootView = mainView;
        crashHandler.crashlytics = crashlytics;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // Added after the content view is set; the callback already holds this activity from its
        // field initializer.
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent has no extras. In that case the junk size text and the
        // clean button keep their layout state, and no results coroutine starts.
        if (extras != null) {
            ActivityCleanerBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            // If junk_size is absent, getString returns null, which TextView.setText shows as
            // empty text.
            binding3.junkSizeText.setText(extras.getString("junk_size"));
            ActivityCleanerBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            // The button is disabled before the coroutine starts, and nothing in this method
            // enables it again.
            binding4.cleanButton.setEnabled(false);
            // EmptyCoroutineContext adds no dispatcher, so the coroutine runs on the lifecycle
            // scope's main-thread dispatcher and is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CleanerResultsCoroutine.cleanerResultsCoroutine(this, (Continuation) continuation));
        }
        ActivityCleanerBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // Listeners are attached after the extras branch, so the clean button has its listener
        // even while it is disabled.
        final CleanerClickListener cleanerClickListener = new CleanerClickListener(this, 0);
        binding5.cleanButton.setOnClickListener(cleanerClickListener);
        ActivityCleanerBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        final CleanerClickListener cleanerClickListener1 = new CleanerClickListener(this, 1);
        binding6.backButton.setOnClickListener(cleanerClickListener1);
        ActivityCleanerBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        final CleanerClickListener cleanerClickListener2 = new CleanerClickListener(this, 2);
        binding7.trialAnimation.setOnClickListener(cleanerClickListener2);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // The bindings are dropped here. Any later method that reads them, such as fragmentCloseClicked, fails
        // its null check.
        this.binding = null;
        this.includeBinding = null;
    }
    @Override public final void onStart() {
        super.onStart();
        // Reads the same lang_effects preference as the agreement screen; AppManager.preferences
        // must be set before onStart, or checkNotNull throws.
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // The default is true, and the check runs on every onStart, so returning to this screen
        // replays the bounce.
        if (sharedPreferences.getBoolean(getString(R.string.lang_effects), true)) {
            ActivityCleanerBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // A fresh Animation is loaded on each call and started at once with startAnimation, so
            // it plays whenever the view is visible.
            binding.premiumIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        }
    }

    @Override
    public final void fragmentCloseClicked() {
        // AdController callback; GONE removes the container from layout until something sets it
        // visible again.
        ActivityCleanerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.fragmentContainer.setVisibility(View.GONE);
    }

    // Error for a required child view that is absent from the inflated layout.
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName yields the package:type/entry form of the ID, e.g.
        // com.torteren.cleaner:id/rvFiles, so the message names the missing view.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
