/*
 * Runs a three-page onboarding pager with a dot indicator and a native ad, then puts a
 * StoragePermissionFragment over it or hands off to HomeActivity. onCreate binds the views by
 * hand, builds the pager over the `layouts` list and registers `pageChangeListener`, which
 * onDestroy unregisters before clearing `binding`. goToNextPage moves one page forward; on the
 * last page it stores the `launch_onboarding_done` flag and shows the fragment in
 * `fragment_container`. The AdController callbacks then decide the next screen:
 * fragmentCloseClicked checks the `key_permission_intro_boolean` preference, and fragmentFinished
 * always goes to HomeActivity. goToNextPage and fragmentCloseClicked both increment the shared
 * static `AboutConstants.interstitialAdCounter`.
 */
package com.torteren.cleaner.ui.onboard;

import app.ui.storage.StoragePermissionFragment;

import app.ui.menu.ClickHandler;

import callbacks.ListenerHolder;

import app.receiver.DispatchFunction;
import app.receiver.ZeroArgDispatcher;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;

import binding.ActivityOnboardBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.ui.SystemBarsInsetsListener;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;

import androidx.activity.EdgeToEdge;

import app.ads.binding.NativeAdViewBinding;

import app.ui.adapter.MultiTypeAdapter;

import app.ads.NativeAdLoader;

import pager.PageChangeCallback;

import onboarding.OnboardingCoroutine;

import crash.CrashHandler;

import base.HostActivity;

import ads.AdController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;
import java.util.WeakHashMap;

public final class OnBoardActivity
        extends HostActivity
        implements AdController {
    public static final int INITIAL_PAGE = 0;

    /**
     * Set in onCreate only after every required view is found, and set to null in onDestroy, so
     * any member that reads it after destruction throws NullPointerException.
     */
    public ActivityOnboardBinding binding;

    /**
     * Three layout resource ids in page order; the pager adapter uses the same list, and its size
     * sets the offscreen page limit.
     */
    public List layouts;

    /**
     * Built in the constructor and kept final, so the instance unregistered in onDestroy is the
     * same one registered in onCreate.
     */
    public final PageChangeCallback pageChangeListener;

    /**
     * Replaced by a new array on every updateDots call.
     */
    public TextView[] dots;

    public final String TAG = "OnBoardActivity";

    /**
     * Created in the constructor and added to the back-press dispatcher in onCreate.
     */
    public final ListenerHolder backPressedCallback;

    // Rebuilds the page indicator dots and highlights the one at the given position
    public static final void updateDots(OnBoardActivity activity, int position) {
        // The size is fixed at 3 to match the three pages, so `position` must be 0 to 2 or the
        // highlight step throws ArrayIndexOutOfBoundsException.
        activity.dots = new TextView[3];

        ActivityOnboardBinding binding = activity.binding;

        // Clearing first keeps repeated calls from stacking dots; without it each call would
        // append three more.
        binding.dotsLayout.removeAllViews();

        int length = activity.dots.length;
        int index = 0;

        while (index < length) {
            activity.dots[index] = new TextView(activity);

            TextView dot = activity.dots[index];

            // Html.fromHtml turns the numeric entity into the single character used as the dot.
            dot.setText(Html.fromHtml("&#8226"));

            dot = activity.dots[index];

            dot.setTextSize(40.0F);

            dot = activity.dots[index];

            // Every dot starts with the inactive colour, and only the selected one is recoloured
            // after the loop.
            dot.setTextColor(activity.getResources().getColor(R.color.dot_inactive));

            ActivityOnboardBinding currentBinding = activity.binding;

            dot = activity.dots[index];

            currentBinding.dotsLayout.addView(dot);

            index++;
        }

        // For example, position 1 gives the second dot colorPrimary and leaves the first and third
        // dot_inactive.
        activity.dots[position].setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // The locale is applied only after the base context has been attached by the superclass.
        AppUtils.updateLocale(this);
    }

    @Override
    public final void fragmentCloseClicked() {
        Log.d("devtag", "fragmentCloseClicked: ");
        AboutConstants.interstitialAdCounter++;

        SharedPreferences preferences = AppManager.preferences;

        Context context = AppManager.context;
        // The preference key comes from the application-wide AppManager.context, not from this
        // activity.
        String key = context != null ? context.getString(R.string.key_permission_intro_boolean) : null;

        // A missing preference reads as false, so on a first run the storage permission fragment
        // is shown instead of HomeActivity.
        if (!preferences.getBoolean(key, false)) {
            ActivityOnboardBinding currentBinding = this.binding;

            View container = (FrameLayout) currentBinding.fragmentContainer;
            StoragePermissionFragment fragment = new StoragePermissionFragment();

            Log.e("Utils", "loadTrailFragment: working");

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever is already in the container. commitAllowingStateLoss lets
            // the commit go through even after state has been saved, at the cost of the
            // transaction not being restored.
            transaction.replace(R.id.fragment_container, fragment, "InAppFragment");
            transaction.commitAllowingStateLoss();

            // The container is made visible only after the fragment has been committed into it.
            container.setVisibility(View.VISIBLE);
        } else {
            AppUtils.startActivityWithExtras(this, HomeActivity.class, null, 6);
        }
    }

    @Override
    public final void fragmentFinished() {
        // Unlike fragmentCloseClicked, this path ignores the preference and always hands off to
        // HomeActivity.
        AppUtils.startActivityWithExtras(this, HomeActivity.class, null, 6);
    }

    /**
     * With three pages, item 0 moves to 1 and 1 moves to 2; at item 2, 2 + 1 equals the item count
     * of 3, so onboarding ends instead.
     */
    public final void goToNextPage() {
        ActivityOnboardBinding currentBinding = this.binding;
        int currentItem = currentBinding.viewPager.getCurrentItem();

        currentBinding = this.binding;

        // If there is no adapter, the last-page check fails and the pager is simply asked to
        // advance.
        RecyclerView.Adapter adapter = currentBinding.viewPager.getAdapter();

        // On the last page, mark onboarding as done and show the in-app fragment
        if (adapter != null && currentItem + 1 == adapter.getItemCount()) {
            // Stops a fragment transaction from starting on an activity that is being torn down.
            if (isDestroyed() || isFinishing()) {
                Log.e("OnboardingActivity", "Activity is not in a valid state to navigate.");
                return;
            }

            SharedPreferences preferences = AppManager.preferences;

            SharedPreferences.Editor editor = preferences.edit();

            Context context = AppManager.context;
            editor.putBoolean(context != null ? context.getString(R.string.launch_onboarding_done) : null, true);
            // apply writes asynchronously, so the flag is set in memory at once but may reach disk
            // later.
            editor.apply();

            AboutConstants.interstitialAdCounter++;

            currentBinding = this.binding;

            View container = (FrameLayout) currentBinding.fragmentContainer;
            StoragePermissionFragment fragment = new StoragePermissionFragment();

            Log.e("Utils", "loadTrailFragment: working");

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, "InAppFragment");
            transaction.commitAllowingStateLoss();

            container.setVisibility(View.VISIBLE);
        } else {
            currentBinding = this.binding;

            currentBinding.viewPager.setCurrentItem(currentItem + 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // Inflated without a parent; the root is attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_onboard, null, false);

        // Binds the layout's views by hand and reports the first one that is missing
        int missingId = R.id.fragment_container;
        // `missingId` is updated before each lookup, so the exception at the end names the first
        // absent view. For example, if sliderPager is missing, `missingId` is already sliderPager
        // when the chain falls through.
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainer != null) {
            missingId = R.id.ivBackground;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
            if (backgroundImage != null) {
                missingId = R.id.llToolScreenDots;
                LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llToolScreenDots);
                if (dotsLayout != null) {
                    missingId = R.id.llUnifiedView;
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llUnifiedView);
                    if (adContainer != null) {
                        // Assumes the layout's root element is a ConstraintLayout; any other root
                        // would throw ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.rlControls;
                        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlControls);
                        if (bottomLayout != null) {
                            missingId = R.id.rlNextArrow;
                            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, R.id.rlNextArrow);
                            if (nextButton != null) {
                                missingId = R.id.sliderPager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.sliderPager);
                                if (viewPager != null) {
                                    missingId = R.id.tvSkip;
                                    TextView nextText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSkip);
                                    if (nextText != null) {
                                        missingId = R.id.unifiedAd;
                                        View nativeAdLayout = ViewBindings.findChildViewById(view, R.id.unifiedAd);
                                        if (nativeAdLayout != null) {
                                            NativeAdViewBinding.bindNativeAdLayout(nativeAdLayout);
                                            this.binding = new ActivityOnboardBinding(root, fragmentContainer, backgroundImage,
                                                    dotsLayout, adContainer, bottomLayout, nextButton, viewPager, nextText);

                                            setContentView(root);

                                            // This lookup works only because setContentView has
                                            // already run; before that, findViewById would return
                                            // null.
                                            View mainView = findViewById(R.id.main_onboard);

                                            SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(23);

                                            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

                                            Window window = getWindow();
                                            if (window != null) {
                                                window.setStatusBarColor(getColor(R.color.gray_background));
                                            }

                                            getOnBackPressedDispatcher().addCallback(backPressedCallback);

                                            ActivityOnboardBinding currentBinding = this.binding;

                                            ConstraintLayout bindingRoot = (ConstraintLayout) currentBinding.root;

                                            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                                            CrashHandler crashHandler = new CrashHandler();
                                            crashHandler.activity = this;
                                            crashHandler.rootView = bindingRoot;
                                            crashHandler.crashlytics = crashlytics;

                                            // Replaces the process-wide default handler for all
                                            // threads, and the handler keeps references to this
                                            // activity and its root view.
                                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);

                                            this.layouts = CollectionsKt.listOf(new Integer[]{R.layout.item_onboard_first, R.layout.item_onboard_second, R.layout.item_onboard_third});

                                            // The adapter receives the same `layouts` list, so the
                                            // page count and the dot count both rest on these
                                            // three entries.
                                            MultiTypeAdapter pagerAdapter = new MultiTypeAdapter(this, this.layouts, new ZeroArgDispatcher(12, this));

                                            currentBinding = this.binding;

                                            currentBinding.viewPager.setAdapter(pagerAdapter);

                                            currentBinding = this.binding;

                                            // Registered only after the adapter is set; onDestroy
                                            // removes this same callback.
                                            currentBinding.viewPager.registerOnPageChangeCallback(pageChangeListener);
                                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_side_menu_in);

                                            currentBinding = this.binding;

                                            // One Animation instance drives both the text and the
                                            // arrow, so they animate together.
                                            currentBinding.nextText.setAnimation(animation);
                                            currentBinding.nextButton.setAnimation(animation);

                                            // Launched in the lifecycle scope, so the coroutine is
                                            // cancelled when the activity is destroyed.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingCoroutine(this, null));

                                            currentBinding = this.binding;

                                            currentBinding.nextButton.setOnClickListener(new ClickHandler(20, this));

                                            currentBinding = this.binding;
                                            int pageCount = layouts.size();

                                            // The limit equals the page count (3), so every page
                                            // stays created while the user swipes.
                                            currentBinding.viewPager.setOffscreenPageLimit(pageCount);

                                            Bundle eventBundle = new Bundle();
                                            eventBundle.putString("ONBOARD", "ONBOARD_SCREEN_REACHED");

                                            FirebaseAnalytics analytics = AppManager.analytics;
                                            // The new-user event is logged only if analytics was
                                            // initialised; otherwise it is dropped silently.
                                            if (analytics != null) {
                                                analytics.logEvent("eventNewUser", eventBundle);
                                            }

                                            NativeAdLoader adLoader = new NativeAdLoader(this);

                                            currentBinding = this.binding;

                                            View adView = currentBinding.root.findViewById(R.id.ad_view);

                                            // Assumes the view with id ad_view is a NativeAdView.
                                            NativeAdView nativeAdView = (NativeAdView) adView;

                                            currentBinding = this.binding;

                                            // The ad is loaded into `adContainer` using the unit
                                            // id held in AboutConstants.onboardNativeAd.
                                            adLoader.loadNativeAd(nativeAdView, currentBinding.adContainer, AboutConstants.onboardNativeAd, new DispatchFunction(19));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; `missingId` then holds that view's
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ActivityOnboardBinding currentBinding = this.binding;

        // The callback is unregistered before `binding` is cleared, because afterwards the pager
        // can no longer be reached.
        currentBinding.viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
        this.binding = null;
    }

    public OnBoardActivity() {
        // Both listeners are built here so the final fields are ready before onCreate runs.
        this.pageChangeListener = new PageChangeCallback(2, this);
        ListenerHolder listener = new ListenerHolder(this, 8);

        this.backPressedCallback = listener;

    }

}
