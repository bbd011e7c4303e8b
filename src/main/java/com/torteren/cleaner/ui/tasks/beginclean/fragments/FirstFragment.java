/*
 * Runs the junk scan step of the clean flow. onAttach calls the locale helper on the host
 * activity, and onCreateView then inflates the layout, checks the views it needs and delegates the
 * ad block check to NativeAdViewBinding. onCreateView also inflates a separate progress dialog
 * binding. onViewCreated puts the screen into its scanning state and starts a
 * PermissionCheckCoroutine on the IO dispatcher, handing it the whole fragment. The other public
 * fields start empty, false or null, and this class itself does not write them.
 */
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

import binding.DialogProgressBinding;

import androidx.viewbinding.ViewBindings;
import com.torteren.cleaner.R;

public final class FirstFragment extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView. Each use goes through checkNotNull, so a
     * late access throws instead of touching a destroyed view.
     */
    public FragmentFirstBinding binding;
    /**
     * Assigned at the end of onViewCreated, after the scan has been launched. Nothing in this
     * class reads it.
     */
    public NativeAdLoader nativeAdHelper;
    /**
     * Inflated in onCreateView from the same inflater and container. onDestroyView clears only
     * binding, so this field keeps its last value after the view is gone.
     */
    public DialogProgressBinding progressBinding;
    /**
     * Defaults to false. Like junkScanner, dialogBuilder and dialog below, it is never assigned in
     * this class.
     */
    public boolean completed;
    public JunkScanner junkScanner;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    /**
     * Final, so the list object stays the same for the fragment's whole life and only its contents
     * can change. It starts empty.
     */
    public final ArrayList<FileCategory> categories = new ArrayList<>();
    /**
     * Both strings start as "" rather than null, so reading them before anything is stored does
     * not throw.
     */
    public String currentStatus = "";
    public String summary = "";
    /** Set when Next asks for the ticked groups to be cleaned; the scan that follows deletes. */
    public boolean cleanRequested;
    /** The scan's total, formatted, and the size of the ticked groups, formatted. */
    public String junkSizeText;
    public String selectedSize;

    /**
     * Clears only binding. The scan coroutine started in onViewCreated is not tied to the view, so
     * it is unaffected by this call.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Runs before onCreateView, so AppUtils.updateLocale has been called on the activity before
     * any layout or string in this fragment is loaded. requireActivity works here because the
     * fragment is attached to its host by the time onAttach runs.
     */
    @Override
    public final void onAttach(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        super.onAttach(activity);
        AppUtils.updateLocale(requireActivity());
    }

    /**
     * Uses the same manual binding pattern as the counter screen: missingId is updated before each
     * lookup, so the final throw names the first view that was not found. For example, with
     * btnClean and clLoading present but clResult absent, the message names R.id.clResult.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_first, container, false);
        int missingId = R.id.btnClean;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnClean);
        if (materialButton != null) {
            missingId = R.id.clLoading;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clLoading);
            if (constraintLayout != null) {
                missingId = R.id.clResult;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clResult);
                if (constraintLayout2 != null) {
                    // The inflated root is itself the ConstraintLayout passed to the binding as
                    // its root. The cast throws a ClassCastException if the layout's top element
                    // is of another type.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                    missingId = R.id.llToolLoading;
                    // llToolLoading and tvFirstNote are checked for presence only and are not kept
                    // in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llToolLoading)) != null) {
                        missingId = R.id.llToolLoadingBar;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llToolLoadingBar);
                        if (linearLayout != null) {
                            missingId = R.id.llToolLoadingCard;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.llToolLoadingCard);
                            if (materialCardView != null) {
                                missingId = R.id.llToolSummary;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llToolSummary);
                                if (linearLayout2 != null) {
                                    missingId = R.id.llUnifiedView;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.llUnifiedView);
                                    if (frameLayout != null) {
                                        missingId = R.id.lottieScan;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieScan);
                                        if (lottieAnimationView != null) {
                                            missingId = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                            if (progressBar != null) {
                                                missingId = R.id.rvFiles;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFiles);
                                                if (recyclerView != null) {
                                                    missingId = R.id.scanProgress;
                                                    RoundedHorizontalProgressBar roundedHorizontalProgressBar = (RoundedHorizontalProgressBar) ViewBindings.findChildViewById(inflate, R.id.scanProgress);
                                                    if (roundedHorizontalProgressBar != null) {
                                                        missingId = R.id.tvDescription;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                                        if (textView != null) {
                                                            missingId = R.id.tvFirstDetail;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFirstDetail);
                                                            if (textView2 != null) {
                                                                missingId = R.id.tvFirstLabel;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFirstLabel);
                                                                if (textView3 != null) {
                                                                    missingId = R.id.tvFirstNote;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvFirstNote)) != null) {
                                                                        missingId = R.id.tvInfo;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInfo);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.tvInfoHint;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInfoHint);
                                                                            if (textView5 != null) {
                                                                                missingId = R.id.tvJunkSize;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvJunkSize);
                                                                                if (textView6 != null) {
                                                                                    missingId = R.id.tvRestoreHint;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRestoreHint);
                                                                                    if (textView7 != null) {
                                                                                        missingId = R.id.tvTitleFirst;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitleFirst);
                                                                                        if (textView8 != null) {
                                                                                            missingId = R.id.unifiedAd;
                                                                                            View adView = ViewBindings.findChildViewById(inflate, R.id.unifiedAd);
                                                                                            if (adView != null) {
                                                                                                // Validates the included native ad layout.
                                                                                                NativeAdViewBinding.bindNativeAdLayout(adView);
                                                                                                // The binding takes twenty views in total: the root
                                                                                                // and the nineteen views kept from the lookups
                                                                                                // above.
                                                                                                this.binding = new FragmentFirstBinding(constraintLayout3, materialButton, constraintLayout, constraintLayout2, linearLayout, materialCardView, linearLayout2, frameLayout, lottieAnimationView, progressBar, recyclerView, roundedHorizontalProgressBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                // Inflated only after the main binding has been
                                                                                                // built, so a missing view in the main layout throws
                                                                                                // before this dialog layout is ever inflated.
                                                                                                this.progressBinding = DialogProgressBinding.inflate(inflater, container);
                                                                                                FragmentFirstBinding firstBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(firstBinding);
                                                                                                ConstraintLayout root = firstBinding.root;
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                // The root returned here is the same
                                                                                                // ConstraintLayout as constraintLayout3.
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
        // Reached from any failed lookup above. getResourceName turns the stored id into its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Puts the screen into its scanning state before the scan starts, so the first frame shows the
     * animation and the progress card with the result parts hidden. Nothing in this method applies
     * scan results.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentFirstBinding firstBinding = this.binding;
        Intrinsics.checkNotNull(firstBinding);
        LottieAnimationView animationView = firstBinding.animationView;
        // Loads the scanning animation from R.raw.scanning_step and starts it at once.
        animationView.setAnimation(R.raw.scanning_step);
        animationView.playAnimation();
        FragmentFirstBinding firstBinding2 = this.binding;
        Intrinsics.checkNotNull(firstBinding2);
        // detailText, summaryLayout and actionButton are hidden and progressCard is shown, which
        // gives the screen its in-progress look.
        firstBinding2.detailText.setVisibility(View.GONE);
        FragmentFirstBinding firstBinding3 = this.binding;
        Intrinsics.checkNotNull(firstBinding3);
        // The status text comes from a resource, so it follows whatever locale is in effect after
        // onAttach.
        firstBinding3.statusText.setText(getResources().getString(R.string.scanning));
        FragmentFirstBinding firstBinding4 = this.binding;
        Intrinsics.checkNotNull(firstBinding4);
        firstBinding4.summaryLayout.setVisibility(View.GONE);
        FragmentFirstBinding firstBinding5 = this.binding;
        Intrinsics.checkNotNull(firstBinding5);
        firstBinding5.progressCard.setVisibility(View.VISIBLE);
        FragmentFirstBinding firstBinding6 = this.binding;
        Intrinsics.checkNotNull(firstBinding6);
        firstBinding6.actionButton.setVisibility(View.GONE);
        // Runs the scan on the background pool.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PermissionCheckCoroutine(this).run((Continuation) continuation));
        // Assigned only after launch returns. The launched coroutine runs on an IO thread, so it
        // may already be running when this line executes.
        this.nativeAdHelper = new NativeAdLoader(requireActivity());
    }
}
