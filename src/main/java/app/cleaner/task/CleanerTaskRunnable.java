/*
 * Runs one of three UI updates on the cleaner activity, chosen by the action code: 0 shows the
 * finished state and the follow-up option list, 1 opens the progress dialog for a cleaning run,
 * and any other code restores the controls and asks the user to pick files. Each branch reads the
 * activity's binding or its included dialog binding, which must be non-null, and changes views, so
 * it has to run on the main thread.
 */
package app.cleaner.task;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogProgressBinding;

import com.airbnb.lottie.LottieAnimationView;
import binding.ActivityCleanerBinding;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import adapter.CleanerOptionsAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import hooks.CleanerHooks;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import scan.DeviceInfo;

import app.ui.listeners.AboutConstants;
import com.torteren.cleaner.R;

public final class CleanerTaskRunnable implements Runnable {
    public final int action;
    public final CleanerActivity activity;

    public CleanerTaskRunnable(CleanerActivity cleanerActivity, int i) {
        this.action = i;
        this.activity = cleanerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup viewGroup = null;
        CleanerActivity host = this.activity;
        switch (this.action) {
            case 0:
                int i = CleanerActivity.initialFlag;
                // The shared extension map is emptied before the result is shown.
                AboutConstants.extensionMap.clear();
                DialogProgressBinding progressBinding = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding);
                // The dialog's animation view switches to the completion animation and loops it,
                // since a repeat count of -1 repeats forever.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) progressBinding.animationView;
                lottieAnimationView.setAnimation(R.raw.cleaner_done);
                lottieAnimationView.playAnimation();
                progressBinding.animationView.setRepeatCount(-1);
                // Dismissing the dialog is left to a coroutine in the activity's lifecycle scope,
                // which is cancelled if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CleanerDismissDialogCoroutineKt.cleanerDismissDialogCoroutine(host, (Continuation) continuation));
                DialogProgressBinding progressBinding2 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding2);
                String string = host.getResources().getString(R.string.cleaning_complete);
                progressBinding2.titleView.setText(string);
                ActivityCleanerBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                // The success message is appended on a new line after the activity's existing
                // status text.
                String status = host.status + "\n" + host.getResources().getString(R.string.cleaned_successfully);
                binding.statusText.setText(status);
                ActivityCleanerBinding binding2 = host.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.statusText.setVisibility(View.VISIBLE);
                ActivityCleanerBinding binding3 = host.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.okImage.setVisibility(View.VISIBLE);
                ActivityCleanerBinding binding4 = host.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.cleanButton.setVisibility(View.GONE);
                ActivityCleanerBinding binding5 = host.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.descriptionText.setVisibility(View.GONE);
                CleanerActivity cleanerActivity = host;
                String string2 = cleanerActivity.getResources().getString(R.string.battery);
                DeviceInfo deviceInfo = new DeviceInfo(string2, Integer.valueOf(R.drawable.ic_battery_saver));
                String string3 = host.getResources().getString(R.string.whatsapp);
                // Six option entries, each a label string and an icon resource, in this order.
                ArrayList arrayList = CollectionsKt.arrayListOf(new DeviceInfo[] {deviceInfo, new DeviceInfo(string3, Integer.valueOf(R.drawable.ic_whatsapp)), new DeviceInfo(host.getResources().getString(R.string.app_manager), Integer.valueOf(R.drawable.ic_app_manager)), new DeviceInfo(host.getResources().getString(R.string.videos), Integer.valueOf(R.drawable.ic_video)), new DeviceInfo(host.getResources().getString(R.string.image_cleaner), Integer.valueOf(R.drawable.ic_image)), new DeviceInfo(host.getResources().getString(R.string.device_info), Integer.valueOf(R.drawable.ic_device_info))});
                ActivityCleanerBinding binding6 = host.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.cleanButton.setEnabled(true);
                ActivityCleanerBinding binding7 = host.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.progressBar.setVisibility(View.GONE);
                ActivityCleanerBinding binding8 = host.binding;
                Intrinsics.checkNotNull(binding8);
                RecyclerView recyclerView = binding8.recyclerView;
                // The list uses a vertical, non-reversed layout, and its adapter gets the option
                // entries together with a CleanerActionListener built with action 0.
                recyclerView.setLayoutManager(new LinearLayoutManager(host, 1, false));
                CleanerActionListener cleanerActionListener = new CleanerActionListener(host, 0);
                recyclerView.setAdapter(new CleanerOptionsAdapter(arrayList, host, cleanerActionListener));
                ActivityCleanerBinding binding9 = host.binding;
                Intrinsics.checkNotNull(binding9);
                // setAnimation only attaches the fade-in; it plays the next time the list is
                // drawn.
                Animation loadAnimation = AnimationUtils.loadAnimation(host, com.torteren.cleaner.R.anim.fade_in);
                binding9.recyclerView.setAnimation(loadAnimation);
                CleanerHooks.onOptionsShown();
                return;
            case 1:
                int i2 = CleanerActivity.initialFlag;
                host.getClass();
                // A fresh non-cancelable builder is made for each run and kept on the activity, so
                // the progress dialog cannot be dismissed with back or an outside tap.
                host.dialogBuilder = new AlertDialog.Builder(host);
                AlertDialog.Builder builder = host.dialogBuilder;
                builder.setCancelable(false);
                DialogProgressBinding progressBinding3 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding3);
                // The dialog layout is reused across runs, so it is removed from any previous
                // parent first; adding a view that already has a parent throws
                // IllegalStateException.
                ViewParent parent = progressBinding3.contentLayout.getParent();
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    DialogProgressBinding progressBinding4 = host.includeBinding;
                    Intrinsics.checkNotNull(progressBinding4);
                    viewGroup.removeView(progressBinding4.contentLayout);
                }
                AlertDialog.Builder builder2 = host.dialogBuilder;
                Intrinsics.checkNotNull(builder2);
                DialogProgressBinding progressBinding5 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding5);
                builder2.setView(progressBinding5.contentLayout);
                AlertDialog.Builder builder3 = host.dialogBuilder;
                Intrinsics.checkNotNull(builder3);
                AlertDialog create = builder3.create();
                host.dialog = create;
                Intrinsics.checkNotNull(create);
                // The window and its decor view may be absent, so the dialog background is applied
                // only when both exist.
                Window window = create.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.setBackgroundResource(R.drawable.dialog_background);
                    }
                }
                Dialog dialog = host.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                // After the dialog is shown, its content is reset for cleaning: the cleaning
                // animation, the progress title and an empty subtitle, with each view fading in
                // through its own loaded animation instance.
                DialogProgressBinding progressBinding6 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding6);
                progressBinding6.animationView.setAnimation(R.raw.cleaning);
                DialogProgressBinding progressBinding7 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding7);
                String string4 = host.getResources().getString(R.string.progress_cleaning);
                progressBinding7.titleView.setText(string4);
                DialogProgressBinding progressBinding8 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding8);
                progressBinding8.subtitleView.setText("");
                DialogProgressBinding progressBinding9 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding9);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(host, com.torteren.cleaner.R.anim.fade_in);
                progressBinding9.animationView.startAnimation(loadAnimation2);
                DialogProgressBinding progressBinding10 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding10);
                Animation loadAnimation3 = AnimationUtils.loadAnimation(host, com.torteren.cleaner.R.anim.fade_in);
                progressBinding10.titleView.startAnimation(loadAnimation3);
                DialogProgressBinding progressBinding11 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding11);
                Animation loadAnimation4 = AnimationUtils.loadAnimation(host, com.torteren.cleaner.R.anim.fade_in);
                progressBinding11.progressBar.startAnimation(loadAnimation4);
                DialogProgressBinding progressBinding12 = host.includeBinding;
                Intrinsics.checkNotNull(progressBinding12);
                Animation loadAnimation5 = AnimationUtils.loadAnimation(host, com.torteren.cleaner.R.anim.fade_in);
                progressBinding12.subtitleView.startAnimation(loadAnimation5);
                ActivityCleanerBinding binding10 = host.binding;
                Intrinsics.checkNotNull(binding10);
                // The junk size text is hidden, the list and button are re-enabled, and the inline
                // progress bar is hidden while the dialog shows progress.
                binding10.junkSizeText.setVisibility(View.GONE);
                ActivityCleanerBinding binding11 = host.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.recyclerView.setEnabled(true);
                ActivityCleanerBinding binding12 = host.binding;
                Intrinsics.checkNotNull(binding12);
                binding12.cleanButton.setEnabled(true);
                ActivityCleanerBinding binding13 = host.binding;
                Intrinsics.checkNotNull(binding13);
                binding13.progressBar.setVisibility(View.GONE);
                return;
            default:
                // Restores the list, button and progress bar that the clean click changed, and
                // shows a short toast asking the user to select files; 0 is Toast.LENGTH_SHORT.
                ActivityCleanerBinding binding14 = host.binding;
                Intrinsics.checkNotNull(binding14);
                binding14.recyclerView.setEnabled(true);
                ActivityCleanerBinding binding15 = host.binding;
                Intrinsics.checkNotNull(binding15);
                binding15.cleanButton.setEnabled(true);
                ActivityCleanerBinding binding16 = host.binding;
                Intrinsics.checkNotNull(binding16);
                binding16.progressBar.setVisibility(View.GONE);
                String string5 = host.getResources().getString(R.string.please_select_files);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                Toast.makeText(host, string5, 0).show();
                return;
        }
    }
}
