/*
 * Builds the application manager screen in edge-to-edge mode. It checks and binds the layout's
 * views, installs a CrashHandler as the default uncaught-exception handler, wires the back and
 * refresh clicks, and fades in the ivPremium view and the tabs. It then launches StartupTask on
 * the IO dispatcher within the lifecycle scope. Back handling has two paths: onBackPressed either
 * ends the purchase flow by hiding the fragment container or finishes the activity, and
 * getOnBackInvokedDispatcher registers an ActionHandler with the AndroidX back dispatcher the
 * first time it is asked. The AdController callback fragmentCloseClicked hides the same container,
 * while fragmentFinished does nothing.
 */
package com.torteren.cleaner.ui.appmanager;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AppUtils;

import androidx.core.view.ViewCompat;

import bindings.ApplicationsManagerBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.ui.SystemBarsInsetsListener;
import com.torteren.cleaner.R;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;

import androidx.activity.OnBackPressedDispatcherKt;

import callbacks.ActionHandler;

import crash.CrashHandler;

import base.HostActivity;

import ads.AdController;

import managerui.ManagerClickListener;
import app.manager.ui.StartupTask;

import app.inapppurchase.InAppPurchaseFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

public final class ApplicationsManagerActivity extends HostActivity implements AdController {
    public static final int DEFAULT_VALUE;
    public ApplicationsManagerBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The locale update runs here because the platform attaches the base context before
        // onCreate.
        super.attachBaseContext(newBase);
        AppUtils.updateLocale(this);
    }
    @Override public final void onBackPressed() {
        // isPurchaseFlowActive is a static flag on InAppPurchaseFragment. A back press while it is
        // set clears it and hides the container instead of leaving, so the next back press, with
        // the flag clear, finishes the activity.
        if (InAppPurchaseFragment.isPurchaseFlowActive) {
            InAppPurchaseFragment.isPurchaseFlowActive = false;
            ApplicationsManagerBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.adContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the system bars; the insets listener set on managerView
        // after setContentView handles the space they cover.
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_app_manager, null, false);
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
        ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremium);
        if (moreButton == null) {
            throw missingView(view, R.id.ivPremium);
        }
        LottieAnimationView refreshAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieTrial);
        if (refreshAnimation == null) {
            throw missingView(view, R.id.lottieTrial);
        }
        // The inflated root must be a NestedScrollView, or this cast throws. clTop and tvTitle are
        // only checked for presence and are not kept in the binding.
        final NestedScrollView rootView = (NestedScrollView) view;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null) {
            throw missingView(view, R.id.progressBar);
        }
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout2);
        if (tabs == null) {
            throw missingView(view, R.id.tabLayout2);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) == null) {
            throw missingView(view, R.id.tvTitle);
        }
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
        if (viewPager == null) {
            throw missingView(view, R.id.viewPager);
        }
        this.binding = new ApplicationsManagerBinding(rootView, adContainer, backButton, moreButton, refreshAnimation,
                progressBar, tabs, viewPager);
        setContentView(rootView);
        // managerView is found through the activity after setContentView rather than through the
        // binding, so it can be any view in the installed hierarchy with that ID.
        View managerView = findViewById(R.id.managerView);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(managerView, insetsListener);
        ApplicationsManagerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        NestedScrollView mainView = (NestedScrollView) binding2.root;
        Intrinsics.checkNotNullExpressionValue(mainView, "getRoot(...)");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.rootView = mainView;
        crashHandler.crashlytics = crashlytics;
        // Each activity in these files installs its own CrashHandler at this point, so the most
        // recently created one receives uncaught exceptions from every thread.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        ApplicationsManagerBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        final ManagerClickListener managerClickListener = new ManagerClickListener(this, 0);
        binding3.backButton.setOnClickListener(managerClickListener);
        ApplicationsManagerBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        final ManagerClickListener managerClickListener1 = new ManagerClickListener(this, 1);
        binding4.refreshAnimation.setOnClickListener(managerClickListener1);
        
        // One fade-in Animation is shared by the ivPremium view and the tabs, so both fade in
        // together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        ApplicationsManagerBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.moreButton.setAnimation(animation);
        ApplicationsManagerBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.tabs.setAnimation(animation);
        // StartupTask.startupTask runs on Dispatchers.IO inside the lifecycle scope, so its job is
        // cancelled when the activity is destroyed. Any view update it makes has to get back onto
        // the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> StartupTask.startupTask(this, (Continuation) continuation));
    }

    @Override
    public final void fragmentFinished() {
    }

    /** Set once the back handler is added: the platform may ask for the dispatcher more than once. */
    private boolean backHandlerAdded;

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // The first call registers an ActionHandler before the platform dispatcher is returned.
        if (!backHandlerAdded) {
            backHandlerAdded = true;
            OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(backDispatcher, "<get-onBackPressedDispatcher>(...)");
            // With a null owner and enabled set to true, the ActionHandler stays registered for
            // the dispatcher's whole life instead of following a lifecycle. The backHandlerAdded
            // flag keeps it from being added twice.
            OnBackPressedDispatcherKt.addCallback(backDispatcher, null, true, new ActionHandler(8, this));
        }
        // The superclass dispatcher is returned unchanged, so the only effect this override adds
        // is registering the AndroidX callback.
        OnBackInvokedDispatcher onBackInvokedDispatcher = super.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "getOnBackInvokedDispatcher(...)");
        return onBackInvokedDispatcher;
    }
    @Override
    public final void fragmentCloseClicked() {
        // Only hides the container; unlike onBackPressed, it leaves the static
        // isPurchaseFlowActive flag as it is.
        ApplicationsManagerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.adContainer.setVisibility(View.GONE);
    }

    // Error for a required child view that is absent from the inflated layout.
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName gives the package:type/entry form of the ID, e.g.
        // com.torteren.cleaner:id/ivBack, so the message names the missing view.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
