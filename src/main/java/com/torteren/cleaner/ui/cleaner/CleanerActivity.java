package com.torteren.cleaner.ui.cleaner;

import binding.SignalBinding;

import views.ViewFinder;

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
import com.google.android.gms.internal.ads.bk;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.l_2;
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

/**
 * Cleaner screen. It shows junk results, hosts an ad container as an AdController, and handles
 * back through a callback held in a field.
 */
public final class CleanerActivity extends HostActivity implements AdController {
    public static final int initialFlag;
    public AlertDialog.Builder dialogBuilder;
    public bk binding;
    public SignalBinding includeBinding;
    /**
     * Built with the activity and registered in onCreate. The field keeps the same instance that
     * the dispatcher receives.
     */
    public final ListenerHolder backPressedCallback = new ListenerHolder(this, 6);
    public AlertDialog dialog;
    public final ArrayList<FileCategory> items = new ArrayList<>();
    public String status = "";

    static {
        initialFlag = 0;
    }
    
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        AppUtils.updateLocale(this);
    }

    @Override
    public final void fragmentFinished() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Each ID below must exist in the layout, or onCreate throws a NullPointerException naming
        // the resource.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        FrameLayout firstFrame = (FrameLayout) ViewFinder.findById(2131361891, view);
        if (firstFrame == null) {
            throw missingView(view, 2131361891);
        }
        FrameLayout secondFrame = (FrameLayout) ViewFinder.findById(2131361892, view);
        if (secondFrame == null) {
            throw missingView(view, 2131361892);
        }
        MaterialButton cleanButton = (MaterialButton) ViewFinder.findById(2131361963, view);
        if (cleanButton == null) {
            throw missingView(view, 2131361963);
        }
        if ((ConstraintLayout) ViewFinder.findById(2131362008, view) == null) {
            throw missingView(view, 2131362008);
        }
        FrameLayout adContainer = (FrameLayout) ViewFinder.findById(2131362172, view);
        if (adContainer == null) {
            throw missingView(view, 2131362172);
        }
        ImageView backButton = (ImageView) ViewFinder.findById(2131362235, view);
        if (backButton == null) {
            throw missingView(view, 2131362235);
        }
        ImageView imageView = (ImageView) ViewFinder.findById(2131362258, view);
        if (imageView == null) {
            throw missingView(view, 2131362258);
        }
        ImageView iconImage = (ImageView) ViewFinder.findById(2131362259, view);
        if (iconImage == null) {
            throw missingView(view, 2131362259);
        }
        if ((LinearLayout) ViewFinder.findById(2131362308, view) == null) {
            throw missingView(view, 2131362308);
        }
        if ((LottieAnimationView) ViewFinder.findById(2131362325, view) == null) {
            throw missingView(view, 2131362325);
        }
        LottieAnimationView scanAnimation = (LottieAnimationView) ViewFinder.findById(2131362329, view);
        if (scanAnimation == null) {
            throw missingView(view, 2131362329);
        }
        // The layout root must be a ConstraintLayout. The cast throws for any other root type.
        ConstraintLayout rootView = (ConstraintLayout) view;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findById(2131362479, view);
        if (progressBar == null) {
            throw missingView(view, 2131362479);
        }
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(2131362535, view);
        if (recyclerView == null) {
            throw missingView(view, 2131362535);
        }
        TextView firstText = (TextView) ViewFinder.findById(2131362691, view);
        if (firstText == null) {
            throw missingView(view, 2131362691);
        }
        TextView secondText = (TextView) ViewFinder.findById(2131362696, view);
        if (secondText == null) {
            throw missingView(view, 2131362696);
        }
        TextView thirdText = (TextView) ViewFinder.findById(2131362703, view);
        if (thirdText == null) {
            throw missingView(view, 2131362703);
        }
        MaterialTextView junkSizeText = (MaterialTextView) ViewFinder.findById(2131362709, view);
        if (junkSizeText == null) {
            throw missingView(view, 2131362709);
        }
        if ((MaterialTextView) ViewFinder.findById(2131362710, view) == null) {
            throw missingView(view, 2131362710);
        }
        if ((TextView) ViewFinder.findById(2131362712, view) == null) {
            throw missingView(view, 2131362712);
        }
        this.binding = new bk(rootView, firstFrame, secondFrame, cleanButton, adContainer, backButton, imageView,
                iconImage, scanAnimation, progressBar, recyclerView, firstText, secondText, thirdText, junkSizeText);
        // Inflated with no parent and not attached here. It is released in onDestroy.
        this.includeBinding = SignalBinding.inflate(getLayoutInflater(), null);
        bk binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // This must come before the activity-level findViewById below, which only searches the
        // content view.
        setContentView((ConstraintLayout) binding.a);
        View cleanerView = findViewById(R.id.cleanerView);
        l_2 insetsListener = new l_2(17);
        ViewCompat.setOnApplyWindowInsetsListener(cleanerView, insetsListener);
        bk binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConstraintLayout mainView = (ConstraintLayout) binding2.a;
        Intrinsics.checkNotNullExpressionValue(mainView, "getRoot(...)");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.rootView = mainView;
        crashHandler.crashlytics = crashlytics;
        // This replaces the process-wide default handler. Whichever activity last ran onCreate
        // owns it.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // Registered once per onCreate, using the field instance.
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        Bundle extras = getIntent().getExtras();
        // Any extras bundle takes this path, even one without "junk_size". In that case getString
        // returns null and the text is cleared. Either way the button is disabled and the results
        // coroutine starts.
        if (extras != null) {
            bk binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((MaterialTextView) binding3.o).setText(extras.getString("junk_size"));
            bk binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((MaterialButton) binding4.d).setEnabled(false);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CleanerResultsCoroutine.cleanerResultsCoroutine(this, (Continuation) continuation));
        }
        bk binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // One listener class serves three views, and the integer selects the action (0, 1, 2).
        final CleanerClickListener cleanerClickListener = new CleanerClickListener(this, 0);
        ((MaterialButton) binding5.d).setOnClickListener(cleanerClickListener);
        bk binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        final CleanerClickListener cleanerClickListener1 = new CleanerClickListener(this, 1);
        ((ImageView) binding6.f).setOnClickListener(cleanerClickListener1);
        bk binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        final CleanerClickListener cleanerClickListener2 = new CleanerClickListener(this, 2);
        ((LottieAnimationView) binding7.i).setOnClickListener(cleanerClickListener2);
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
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // A key that was never written reads as true. This runs on every onStart, so the animation
        // restarts each time the screen returns to the foreground. startAnimation begins at once,
        // unlike setAnimation on the agreement screen.
        if (sharedPreferences.getBoolean(getString(2132017493), true)) {
            bk binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageView) binding.h).startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        }
    }

    @Override
    public final void fragmentCloseClicked() {
        // GONE removes the ad container from layout entirely.
        bk binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FrameLayout) binding.e).setVisibility(View.GONE);
    }

    // Error for a required child view that is absent from the inflated layout.
    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
