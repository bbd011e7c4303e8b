/*
 * Handles every tap on the settings screen with one listener class; the index given by
 * SettingsFragment.onViewCreated picks the action. Index 0 calls loadTrailFragment on HomeActivity
 * and 1 shows an interstitial ad. Index 2 opens the developer's store page, 3 shows the rating
 * dialog, 4 shows the native ad dialog, and 5 or any higher index opens the share chooser. Indices
 * 2 to 5 share the fragment's clickEnabled flag: each clears it and launches a coroutine in the
 * fragment's lifecycle scope before acting. While the flag stays false, taps on any of those four
 * do nothing. The two dialogs report their results back through FeedbackAction.
 */
package app.about;

import app.receiver.ZeroArgDispatcher;

import app.ui.listeners.AboutConstants;
import app.ui.listeners.AppUtils;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.MultiActionClickListener;

import app.ads.InterstitialAdHelper;

import app.rating.RatingChangeListener;

import app.transport.RatingDialogBinding;

import androidx.viewbinding.ViewBindings;


import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.torteren.cleaner.ui.HomeActivity;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.torteren.cleaner.R;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Gives access to the host activity, the lifecycle scope, resources and the shared
     * clickEnabled flag.
     */
    public final SettingsFragment fragment;
    /**
     * Matches a case in onClick; SettingsFragment sets 0 through 5, and any value above 4 falls to
     * the share case.
     */
    public final int index;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment a = this.fragment;
        switch (index) {
            case 0: {
                HomeActivity instance;
                // getActivity returns null when the fragment is detached, and instanceof is false
                // for null, so a missing or different host is ignored.
                FragmentActivity hostActivity = a.getActivity();
                if (hostActivity instanceof HomeActivity) {
                    instance = (HomeActivity) hostActivity;
                } else {
                    instance = null;
                }
                if (instance != null) {
                    instance.loadTrailFragment();
                    return;
                }
                return;
            }
            case 1: {
                // Neither case 0 nor case 1 checks or clears clickEnabled, so these taps are never
                // blocked.
                ZeroArgDispatcher callback1 = new ZeroArgDispatcher(13, a);

                String str = AboutConstants.interstitialAdId;
                Activity activity = a.requireActivity();
                // requireActivity throws if the fragment is no longer attached.
                InterstitialAdHelper.showInterstitialAd(activity, str, callback1);
                return;

            }
            case 2: {
                if (a.clickEnabled) {
                    // The flag is cleared before the coroutine starts, so a quick second tap
                    // cannot launch a second coroutine or open the page twice.
                    a.clickEnabled = false;
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeveloperLinkCoroutine(a, null));
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    intent.setFlags(268435456);
                    a.startActivity(intent);
                    return;
                }
                return;
            }
            case 3: {
                if (a.clickEnabled) {
                    a.clickEnabled = false;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingCoroutine(a, null));
                    Activity context = a.requireActivity();
                    // Index 0 makes the callback treat its argument as a Float rating when the
                    // submit button passes it on.
                    FeedbackAction callback12 = new FeedbackAction(a, 0);
                    // Inflated without a parent because the dialog, not a container, becomes the
                    // owner of this view.
                    View inflate = context.getLayoutInflater().inflate(R.layout.rating_dialog, null, false);
                    // i always holds the ID being looked up. When a lookup returns null, the
                    // exception below names that view; a missing ratingBar gives a message ending
                    // in the ratingBar resource name.
                    int i = R.id.btnCancel;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                    if (materialButton != null) {
                        i = R.id.btnSubmit;
                        MaterialButton materialButton1 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
                        if (materialButton1 != null) {
                            i = R.id.ivRate;
                            // ivRate, llContent, tvSubtitle and tvText are only checked for
                            // presence and are not kept in the binding.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivRate)) != null) {
                                i = R.id.llContent;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llContent)) != null) {
                                    i = R.id.ratingBar;
                                    ScaleRatingBar scaleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(inflate, R.id.ratingBar);
                                    if (scaleRatingBar != null) {
                                        i = R.id.tvSubtitle;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubtitle)) != null) {
                                            i = R.id.tvText;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvText)) != null) {
                                                RatingDialogBinding ratingDialogBinding = new RatingDialogBinding((ConstraintLayout) inflate, materialButton, materialButton1, scaleRatingBar);
                                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                builder.setCancelable(true);
                                                builder.setView((ConstraintLayout) inflate);
                                                AlertDialog create = builder.create();
                                                Window window = create.getWindow();
                                                // getWindow may return null, so the custom
                                                // background is applied only when a window exists.
                                                if (window != null) {
                                                    View decorView = window.getDecorView();
                                                    if (decorView != null) {
                                                        decorView.setBackgroundResource(R.drawable.dialog_background);
                                                    }
                                                }
                                                create.show();
                                                // The rating bar, both buttons and the dialog are
                                                // wired only after show, using the views kept in the
                                                // binding.
                                                scaleRatingBar.setOnRatingChangeListener(new RatingChangeListener(ratingDialogBinding, 2, context));
                                                // Submit gets the FeedbackAction, the binding and
                                                // the dialog, so it can pass on the chosen rating
                                                // and close the dialog.
                                                materialButton1.setOnClickListener(new MultiActionClickListener(callback12, ratingDialogBinding, create, 0));
                                                materialButton.setOnClickListener(new DialogDismissListener(create, 1));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the lookups above returned null.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                // Reached when clickEnabled is already false; the tap is ignored.
                return;
            }
            case 4: {
                if (a.clickEnabled) {
                    a.clickEnabled = false;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdCoroutine(a, null));
                    Activity context2 = a.requireActivity();
                    String str2 = AboutConstants.nativeAdId;
                    // Index 1 makes the callback treat its argument as a Boolean; true opens the
                    // privacy page.
                    FeedbackAction callback13 = new FeedbackAction(a, 1);
                    AppUtils.showNativeAdDialog(context2, str2, callback13);
                    return;
                }
                return;
            }
            default: {
                if (a.clickEnabled) {
                    a.clickEnabled = false;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareCoroutine(a, null));
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", a.getResources().getString(R.string.app_share_subject));
                    // The share text is a localized prefix followed by the store link for this
                    // package, trimmed.
                    intent2.putExtra("android.intent.extra.TEXT", (a.getString(R.string.share_text) + "https://play.google.com/store/apps/details?id=" + a.requireActivity().getPackageName()).trim());
                    // The chooser asks the user to pick a sharing app each time, titled with the
                    // share_via string.
                    a.startActivity(Intent.createChooser(intent2, a.getString(R.string.share_via)));
                    return;
                }
                return;
            }
        }
    }
}
