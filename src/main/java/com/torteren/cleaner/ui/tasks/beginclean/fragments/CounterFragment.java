/*
 * Shows one numbered step of the clean flow, laid out by the shared static value
 * AboutConstants.stage. onCreateView inflates the layout, checks that every view it looks up is
 * present and builds the binding. onViewCreated then requests an interstitial for users without
 * the premium flag, fills the title, creates the native ad loader and wires both buttons. onResume
 * uses that loader to request a native ad into the ad container each time the screen comes back.
 * Stages 2 and 3 each swap which layout block is visible, and stage 3 also starts a coroutine in
 * the fragment's lifecycle scope.
 */
package com.torteren.cleaner.ui.tasks.beginclean.fragments;

import app.receiver.DispatchFunction;
import app.receiver.CounterClickListener;
import app.receiver.HomeNavigationCoroutine;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdLoadCallback;
import app.ads.NativeAdLoader;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.appmanager.AppManager;

import app.ui.listeners.AboutConstants;

import counterbinding.FragmentCounterBinding;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import com.torteren.cleaner.R;

/**
 * Screen for one step of the clean flow. It loads an interstitial unless the user is premium,
 * loads a native ad on every resume, and changes its layout by AboutConstants.stage.
 */
public final class CounterFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through
     * Intrinsics.checkNotNull, so touching it outside that window throws a NullPointerException
     * instead of reaching a stale view.
     */
    public FragmentCounterBinding binding;
    /**
     * Created in onViewCreated and read in onResume. The fragment lifecycle always runs
     * onViewCreated before onResume, so the uninitialized check in onResume only fires if that
     * order is broken.
     */
    public NativeAdLoader nativeAdHelper;

    /**
     * Builds the binding by hand. Each lookup first stores the id it is about to check in
     * missingId, so when a lookup returns null the throw at the end names exactly that view. For
     * example, if btnNext is found but btnNotNow is not, missingId holds R.id.btnNotNow and the
     * message ends with that id's full resource name, in the form package:id/btnNotNow.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View inflate = inflater.inflate(R.layout.fragment_counter, container, false);
        int missingId = R.id.btnNext;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnNext);
        if (materialButton != null) {
            missingId = R.id.btnNotNow;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnNotNow);
            if (materialButton2 != null) {
                missingId = R.id.clStep;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.clStep);
                if (linearLayout != null) {
                    missingId = R.id.clStepOne;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clStepOne);
                    if (constraintLayout != null) {
                        missingId = R.id.clTwo;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTwo);
                        if (constraintLayout2 != null) {
                            missingId = R.id.ivAppLottie;
                            // ivAppLottie, ivArrow, riv1, riv2 and tvProgress are only checked for
                            // presence; none of them is passed to the binding.
                            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.ivAppLottie)) != null) {
                                missingId = R.id.ivArrow;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivArrow)) != null) {
                                    missingId = R.id.llUnifiedView;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedView);
                                    if (frameLayout != null) {
                                        missingId = R.id.riv1;
                                        if (((RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.riv1)) != null) {
                                            missingId = R.id.riv2;
                                            if (((RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.riv2)) != null) {
                                                missingId = R.id.tvCounterHeading;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCounterHeading);
                                                if (textView != null) {
                                                    missingId = R.id.tvCounterStep;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCounterStep);
                                                    if (textView2 != null) {
                                                        missingId = R.id.tvProgress;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvProgress)) != null) {
                                                            missingId = R.id.unifiedAd;
                                                            View adView = ViewBindings.findChildViewById(inflate, R.id.unifiedAd);
                                                            if (adView != null) {
                                                                // The included native ad layout must contain all of its views as well.
                                                                int adMissingId = R.id.ad_ad;
                                                                // adMissingId does the same job inside the included
                                                                // ad layout. These lookups search under adView
                                                                // rather than the fragment root, so a view with the
                                                                // same id elsewhere in the fragment does not satisfy
                                                                // them.
                                                                if (((TextView) ViewBindings.findChildViewById(adView, R.id.ad_ad)) != null) {
                                                                    adMissingId = R.id.ad_body;
                                                                    if (((TextView) ViewBindings.findChildViewById(adView, R.id.ad_body)) != null) {
                                                                        adMissingId = R.id.ad_call_to_action;
                                                                        if (((AppCompatButton) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action)) != null) {
                                                                            adMissingId = R.id.ad_headline;
                                                                            if (((TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline)) != null) {
                                                                                adMissingId = R.id.ad_media;
                                                                                if (((MediaView) ViewBindings.findChildViewById(adView, R.id.ad_media)) != null) {
                                                                                    adMissingId = R.id.ad_view;
                                                                                    if (((NativeAdView) ViewBindings.findChildViewById(adView, R.id.ad_view)) != null) {
                                                                                        adMissingId = R.id.cardView;
                                                                                        if (((MaterialCardView) ViewBindings.findChildViewById(adView, R.id.cardView)) != null) {
                                                                                            adMissingId = R.id.llUnifiedHolder;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(adView, R.id.llUnifiedHolder)) != null) {
                                                                                                LinearLayout adRoot = (LinearLayout) adView;
                                                                                                ConstraintLayout root;
                                                                                                // The binding gets only the root and eight of the
                                                                                                // views found above. The ad views are not stored and
                                                                                                // are reached later through findViewById on the
                                                                                                // root.
                                                                                                this.binding = new FragmentCounterBinding(root = (ConstraintLayout) inflate, materialButton, materialButton2, linearLayout, constraintLayout, constraintLayout2, frameLayout, textView, textView2);
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                return root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when the ad include is present but one of
                                                                // its own views is missing. The id is resolved to a
                                                                // name through adView's resources.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(adMissingId)));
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
                    }
                }
            }
        }
        // Reached from any failed lookup on the fragment layout itself, including a missing
        // unifiedAd include.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Drops the binding when the view is destroyed while the fragment instance may live on, for
     * example on the back stack. This keeps the old view tree from staying reachable through the
     * fragment.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Runs on every return to the foreground, so a new native ad request is made each time the
     * screen resumes, not only the first time it is shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        NativeAdLoader helper = this.nativeAdHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdHelper");
            throw null;
        }
        FragmentCounterBinding counterBinding = this.binding;
        Intrinsics.checkNotNull(counterBinding);
        // ad_view sits inside the unifiedAd include, which onCreateView already required, so the
        // search from the root finds it. The cast cannot fail here because onCreateView already
        // looked it up as a NativeAdView.
        View findViewById = counterBinding.root.findViewById(R.id.ad_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        NativeAdView nativeAdView = (NativeAdView) findViewById;
        FragmentCounterBinding counterBinding2 = this.binding;
        Intrinsics.checkNotNull(counterBinding2);
        FrameLayout frameLayout = (FrameLayout) counterBinding2.llUnifiedAdLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "llUnifiedAdLayout");
        // Passes the ad view, its container and the native ad unit id from shared static state to
        // the loader, with a DispatchFunction as the last argument.
        helper.loadNativeAd(nativeAdView, frameLayout, AboutConstants.nativeAdId, new DispatchFunction(0));
    }

    /**
     * Order matters here. nativeAdHelper must be assigned before onResume reads it, and the
     * primary button listener is attached after the stage branches so that every stage gets it,
     * including stages the branches do not touch.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        // The ad unit id comes from shared static state rather than fragment arguments.
        // checkNotNullParameter fails at once, with the name in its message, if the id is null.
        String str = AboutConstants.interstitialAdId;
        Intrinsics.checkNotNullParameter(str, "interstitialAdId");
        // AppManager.preferences must already be set, or checkNotNull throws. A missing
        // PremiumKey reads as false, so the interstitial is still loaded.
        SharedPreferences sharedPreferences = AppManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Premium users get no interstitial ad.
        if (!sharedPreferences.getBoolean("PremiumKey", false)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            // The load is asynchronous. Its result goes only to AdLoadCallback, and this
            // method continues right away.
            InterstitialAd.load(activity, str, adRequest, new AdLoadCallback());
        }
        FragmentCounterBinding counterBinding = this.binding;
        Intrinsics.checkNotNull(counterBinding);
        // The stage number is passed to the string resource as a format argument. With stage 3,
        // for example, the title is active_step_title formatted with "3".
        String string = getResources().getString(R.string.active_step_title, String.valueOf(AboutConstants.stage));
        counterBinding.titleText.setText(string);
        this.nativeAdHelper = new NativeAdLoader(requireActivity());
        FragmentCounterBinding counterBinding2 = this.binding;
        Intrinsics.checkNotNull(counterBinding2);
        // The two CounterClickListener instances differ only in their int argument, 0 here and 1
        // for the primary button. Both hold a reference to this fragment.
        CounterClickListener clickListener = new CounterClickListener(this, 0);
        counterBinding2.secondaryButton.setOnClickListener(clickListener);
        // Only stages 2 and 3 change the layout. Any other value keeps the layout as inflated and
        // still gets the title text and both listeners.
        int counterValue = AboutConstants.stage;
        if (counterValue == 2) {
            FragmentCounterBinding counterBinding3 = this.binding;
            Intrinsics.checkNotNull(counterBinding3);
            // Stage 2 hides the second block and relabels the primary button with the battery
            // text.
            counterBinding3.secondLayout.setVisibility(View.GONE);
            FragmentCounterBinding counterBinding4 = this.binding;
            Intrinsics.checkNotNull(counterBinding4);
            String text = getString(R.string.go_optimize_battery);
            counterBinding4.primaryButton.setText(text);
        } else if (counterValue == 3) {
            FragmentCounterBinding counterBinding5 = this.binding;
            Intrinsics.checkNotNull(counterBinding5);
            // Stage 3 hides the first block and shows the counter block. No other path in this
            // method makes the counter block visible.
            counterBinding5.firstLayout.setVisibility(View.GONE);
            FragmentCounterBinding counterBinding6 = this.binding;
            Intrinsics.checkNotNull(counterBinding6);
            counterBinding6.counterLayout.setVisibility(View.VISIBLE);
            FragmentCounterBinding counterBinding7 = this.binding;
            Intrinsics.checkNotNull(counterBinding7);
            String string2 = getResources().getString(R.string.active_step_title, String.valueOf(AboutConstants.stage));
            // stepText gets the same formatted step title as titleText.
            counterBinding7.stepText.setText(string2);
            // lifecycleScope belongs to the fragment, not to its view, and is cancelled when the
            // fragment itself is destroyed. The coroutine starts at once on that scope's
            // main-thread dispatcher, and HomeNavigationCoroutine receives this fragment.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeNavigationCoroutine(this).run((Continuation) continuation));
        }
        FragmentCounterBinding counterBinding8 = this.binding;
        Intrinsics.checkNotNull(counterBinding8);
        CounterClickListener clickListener2 = new CounterClickListener(this, 1);
        counterBinding8.primaryButton.setOnClickListener(clickListener2);
    }
}
