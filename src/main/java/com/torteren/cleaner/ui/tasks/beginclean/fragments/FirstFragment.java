package com.torteren.cleaner.ui.tasks.beginclean.fragments;

import app.receiver.PermissionCheckCoroutine;

import android.content.Context;

import app.ads.NativeAdLoader;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar;

import app.ui.listeners.AppUtils;

import databinding.FragmentFirstBinding;
import app.ads.binding.NativeAdViewBinding;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.junk.JunkScanner;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import scan.FileCategory;

import binding.SignalBinding;

import views.ViewFinder;

/**
 * Runs the junk scan screen with animation and progress. It holds the scan state that ScanTask
 * receives through this fragment.
 */
public final class FirstFragment extends Fragment {
    public FragmentFirstBinding binding;
    public NativeAdLoader nativeAdHelper;
    public SignalBinding progressBinding;
    public boolean completed;
    public JunkScanner junkScanner;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    /**
     * items is final and starts empty, so the list object is never replaced. currentStatus and
     * summary start as empty strings, not null.
     */
    public final ArrayList<FileCategory> categories = new ArrayList<>();
    public String currentStatus = "";
    public String summary = "";
    /** Set when Next asks for the ticked groups to be cleaned; the scan that follows deletes. */
    public boolean cleanRequested;
    /** The scan's total, formatted, and the size of the ticked groups, formatted. */
    public String junkSizeText;
    public String selectedSize;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onAttach(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // Settings are applied only after super.onAttach has attached the fragment to the
        // activity.
        super.onAttach(activity);
        AppUtils.updateLocale(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558491, container, false);
        // missingId is set before each lookup so that the final throw names the view that failed.
        int missingId = 2131361963;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(2131361963, inflate);
        if (materialButton != null) {
            missingId = 2131362003;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(2131362003, inflate);
            if (constraintLayout != null) {
                missingId = 2131362005;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(2131362005, inflate);
                if (constraintLayout2 != null) {
                    // The root is the inflated view itself. It is cast before any lookup runs.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                    missingId = 2131362300;
                    if (((LinearLayout) ViewFinder.findView(2131362300, inflate)) != null) {
                        missingId = 2131362301;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131362301, inflate);
                        if (linearLayout != null) {
                            missingId = 2131362302;
                            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(2131362302, inflate);
                            if (materialCardView != null) {
                                missingId = 2131362308;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131362308, inflate);
                                if (linearLayout2 != null) {
                                    missingId = 2131362317;
                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(2131362317, inflate);
                                    if (frameLayout != null) {
                                        missingId = 2131362325;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(2131362325, inflate);
                                        if (lottieAnimationView != null) {
                                            missingId = 2131362479;
                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131362479, inflate);
                                            if (progressBar != null) {
                                                missingId = 2131362535;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362535, inflate);
                                                if (recyclerView != null) {
                                                    missingId = 2131362544;
                                                    RoundedHorizontalProgressBar roundedHorizontalProgressBar = (RoundedHorizontalProgressBar) ViewFinder.findView(2131362544, inflate);
                                                    if (roundedHorizontalProgressBar != null) {
                                                        missingId = 2131362696;
                                                        TextView textView = (TextView) ViewFinder.findView(2131362696, inflate);
                                                        if (textView != null) {
                                                            missingId = 2131362700;
                                                            TextView textView2 = (TextView) ViewFinder.findView(2131362700, inflate);
                                                            if (textView2 != null) {
                                                                missingId = 2131362702;
                                                                TextView textView3 = (TextView) ViewFinder.findView(2131362702, inflate);
                                                                if (textView3 != null) {
                                                                    missingId = 2131362703;
                                                                    if (((TextView) ViewFinder.findView(2131362703, inflate)) != null) {
                                                                        missingId = 2131362707;
                                                                        TextView textView4 = (TextView) ViewFinder.findView(2131362707, inflate);
                                                                        if (textView4 != null) {
                                                                            missingId = 2131362708;
                                                                            TextView textView5 = (TextView) ViewFinder.findView(2131362708, inflate);
                                                                            if (textView5 != null) {
                                                                                missingId = 2131362709;
                                                                                TextView textView6 = (TextView) ViewFinder.findView(2131362709, inflate);
                                                                                if (textView6 != null) {
                                                                                    missingId = 2131362729;
                                                                                    TextView textView7 = (TextView) ViewFinder.findView(2131362729, inflate);
                                                                                    if (textView7 != null) {
                                                                                        missingId = 2131362743;
                                                                                        TextView textView8 = (TextView) ViewFinder.findView(2131362743, inflate);
                                                                                        if (textView8 != null) {
                                                                                            missingId = 2131362756;
                                                                                            View adView = ViewFinder.findView(2131362756, inflate);
                                                                                            if (adView != null) {
                                                                                                // Validates the included native ad layout.
                                                                                                NativeAdViewBinding.bindNativeAdLayout(adView);
                                                                                                // The binding is built only after the ad layout has
                                                                                                // been bound from adView.
                                                                                                this.binding = new FragmentFirstBinding(constraintLayout3, materialButton, constraintLayout, constraintLayout2, linearLayout, materialCardView, linearLayout2, frameLayout, lottieAnimationView, progressBar, recyclerView, roundedHorizontalProgressBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                // signalHelper uses the same inflater and container,
                                                                                                // and it is created only once the binding exists.
                                                                                                this.progressBinding = SignalBinding.inflate(inflater, container);
                                                                                                FragmentFirstBinding firstBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(firstBinding);
                                                                                                ConstraintLayout root = firstBinding.root;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Initial screen state: the animation plays, the status text is set, the detail text and
        // summary are hidden (8 is View.GONE), the progress card is shown (0 is View.VISIBLE), and
        // the action button is hidden.
        FragmentFirstBinding firstBinding = this.binding;
        Intrinsics.checkNotNull(firstBinding);
        LottieAnimationView animationView = firstBinding.animationView;
        animationView.setAnimation(2131951664);
        animationView.playAnimation();
        FragmentFirstBinding firstBinding2 = this.binding;
        Intrinsics.checkNotNull(firstBinding2);
        firstBinding2.detailText.setVisibility(8);
        FragmentFirstBinding firstBinding3 = this.binding;
        Intrinsics.checkNotNull(firstBinding3);
        firstBinding3.statusText.setText(getResources().getString(2132017771));
        FragmentFirstBinding firstBinding4 = this.binding;
        Intrinsics.checkNotNull(firstBinding4);
        firstBinding4.summaryLayout.setVisibility(8);
        FragmentFirstBinding firstBinding5 = this.binding;
        Intrinsics.checkNotNull(firstBinding5);
        firstBinding5.progressCard.setVisibility(0);
        FragmentFirstBinding firstBinding6 = this.binding;
        Intrinsics.checkNotNull(firstBinding6);
        firstBinding6.actionButton.setVisibility(8);
        // Runs the scan on the background pool.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PermissionCheckCoroutine(this).run((Continuation) continuation));
        // The native ad helper is created after the scan has been launched.
        this.nativeAdHelper = new NativeAdLoader(requireActivity());
    }
}
