/*
 * Shows a language picker and applies the user's choice to the app. onCreate inflates and checks
 * the layout, registers back handling and a crash handler, and fetches prices when needed. It also
 * loads a banner ad for users without PremiumKey and fills a list of 23 languages with matching
 * flags. The intent's source extra picks the banner's ad unit and where the user goes after
 * choosing. setLanguageAndSave stores the choice in AppManager's shared preferences, switches the
 * locale, then opens HomeActivity or the in-app purchase fragment. The binding is set in onCreate
 * and cleared in onDestroy, so the methods that touch views only work between the two.
 */
package com.torteren.cleaner.ui.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.ui.SystemBarsInsetsListener;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;

import ads.AdController;

import app.ui.adapter.LanguageAdapter;

import androidx.activity.EdgeToEdge;

import base.HostActivity;

import billing.PurchaseContext;

import bindings.ActivityLanguageBinding;

import app.receiver.DispatchFunction;
import app.receiver.TwoArgDispatcher;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import crash.CrashHandler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.inapppurchase.InAppPurchaseFragment;

import languagescreen.ClickHandler;
import languagescreen.LanguageLoader;

import callbacks.ListenerHolder;

import kotlin.text.StringsKt;


import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import com.torteren.cleaner.R;

/**
 * Implements AdController: fragmentCloseClicked navigates onward and fragmentFinished does
 * nothing.
 */
public final class LanguageActivity extends HostActivity implements AdController {
    public static final int DEFAULT_VALUE = 0;
    public Integer pendingCode;
    public ActivityLanguageBinding binding;
    /**
     * Starts empty, so without intent extras the blank check in onCreate picks mainAdId and
     * setLanguageAndSave takes the non-Home branch.
     */
    public String source = "";
    /**
     * Used as the log tag when the price query throws.
     */
    public final String tag = "LanguageActivity";

    /**
     * Built at construction so it already exists when onCreate registers it with the back-pressed
     * dispatcher.
     */
    public final ListenerHolder callback = new ListenerHolder(this, 7);

    @Override
    public final void attachBaseContext(Context context) {
        // super runs first so the activity has a base context before AppUtils.updateLocale is
        // given this activity.
        super.attachBaseContext(context);
        AppUtils.updateLocale(this);
    }

    @Override
    public final void fragmentCloseClicked() {
        // The counter is a shared static in AboutConstants, bumped on every close before
        // navigating.
        AboutConstants.interstitialAdCounter++;
        SharedPreferences prefs = AppManager.preferences;
        Context appContext = AppManager.context;
        // The onboarding-done flag is read under a key from the app's string resources and
        // defaults to false, so a user with no saved flag is sent to OnBoardActivity instead of
        // HomeActivity.
        if (prefs.getBoolean(appContext != null ? appContext.getString(R.string.launch_onboarding_done) : null, false)) {
            AppUtils.startActivityWithExtras(this, HomeActivity.class, null, 6);
        } else {
            AppUtils.startActivityWithExtras(this, OnBoardActivity.class, null, 6);
        }

    }

    /**
     * Does nothing; navigation after a choice happens in fragmentCloseClicked or
     * setLanguageAndSave.
     */
    @Override
    public final void fragmentFinished() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before the content view is set; the insets listener registered below supplies
        // the system bar padding for the main view.
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent; the root is later cast to ConstraintLayout and becomes the
        // content view.
        View view = layoutInflater.inflate(R.layout.activity_language, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int missingId = R.id.applyButton;
        // Lookups run one after another and stop at the first miss, so leaving the nested ifs
        // early reaches the throw at the end with missingId naming the view that was not found.
        ImageView applyButton = (ImageView) ViewBindings.findChildViewById(view, R.id.applyButton);
        if (applyButton != null) {
            missingId = R.id.adsContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsContainer);
            if (adContainer != null) {
                missingId = R.id.adsFrame;
                FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsFrame);
                if (adFrame != null) {
                    missingId = R.id.clMain;
                    // clMain and textLanguage are only checked for presence and are not kept in
                    // the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMain) != null) {
                        missingId = R.id.fragment_container;
                        FrameLayout inAppContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
                        if (inAppContainer != null) {
                            missingId = R.id.ivBack;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (backButton != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                missingId = R.id.progressBar3;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar3);
                                if (progressBar != null) {
                                    missingId = R.id.rvLanguages;
                                    RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLanguages);
                                    if (languageList != null) {
                                        missingId = R.id.textLanguage;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textLanguage) != null) {
                                            missingId = R.id.tvLoadingAd;
                                            TextView adLoadingText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoadingAd);
                                            if (adLoadingText != null) {
                                                // Reached only when every lookup succeeded; the
                                                // binding holds the root plus eight of the views
                                                // found above.
                                                this.binding = new ActivityLanguageBinding(rootLayout, applyButton, adContainer,
                                                        adFrame, inAppContainer, backButton, progressBar,
                                                        languageList, adLoadingText);
                                                this.setContentView(rootLayout);
                                                // main_language is looked up on the activity after
                                                // setContentView, so it must be part of the inflated
                                                // layout.
                                                View mainView = this.findViewById(R.id.main_language);
                                                SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(22);
                                                ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                                // Back presses are routed to the callback held in
                                                // the field.
                                                this.getOnBackPressedDispatcher().addCallback(this.callback);
                                                ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                                CrashHandler crashHandler = new CrashHandler();
                                                crashHandler.activity = this;
                                                crashHandler.rootView = root;
                                                crashHandler.crashlytics = crashlytics;
                                                // Replaces the process-wide default handler with one
                                                // that holds this activity, its root view and the
                                                // Crashlytics instance.
                                                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                                                // Prices are queried only when at least one of the
                                                // three cached price ids is empty; a thrown
                                                // exception is logged under tag and onCreate carries
                                                // on.
                                                if ("".equals(AboutConstants.priceIdA) || "".equals(AboutConstants.priceIdB) || "".equals(AboutConstants.priceIdC)) {
                                                    try {
                                                        PurchaseContext purchaseContext = AppManager.purchaseContext;
                                                        purchaseContext.queryPrices(new DispatchFunction(18));
                                                    } catch (Exception exception) {
                                                        String message = "Exception While Getting Prices: " + exception.getMessage();
                                                        Log.e(this.tag, message);
                                                    }
                                                }

                                                Bundle bundle = this.getIntent().getExtras();
                                                if (bundle != null) {
                                                    // When extras exist, the lang_source value must be
                                                    // present: requireNonNull throws on a missing value
                                                    // and stops onCreate.
                                                    String extraSource = bundle.getString(this.getResources().getString(R.string.lang_source));
                                                    Objects.requireNonNull(extraSource);
                                                    this.source = extraSource;
                                                }

                                                String adMobAdaptiveBannerId;

                                                // Source "Home" shows the back button and uses
                                                // mainAdId, any other non-blank source uses
                                                // splashAdId, and a blank source (no extras) falls
                                                // back to mainAdId.
                                                if (!StringsKt.isBlank(this.source)) {
                                                    if ("Home".equals(this.source)) {
                                                        this.binding.backButton.setVisibility(View.VISIBLE);
                                                        Log.d("rowan", "getIntents: Main Ad Id Set.");
                                                        adMobAdaptiveBannerId = AboutConstants.mainAdId;
                                                    } else {
                                                        Log.d("rowan", "getIntents: Splash Ad Id Set.");
                                                        adMobAdaptiveBannerId = AboutConstants.splashAdId;
                                                    }
                                                } else {
                                                    Log.d("rowan", "getIntents: Else Ad Id Set.");
                                                    adMobAdaptiveBannerId = AboutConstants.mainAdId;
                                                }

                                                FrameLayout bannerFrame = (FrameLayout) this.binding.adFrame;
                                                FrameLayout bannerContainer = (FrameLayout) this.binding.adContainer;
                                                TextView bannerText = (TextView) this.binding.adLoadingText;

                                                SharedPreferences prefs = AppManager.preferences;
                                                // With PremiumKey true no AdView is created and the
                                                // outer banner frame is hidden instead.
                                                if (!prefs.getBoolean("PremiumKey", false)) {
                                                    AdView adView = new AdView(this);

                                                    int adWidthPixels = AdSize.FULL_WIDTH;
                                                    DisplayMetrics outMetrics = this.getResources().getDisplayMetrics();
                                                    float adWidth;
                                                    // On API 30 and up the width is taken from the
                                                    // container, which is 0 until layout has run, as
                                                    // during onCreate, so the window bounds width is the
                                                    // usual result; older APIs read widthPixels from the
                                                    // default display.
                                                    if (Build.VERSION.SDK_INT >= 30) {
                                                        WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
                                                        Rect bounds = windowMetrics.getBounds();
                                                        adWidth = bannerContainer.getWidth();
                                                        if (adWidth == 0.0F) {
                                                            adWidth = bounds.width();
                                                        }
                                                    } else {
                                                        Display display = this.getWindowManager().getDefaultDisplay();
                                                        display.getMetrics(outMetrics);
                                                        adWidth = (float) outMetrics.widthPixels;
                                                    }

                                                    // Pixels become dp by dividing by density, then 30
                                                    // dp are taken off the width and the height is fixed
                                                    // at 250. Example: 1080 px at density 2.625 gives
                                                    // 411.4, truncated to 411, so the ad is 381 by 250
                                                    // dp. On API 30+ density comes from the resource
                                                    // metrics, below it from the display metrics just
                                                    // filled.
                                                    AdSize adSize = new AdSize((int) (adWidth / outMetrics.density) - 30, 250);
                                                    adView.setAdUnitId(adMobAdaptiveBannerId);
                                                    adView.setAdSize(adSize);
                                                    bannerContainer.addView(adView);
                                                    // The AdView goes into the inner container, while
                                                    // the listener is given the loading text and the
                                                    // outer frame.
                                                    adView.setAdListener(new BannerAdListener(bannerText, bannerFrame));
                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                    adView.loadAd(adRequest);
                                                } else {
                                                    prefs = AppManager.preferences;
                                                    Log.d("AdaptiveBannerAdHelper", "Subscriber ADaptive banner: " + prefs.getBoolean("PremiumKey", false));
                                                    bannerFrame.setVisibility(View.GONE);
                                                }

                                                // The same ClickHandler class serves both buttons:
                                                // built with 0 for the back button here and with 1
                                                // for the apply button below.
                                                ClickHandler clickHandler = new ClickHandler(this, 0);
                                                this.binding.backButton.setOnClickListener(clickHandler);
                                                // Orientation 1 is vertical, not reversed.
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                                                RecyclerView recyclerView = (RecyclerView) this.binding.languageList;
                                                recyclerView.setLayoutManager(layoutManager);
                                                // 23 labels, each "English name - native name". The
                                                // flags list below has one drawable per label in the
                                                // same order, so adding or moving a language means
                                                // editing both lists at the same position.
                                                ArrayList languages = CollectionsKt.arrayListOf(new String[]{"English - English",
                                                        "Afrikaans - Afrikaans",
                                                        "Arabic - \u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                                                        "Chinese - \u4e2d\u6587", "Czech - \u010ce\u0161tina",
                                                        "Dutch - Nederlands", "French - Fran\u00e7ais",
                                                        "German - Deutsch",
                                                        "Greek - \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac",
                                                        "Hindi - \u0939\u093f\u0928\u094d\u0926\u0940",
                                                        "Indonesian - Bahasa Indonesia", "Italian - Italiano",
                                                        "Japanese - \u65e5\u672c\u8a9e", "Korean - \ud55c\uad6d\uc5b4",
                                                        "Malay - Melayu", "Norwegian - Norsk",
                                                        "Persian - \u0641\u0627\u0631\u0633\u06cc",
                                                        "Portuguese - Portugu\u00eas",
                                                        "Russian - \u0420\u0443\u0441\u0441\u043a\u0438\u0439",
                                                        "Spanish - Espa\u00f1ol", "Thai - \u0e44\u0e17\u0e22",
                                                        "Turkish - T\u00fcrk\u00e7e",
                                                        "Vietnamese - Ti\u1ebfng Vi\u1ec7t"});
                                                ArrayList flags = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_english, R.drawable.ic_afrikaans, R.drawable.ic_arabic, R.drawable.ic_china, R.drawable.ic_czech, R.drawable.ic_netherlands, R.drawable.ic_france, R.drawable.ic_germany, R.drawable.ic_greece, R.drawable.ic_india, R.drawable.ic_indonesia, R.drawable.ic_italy, R.drawable.ic_japan, R.drawable.ic_korea, R.drawable.ic_malaysia, R.drawable.ic_norway, R.drawable.ic_persia, R.drawable.ic_portugal, R.drawable.ic_russia, R.drawable.ic_spain, R.drawable.ic_thailand, R.drawable.ic_turkey, R.drawable.ic_vietnam});
                                                TwoArgDispatcher languageSelected = new TwoArgDispatcher(7, this);
                                                // The adapter receives both lists and the selection
                                                // dispatcher built with this activity.
                                                recyclerView.setAdapter(new LanguageAdapter(this, languages, flags, languageSelected));
                                                clickHandler = new ClickHandler(this, 1);
                                                this.binding.applyButton.setOnClickListener(clickHandler);
                                                // LanguageLoader runs as a coroutine in the
                                                // lifecycle scope, so it is cancelled when the
                                                // activity is destroyed; it starts only after the
                                                // adapter is attached.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageLoader(this, null));
                                                SharedPreferences newUserPrefs = AppManager.preferences;
                                                Context appContext = AppManager.context;
                                                // Only users without the onboarding-done flag log
                                                // eventNewUser with LANGUAGE set to
                                                // LANGUAGE_SCREEN_REACHED; nothing is logged while
                                                // analytics is null.
                                                if (!newUserPrefs.getBoolean(appContext != null ? appContext.getString(R.string.launch_onboarding_done) : null, false)) {
                                                    Bundle eventBundle = new Bundle();
                                                    eventBundle.putString("LANGUAGE", "LANGUAGE_SCREEN_REACHED");
                                                    FirebaseAnalytics firebaseAnalytics = AppManager.analytics;
                                                    if (firebaseAnalytics != null) {
                                                        firebaseAnalytics.logEvent("eventNewUser", eventBundle);
                                                    }
                                                }
                                                // Successful setup returns here; the code below runs
                                                // only when a view lookup failed.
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
        }
        // getResourceName turns the recorded id into its full resource name for the exception
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared so the views are not held after destruction; setLanguageAndSave dereferences
        // binding in its purchase branch and must not run after this point.
        this.binding = null;
    }

    /**
     * Saves the choice, applies the locale and navigates. The string argument is stored under the
     * lang_code key and passed to Locale as the language, the int is stored under
     * languageScreenListPosition, and language_selected is set to true.
     */
    public final void setLanguageAndSave(int languageCode, String languageName) {
        Log.d("rowan", "setLanguageAndSave: " + languageName + "  " + languageCode);
        SharedPreferences prefs = AppManager.preferences;
        SharedPreferences.Editor editor = prefs.edit();
        Context appContext = AppManager.context;
        editor.putString(appContext != null ? appContext.getString(R.string.lang_code) : null, languageName);
        // Each of the three values uses its own editor and apply, so each write reaches the
        // in-memory preferences at once and is written to disk asynchronously.
        editor.apply();
        prefs = AppManager.preferences;
        editor = prefs.edit();
        appContext = AppManager.context;
        editor.putInt(appContext != null ? appContext.getString(R.string.languageScreenListPosition) : null, languageCode);
        editor.apply();
        prefs = AppManager.preferences;
        editor = prefs.edit();
        appContext = AppManager.context;
        editor.putBoolean(appContext != null ? appContext.getString(R.string.language_selected) : null, true);
        editor.apply();
        // Locale.setDefault changes the default for the whole process; the resources configuration
        // is updated as well so strings loaded afterwards use the new language.
        Locale locale = new Locale(languageName);
        Locale.setDefault(locale);
        Resources res = this.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        // Layout direction follows the locale, so right-to-left languages such as Arabic or
        // Persian flip the layout.
        conf.setLayoutDirection(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        this.createConfigurationContext(conf);
        // A user who came from Home goes straight back to HomeActivity; otherwise users without
        // PremiumKey see the purchase fragment and the rest go to HomeActivity.
        if ("Home".equals(this.source)) {
            AppUtils.startActivityWithExtras(this, HomeActivity.class, null, 6);
        } else {
            prefs = AppManager.preferences;
            if (!prefs.getBoolean("PremiumKey", false)) {
                View inAppContainer = (FrameLayout) this.binding.inAppContainer;
                Log.e("Utils", "loadTrailFragment: working");
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                InAppPurchaseFragment fragment = new InAppPurchaseFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The fragment replaces whatever is in fragment_container under the tag
                // "InAppFragment".
                transaction.replace(R.id.fragment_container, fragment, "InAppFragment");
                // commitAllowingStateLoss lets the commit go through even after state has been
                // saved, at the cost of losing the transaction if the activity is later restored.
                transaction.commitAllowingStateLoss();
                // The static flag is set straight after the commit call, while the transaction
                // itself runs asynchronously.
                InAppPurchaseFragment.isPurchaseFlowActive = true;
                // The container is made visible only in this branch, after the fragment
                // transaction is queued.
                inAppContainer.setVisibility(View.VISIBLE);
            } else {
                AppUtils.startActivityWithExtras(this, HomeActivity.class, null, 6);
            }
        }

    }


}
