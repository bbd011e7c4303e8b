/*
 * Shows the size of a shared media folder on external storage and offers a clean button for it.
 * onCreateView checks the layout and builds the binding. onViewCreated picks the folder path by
 * Android version, shows either the folder's formatted content size or a not-found message, and
 * keeps the folder in existingFile when it exists. It also starts an endless bounce on the clean
 * button, which onDestroyView stops before dropping the binding.
 */
package com.torteren.cleaner.ui.tasks.beginclean.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.listeners.AppUtils;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.cleaner.Folders;

import app.ui.menu.ClickHandler;

import sharedbinding.FragmentSecondBinding;

import androidx.viewbinding.ViewBindings;
import com.torteren.cleaner.R;

public final class SecondFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through checkNotNull.
     */
    public FragmentSecondBinding binding;
    /**
     * Null until onViewCreated finds the folder, and it stays null when the folder is missing. The
     * clean button is made visible only when the folder is found.
     */
    public File existingFile;
    /** The clean button's endless bounce, stopped with the view. */
    public YoYo.YoYoString bounce;

    /**
     * Stops the animation before clearing the binding, so the repeating bounce no longer drives
     * the button once its view tree is gone. The null check covers a view destroyed before
     * onViewCreated assigned bounce.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.bounce != null) {
            this.bounce.stop();
        }
        this.binding = null;
    }

    /**
     * missingId is set before each lookup, so the throw names the first absent view. For example,
     * if btnDone and cvClean exist but lottieSecond does not, the message names R.id.lottieSecond.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_second, parent, false);
        int missingId = R.id.btnDone;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnDone);
        if (materialButton != null) {
            missingId = R.id.cvClean;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvClean);
            if (materialCardView != null) {
                // The root is itself the ScrollView. It is cast without a lookup and returned as
                // the fragment's view.
                ScrollView scrollView = (ScrollView) inflate;
                missingId = R.id.lottieSecond;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieSecond);
                if (lottieAnimationView != null) {
                    missingId = R.id.tvCacheSize;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCacheSize);
                    if (textView != null) {
                        missingId = R.id.tvCacheTitle;
                        // tvCacheTitle is checked for presence only and is not stored in the
                        // binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvCacheTitle)) != null) {
                            missingId = R.id.tvCleaning;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCleaning);
                            if (textView2 != null) {
                                missingId = R.id.tvResult;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvResult);
                                if (textView3 != null) {
                                    this.binding = new FragmentSecondBinding(scrollView, materialButton, materialCardView, lottieAnimationView, textView, textView2, textView3);
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                    return scrollView;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The click listener is attached before the folder check, so it is set even when the folder is
     * missing and the button keeps its inflated visibility.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSecondBinding secondBinding = this.binding;
        Intrinsics.checkNotNull(secondBinding);
        ClickHandler clickListener = new ClickHandler(7, this);
        secondBinding.cleanButton.setOnClickListener(clickListener);
        // The shared media folder moved under Android/media with scoped storage (API 30).
        if (Build.VERSION.SDK_INT < 30) {
            // The path is under the external storage root. Below API 30 the size is shown as the
            // formatted size of the folder's content, as from API 30 on.
            File file = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/.Shared");
            // When the folder is absent, existingFile stays null and sizeText shows the not-found
            // string instead of a size.
            if (!file.exists()) {
                Log.d("tomas", "File Not exist in Lower Android.");
                FragmentSecondBinding secondBinding3 = this.binding;
                Intrinsics.checkNotNull(secondBinding3);
                secondBinding3.sizeText.setText(getResources().getString(R.string.no_folder_found));
            } else {
                this.existingFile = file;
                FragmentSecondBinding secondBinding4 = this.binding;
                Intrinsics.checkNotNull(secondBinding4);
                secondBinding4.cleanButton.setVisibility(View.VISIBLE);
                FragmentSecondBinding secondBinding5 = this.binding;
                Intrinsics.checkNotNull(secondBinding5);
                // The folder's content size in bytes is computed here on the main thread, during
                // view creation, and formatted for display.
                secondBinding5.sizeText.setText(AppUtils.formatBytes(Folders.contentSize(file)));
            }
        } else {
            // From API 30 on, the folder is looked for under Android/media inside the external
            // storage root.
            File file2 = new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/.Shared");
            if (!file2.exists()) {
                Log.d("tomas", "File Not exist in Higher Android.");
                FragmentSecondBinding secondBinding6 = this.binding;
                Intrinsics.checkNotNull(secondBinding6);
                secondBinding6.sizeText.setText(getResources().getString(R.string.no_folder_found));
            } else {
                Log.d("tomas", "File exist in Higher Android: " + file2.getTotalSpace());
                this.existingFile = file2;
                FragmentSecondBinding secondBinding7 = this.binding;
                Intrinsics.checkNotNull(secondBinding7);
                secondBinding7.cleanButton.setVisibility(View.VISIBLE);
                FragmentSecondBinding secondBinding8 = this.binding;
                Intrinsics.checkNotNull(secondBinding8);
                secondBinding8.sizeText.setText(AppUtils.formatBytes(Folders.contentSize(file2)));
            }
        }
        // Each bounce lasts 1500 ms, and repeat(-1) keeps it running until bounce.stop() in
        // onDestroyView. It starts whether or not the clean button was made visible above.
        YoYo.AnimationComposer composer = YoYo.with(Techniques.Bounce).duration(1500L).repeat(-1);
        FragmentSecondBinding secondBinding9 = this.binding;
        Intrinsics.checkNotNull(secondBinding9);
        this.bounce = composer.playOn(secondBinding9.cleanButton);
    }
}
