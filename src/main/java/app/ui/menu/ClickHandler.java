/*
 * Routes a view click to the object the listener was built with: the integer kind picks a branch
 * of one switch, and the target is cast to the type that branch expects, so a mismatched pair only
 * fails, with a ClassCastException, when the click happens. The branches cover player settings
 * menus, the cleaning screens, APK deletion and uninstall requests, popup field helpers, an
 * expandable group, an offer dialog on the home screen and onboarding. Several branches launch
 * coroutines and then change the screen's views at once, without waiting for that work to finish.
 */
package app.ui.menu;

import app.databinding.FragmentApkListBinding;
import databinding.ApplicationsManagerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.popup.PasswordToggle;
import app.popup.PopupController;
import app.popup.PopupView;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import sharedbinding.FragmentSecondBinding;
import androidx.viewbinding.ViewBindings;
import binding.DialogProgressBinding;
import settings.AppState;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import app.receiver.DialogScanCoroutine;
import app.receiver.CloseAppsTask;
import app.receiver.SecondFragmentAnimationCoroutine;
import app.receiver.SizeCalculationCoroutine;
import app.ui.listeners.AboutConstants;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DismissHandler;
import app.ads.InterstitialAdHelper;
import databinding.FragmentFirstBinding;
import app.ui.adapter.ExpandableGroupHolder;
import app.home.PurchaseOrExitHandler;
import app.apk.ApkListFragment;
import app.apk.ApkStatusFragment;
import app.apk.DeleteFilesTask;
import scan.FileCategory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;
import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.SecondFragment;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.torteren.cleaner.R;

/**
 * One instance serves one kind/target pair; OptionAdapter, for example, builds kinds 1 and 3 with
 * itself as target, and branch 17 builds kind 10 for the redeem card.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; it is the only input that selects the branch in onClick.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch; its runtime type must match the cast that branch makes.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ViewUpdater.onButtonClick((ViewUpdater) obj);
                return;
            case 1:
                // OptionAdapter passes itself for kinds 1 and 3, and the player is always read
                // through its owning ViewUpdater rather than stored here.
                OptionAdapter optionAdapter = (OptionAdapter) obj;
                ViewUpdater viewUpdater = optionAdapter.owner;
                Player player = viewUpdater.player;
                // Acts only when the player exists and may set track selection parameters;
                // otherwise the click does nothing and the window stays open.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters parameters = viewUpdater.player.getTrackSelectionParameters();
                    Player player2 = viewUpdater.player;
                    // Throws NullPointerException at this point if the player returned no
                    // parameters, before any builder work starts.
                    parameters.getClass();
                    TrackSelectionParameters.Builder parametersBuilder = parameters.buildUpon();
                    // Clears all audio overrides and enables audio, then builds new parameters,
                    // because the old object is only read from.
                    parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_AUDIO);
                    parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false);
                    parameters = parametersBuilder.build();
                    player2.setTrackSelectionParameters(parameters);
                    // Puts the localized Auto label into element 1 of the settings adapter's
                    // details array, the entry this audio reset updates, before the window is
                    // dismissed.
                    String string = viewUpdater.getResources().getString(R.string.exo_track_selection_auto);
                    String[] strArr = viewUpdater.settingsAdapter.details;
                    strArr[1] = string;
                    viewUpdater.settingsWindow.dismiss();
                    return;
                }
                return;
            case 2:
                SettingViewHolder settingViewHolder = (SettingViewHolder) obj;
                // The row position picks the submenu: row 0 opens primaryMenu and row 1 opens
                // secondaryMenu. Any other value, including RecyclerView.NO_POSITION (-1) for a
                // detached holder, only closes the settings window.
                int bindingAdapterPosition = settingViewHolder.getBindingAdapterPosition();
                ViewUpdater viewUpdater2 = settingViewHolder.owner;
                View anchorView = viewUpdater2.anchorView;
                if (bindingAdapterPosition == 0) {
                    anchorView.getClass();
                    viewUpdater2.showMenu(viewUpdater2.primaryMenu, anchorView);
                } else if (bindingAdapterPosition == 1) {
                    anchorView.getClass();
                    viewUpdater2.showMenu(viewUpdater2.secondaryMenu, anchorView);
                } else {
                    viewUpdater2.settingsWindow.dismiss();
                }
                return;
            case 3:
                OptionAdapter optionAdapter2 = (OptionAdapter) obj;
                ViewUpdater viewUpdater3 = optionAdapter2.owner;
                Player player3 = viewUpdater3.player;
                // Text counterpart of branch 1: it drops every text track override and sets the
                // ignored text selection flags, then closes the window; unlike the audio branch it
                // leaves the details array unchanged.
                if (player3 != null && player3.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters parameters3 = viewUpdater3.player.getTrackSelectionParameters();
                    Player player4 = viewUpdater3.player;
                    parameters3.getClass();
                    TrackSelectionParameters.Builder parametersBuilder2 = parameters3.buildUpon();
                    parametersBuilder2.clearOverridesOfType(C.TRACK_TYPE_TEXT);
                    parametersBuilder2.setIgnoredTextSelectionFlags(-3);
                    TrackSelectionParameters parameters4 = parametersBuilder2.build();
                    player4.setTrackSelectionParameters(parameters4);
                    viewUpdater3.settingsWindow.dismiss();
                    return;
                }
                return;
            case 4:
                ControlsLayout controlsLayout = (ControlsLayout) obj;
                // resetAnimations runs before either animator starts, and also for a view with
                // neither overflow id, in which case it is the only effect of the click.
                controlsLayout.resetAnimations();
                if (view.getId() == R.id.exo_overflow_show) {
                    controlsLayout.firstAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        controlsLayout.secondAnimator.start();
                        return;
                    }
                    return;
                }
            case 5:
                ((BeginCleanActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                FirstFragment firstFragment = (FirstFragment) obj;
                // Set before any check, so the flag is already true even when the list is empty
                // and the toast path is taken.
                firstFragment.cleanRequested = true;
                ArrayList categories = firstFragment.categories;
                // Looks for the first category whose deletion value equals Boolean.TRUE; a null or
                // false value counts as unmarked. At the first match the work starts and the
                // branch returns, so later categories are not looked at here.
                if (categories != null && !categories.isEmpty()) {
                    Iterator categoryIterator = categories.iterator();
                    while (categoryIterator.hasNext()) {
                        if (Intrinsics.areEqual(((FileCategory) categoryIterator.next()).deletion, Boolean.TRUE)) {
                            kotlinx.coroutines.CoroutineDispatcher ioPool = Dispatchers.getIO();
                            // Launched on a new scope over the IO dispatcher with its own Job, not
                            // bound to the fragment's lifecycle; it runs whether or not the
                            // progress dialog below is shown.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioPool), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SizeCalculationCoroutine(firstFragment, null));
                            // With AppState.dialogDisabled set, only the size calculation runs: no
                            // dialog, no scan coroutine, and the action view stays visible.
                            if (!AppState.dialogDisabled) {
                                firstFragment.dialogBuilder = new AlertDialog.Builder(firstFragment.requireContext());
                                firstFragment.dialogBuilder.setCancelable(false);
                                DialogProgressBinding progressBinding = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding);
                                // The progress layout is reused from one click to the next, so it
                                // is detached from any earlier parent first; adding a view that
                                // still has a parent throws IllegalStateException.
                                ViewParent parent = progressBinding.root.getParent();
                                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                                if (viewGroup != null) {
                                    DialogProgressBinding progressBinding2 = firstFragment.progressBinding;
                                    Intrinsics.checkNotNull(progressBinding2);
                                    viewGroup.removeView(progressBinding2.root);
                                }
                                AlertDialog.Builder viewBuilder = firstFragment.dialogBuilder;
                                Intrinsics.checkNotNull(viewBuilder);
                                DialogProgressBinding progressBinding3 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding3);
                                viewBuilder.setView(progressBinding3.root);
                                AlertDialog.Builder createBuilder = firstFragment.dialogBuilder;
                                Intrinsics.checkNotNull(createBuilder);
                                AlertDialog progressDialog = createBuilder.create();
                                firstFragment.dialog = progressDialog;
                                Intrinsics.checkNotNull(progressDialog);
                                // The window and its decor view may be absent, in which case the
                                // dialog keeps the default background.
                                Window window = progressDialog.getWindow();
                                if (window != null) {
                                    View decorView = window.getDecorView();
                                    if (decorView != null) {
                                        decorView.setBackgroundResource(R.drawable.dialog_background);
                                    }
                                }
                                Dialog dialog = firstFragment.dialog;
                                Intrinsics.checkNotNull(dialog);
                                dialog.show();
                                DialogProgressBinding progressBinding4 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding4);
                                // Refills the reused layout for cleaning, with the cleaning
                                // animation, the cleaning title and an empty detail line,
                                // replacing whatever an earlier use left in it.
                                progressBinding4.animation.setAnimation(R.raw.cleaning);
                                DialogProgressBinding progressBinding5 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding5);
                                String string2 = firstFragment.getResources().getString(R.string.progress_cleaning);
                                progressBinding5.titleText.setText(string2);
                                DialogProgressBinding progressBinding6 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding6);
                                progressBinding6.detailText.setText("");
                                DialogProgressBinding progressBinding7 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding7);
                                // Each of the four views gets its own loaded fade-in animation
                                // rather than one shared Animation object.
                                Animation loadAnimation = AnimationUtils.loadAnimation(firstFragment.requireContext(), com.torteren.cleaner.R.anim.fade_in);
                                progressBinding7.animation.startAnimation(loadAnimation);
                                DialogProgressBinding progressBinding8 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding8);
                                Animation loadAnimation2 = AnimationUtils.loadAnimation(firstFragment.requireContext(), com.torteren.cleaner.R.anim.fade_in);
                                progressBinding8.titleText.startAnimation(loadAnimation2);
                                DialogProgressBinding progressBinding9 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding9);
                                Animation loadAnimation3 = AnimationUtils.loadAnimation(firstFragment.requireContext(), com.torteren.cleaner.R.anim.fade_in);
                                progressBinding9.progressBar.startAnimation(loadAnimation3);
                                DialogProgressBinding progressBinding10 = firstFragment.progressBinding;
                                Intrinsics.checkNotNull(progressBinding10);
                                Animation loadAnimation4 = AnimationUtils.loadAnimation(firstFragment.requireContext(), com.torteren.cleaner.R.anim.fade_in);
                                progressBinding10.detailText.startAnimation(loadAnimation4);
                                // The scan starts on another new IO scope only once the dialog is
                                // up; the lambda adapts DialogScanCoroutine.run to the shape
                                // launch expects.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioPool), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DialogScanCoroutine(firstFragment).run((Continuation) cont));
                                FragmentFirstBinding firstBinding = firstFragment.binding;
                                Intrinsics.checkNotNull(firstBinding);
                                // 8 is View.GONE, hiding the action view while cleaning runs.
                                firstBinding.actionView.setVisibility(8);
                            }
                            return;
                        }
                    }
                }
                // Nothing marked for deletion
                Toast.makeText(firstFragment.requireContext(), firstFragment.getResources().getString(R.string.please_select_files), 0).show();
                return;
            case 7:
                SecondFragment secondFragment = (SecondFragment) obj;
                FragmentSecondBinding dialogCleanBinding = secondFragment.binding;
                Intrinsics.checkNotNull(dialogCleanBinding);
                // The card and action button are hidden first, before the folder work and
                // preference write below.
                dialogCleanBinding.card.setVisibility(View.GONE);
                FragmentSecondBinding dialogCleanBinding2 = secondFragment.binding;
                Intrinsics.checkNotNull(dialogCleanBinding2);
                dialogCleanBinding2.actionButton.setVisibility(View.GONE);
                // Empties the folder only if it is set and exists; the folder itself stays.
                File file = secondFragment.existingFile;
                if (file != null && file.exists()) {
                    File file2 = secondFragment.existingFile;
                    if (file2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("existingFile");
                        throw null;
                    }
                    app.cleaner.Folders.emptyFolder(file2);
                }
                // AppManager.preferences must already be set when this click arrives, or
                // checkNotNull throws NullPointerException.
                SharedPreferences sharedPreferences = AppManager.preferences;
                Intrinsics.checkNotNull(sharedPreferences);
                // Stores the current epoch milliseconds under the scan timestamp key; apply
                // updates the in-memory value at once and writes to disk asynchronously.
                sharedPreferences.edit().putLong("whatsappScanned", System.currentTimeMillis()).apply();
                // Runs in the fragment's lifecycle scope, so the animation is cancelled if that
                // lifecycle is destroyed, unlike the IO launches of branches 6 and 18.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(secondFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SecondFragmentAnimationCoroutine.secondFragmentAnimation(secondFragment, (Continuation) cont));
                return;
            case 8:
                ThirdFragment thirdFragment = (ThirdFragment) obj;
                // Hands a CloseAppsTask for this fragment to the interstitial helper together with
                // the configured ad id; this branch does nothing else.
                InterstitialAdHelper.showInterstitialAd(thirdFragment.requireActivity(), AboutConstants.interstitialAdId, new CloseAppsTask(thirdFragment, 0));
                return;
            case 9:
                ((Function1) obj).invoke(Boolean.TRUE);
                return;
            case 10:
                ((PurchaseOrExitHandler) obj).invoke(Boolean.TRUE);
                return;
            case 11:
                PopupController popupController = (PopupController) obj;
                EditText editText = popupController.editText;
                // With no edit text the click does nothing, not even a refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place instead of setting new text; a
                        // null Editable skips the clear, but refresh still runs.
                        text.clear();
                    }
                    popupController.refresh();
                    return;
                }
                return;
            case 12:
                ((PopupView) obj).onIconClick();
                return;
            case 13:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.textField;
                if (textView != null) {
                    // The end of the selection is saved before the transformation changes and
                    // restored afterwards; a negative value means there is no selection, so
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textField;
                    // Works as a toggle: a password mask is removed, and anything else, including
                    // no transformation at all, becomes a password mask.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textField.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                    return;
                }
                return;
            case 14:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 15:
                ((com.google.android.material.datepicker.MaterialDatePicker) obj).getSelection();
                throw null;
            case 16:
                ExpandableGroupHolder groupHolder = (ExpandableGroupHolder) obj;
                // Visibility 0 is VISIBLE and 8 is GONE; the arrow sits at 90 degrees while
                // collapsed and at 270 while expanded.
                if (((RecyclerView) groupHolder.binding.list).getVisibility() == 0) {
                    ((RecyclerView) groupHolder.binding.list).setVisibility(8);
                    ((ImageView) groupHolder.binding.icon).setRotation(90.0f);
                    return;
                } else {
                    ((RecyclerView) groupHolder.binding.list).setVisibility(0);
                    ((ImageView) groupHolder.binding.icon).setRotation(270.0f);
                    return;
                }
            case 17:
                HomeActivity homeActivity = (HomeActivity) obj;
                ApplicationsManagerBinding applicationsManagerBinding = homeActivity.binding;
                // The binding must be set up before this click, otherwise the
                // uninitialized-property exception is thrown.
                if (applicationsManagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                applicationsManagerBinding.animation.setVisibility(View.GONE);
                // This handler, built with mode 1, is handed both to the redeem card's click and
                // to the dialog's dismiss listener.
                PurchaseOrExitHandler purchaseOrExitHandler = new PurchaseOrExitHandler(homeActivity, 1);
                View dialogView = homeActivity.getLayoutInflater().inflate(R.layout.layout_offer_dialog, null, false);
                // Look up the dialog's views; the id of the first missing one is reported
                int missingId = R.id.cvRedeem;
                View actionCard = (MaterialCardView) ViewBindings.findChildViewById(dialogView, R.id.cvRedeem);
                if (actionCard != null) {
                    missingId = R.id.ivClose;
                    View closeIcon = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.ivClose);
                    if (closeIcon != null) {
                        missingId = R.id.ivCrown;
                        // The crown, star, box and title views are only checked to exist; none of
                        // them is used afterwards.
                        if ((ImageView) ViewBindings.findChildViewById(dialogView, R.id.ivCrown) != null) {
                            missingId = R.id.ivStar;
                            if ((ImageView) ViewBindings.findChildViewById(dialogView, R.id.ivStar) != null) {
                                missingId = R.id.llUnifiedBox;
                                if ((LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.llUnifiedBox) != null) {
                                    missingId = R.id.tvTitleOffer;
                                    if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvTitleOffer) != null) {
                                        missingId = R.id.tvYearPrice;
                                        TextView priceView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvYearPrice);
                                        if (priceView != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout) dialogView;
                                            AlertDialog.Builder exitBuilder = new AlertDialog.Builder(homeActivity);
                                            exitBuilder.setCancelable(true);
                                            exitBuilder.setView(layout);
                                            AlertDialog exitDialog = exitBuilder.create();
                                            Window exitWindow = exitDialog.getWindow();
                                            if (exitWindow != null) {
                                                View exitDecorView = exitWindow.getDecorView();
                                                if (exitDecorView != null) {
                                                    exitDecorView.setBackgroundResource(R.drawable.dialog_background);
                                                }
                                            }
                                            // Showing a dialog on a finishing or destroyed
                                            // activity fails with a window token error, so it is
                                            // only logged; the listeners below are still attached
                                            // to the dialog that was not shown.
                                            if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                                exitDialog.show();
                                            } else {
                                                Log.e("DialogError", "Activity is not valid for showing a dialog");
                                            }
                                            actionCard.setOnClickListener(new ClickHandler(10, purchaseOrExitHandler));
                                            closeIcon.setOnClickListener(new DialogDismissListener(exitDialog, 0));
                                            exitDialog.setOnDismissListener(new DismissHandler(0, purchaseOrExitHandler));
                                            // Replace the default price in the text with the configured one
                                            if (!StringsKt.isBlank(AboutConstants.priceText)) {
                                                String priceLabel = priceView.getText().toString();
                                                // Matches the literal text $59.99, with the dollar
                                                // sign and dot escaped; only its first occurrence is
                                                // replaced, and a label without it is set back
                                                // unchanged.
                                                Pattern compile = Pattern.compile("\\$59\\.99");
                                                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                                // Escapes $ and backslash in the configured price;
                                                // unescaped, a price such as $4.99 would be read as
                                                // a reference to group 4 of the pattern.
                                                String quoteReplacement = Matcher.quoteReplacement(AboutConstants.priceText);
                                                Intrinsics.checkNotNullExpressionValue(quoteReplacement, "quoteReplacement(...)");
                                                Intrinsics.checkNotNullParameter(priceLabel, "input");
                                                String replaceFirst = compile.matcher(priceLabel).replaceFirst(quoteReplacement);
                                                Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
                                                priceView.setText(replaceFirst);
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup fails; missingId then holds the id of the first absent
                // view, for example ivStar when the card, close icon and crown exist but the star
                // does not.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 18:
                ApkListFragment apkListFragment = (ApkListFragment) obj;
                if (!apkListFragment.selectedItems.isEmpty()) {
                    ArrayList pending = apkListFragment.selectedItems;
                    // The selection is copied into a new Set before the launch because the list is
                    // cleared right after it; duplicate entries end up as one.
                    Set set = CollectionsKt.toSet(pending);
                    // Deletion runs on a new IO scope while the lines below change the views on
                    // the click thread straight away.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeleteFilesTask.deleteFilesTask(set, apkListFragment, (Continuation) cont));
                    pending.clear();
                    // Shows progress and disables the list and button before onResume runs.
                    FragmentApkListBinding listBinding = apkListFragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding.progress.setVisibility(View.VISIBLE);
                    FragmentApkListBinding listBinding2 = apkListFragment.binding;
                    if (listBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding2.list.setEnabled(false);
                    FragmentApkListBinding listBinding3 = apkListFragment.binding;
                    if (listBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding3.button.setEnabled(false);
                    apkListFragment.onResume();
                    return;
                }
                // An empty selection only shows a short toast: no coroutine starts and no view
                // changes.
                Toast.makeText(apkListFragment.requireContext(), apkListFragment.getResources().getString(R.string.no_item_selected), 0).show();
                return;
            case 19:
                ApkStatusFragment apkStatusFragment = (ApkStatusFragment) obj;
                if (!apkStatusFragment.items.isEmpty()) {
                    ArrayList apps = apkStatusFragment.items;
                    // Package names are collected first, with the list size as initial capacity;
                    // then one ACTION_DELETE intent with a package: URI is sent per app, so three
                    // selected apps open three uninstall requests in a row.
                    ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(apps, 10));
                    Iterator appIterator = apps.iterator();
                    while (appIterator.hasNext()) {
                        packageNames.add(((ApplicationInfo) appIterator.next()).packageName);
                    }
                    Context context = apkStatusFragment.requireContext();
                    Iterator nameIterator = packageNames.iterator();
                    while (nameIterator.hasNext()) {
                        Uri uri = Uri.fromParts("package", (String) nameIterator.next(), null);
                        // startActivity returns without waiting for the user's answer, so the list
                        // is cleared and the views are disabled while the uninstall prompts may
                        // still be open.
                        context.startActivity(new Intent("android.intent.action.DELETE", uri));
                    }
                    apps.clear();
                    FragmentApkListBinding listBinding4 = apkStatusFragment.binding;
                    if (listBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding4.progress.setVisibility(View.VISIBLE);
                    FragmentApkListBinding listBinding5 = apkStatusFragment.binding;
                    if (listBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding5.list.setEnabled(false);
                    FragmentApkListBinding listBinding6 = apkStatusFragment.binding;
                    if (listBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding6.button.setEnabled(false);
                    apkStatusFragment.onResume();
                    return;
                }
                // An empty list only shows a short toast and starts no uninstall request.
                Toast.makeText(apkStatusFragment.requireContext(), apkStatusFragment.getResources().getString(R.string.no_app_selected), 0).show();
                return;
            default:
                ((OnBoardActivity) obj).goToNextPage();
                return;
        }
    }
}
