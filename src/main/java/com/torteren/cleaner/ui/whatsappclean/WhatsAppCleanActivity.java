/*
 * Shows how much space a messenger's hidden .Shared media folder takes. onCreate inflates the
 * layout, checks every required view, builds the binding, installs a process-wide crash handler
 * and click listeners, then uses a stored timestamp to decide whether to look for the folder
 * again. The binding field is shared by all the callbacks: onCreate fills it, onStart,
 * onBackPressed and fragmentCloseClicked read it, and onDestroy clears it, so they depend on the
 * usual create, start, destroy order. A close callback from the hosted fragment, or a back press
 * while the purchase flow flag is set, hides mainContainer instead of leaving the screen.
 */
package com.torteren.cleaner.ui.whatsappclean;

import callbacks.ActionHandler;

import androidx.viewbinding.ViewBindings;

import bindings.BatteryViewBinding;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.inapppurchase.InAppPurchaseFragment;
import app.ui.listeners.AppUtils;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;

import crash.CrashHandler;

import base.HostActivity;

import ads.AdController;

import java.io.File;

import app.cleaner.Folders;
import java.util.WeakHashMap;

import listeners.CleanClickListener;

import com.torteren.cleaner.ui.SystemBarsInsetsListener;

public final class WhatsAppCleanActivity extends HostActivity implements AdController {
    /**
     * View references built in onCreate. The field is null before onCreate and after onDestroy,
     * and every reader passes it through Intrinsics.checkNotNull, which throws on null.
     */
    public BatteryViewBinding binding;
    /**
     * Folder found by the scan in onCreate. It stays null when the scan is skipped because the
     * stored timestamp is recent, or when no folder exists at the path for this API level.
     */
    public File scanFolder;

    @Override
    public final void attachBaseContext(Context newBase) {
        // super runs first so the base context is attached before AppUtils.updateLocale works on
        // this activity.
        super.attachBaseContext(newBase);
        AppUtils.updateLocale(this);
    }

    @Override
    public final void fragmentCloseClicked() {
        BatteryViewBinding batteryViewBinding = this.binding;
        Intrinsics.checkNotNull(batteryViewBinding);
        // Hides mainContainer, the same step onBackPressed takes while a purchase flow is active,
        // and the activity stays open.
        batteryViewBinding.mainContainer.setVisibility(View.GONE);
    }

    /**
     * Nothing to do when the hosted fragment finishes, so the screen keeps its current state.
     */
    @Override
    public final void fragmentFinished() {
    }

    /** Set once the back handler is added: the platform may ask for the dispatcher more than once. */
    private boolean backHandlerAdded;

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // The first call adds an ActionHandler to the back-pressed dispatcher before the platform
        // dispatcher is returned.
        if (!backHandlerAdded) {
            backHandlerAdded = true;
            // Registered enabled (true) with no lifecycle owner (null), so the callback stays on
            // the dispatcher until it is removed, not tied to a lifecycle.
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new ActionHandler(2, this));
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = super.getOnBackInvokedDispatcher();
        // Throws a NullPointerException naming the call if the platform returns null, rather than
        // passing null to the caller.
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "getOnBackInvokedDispatcher(...)");
        return onBackInvokedDispatcher;
    }

    @Override
    public final void onBackPressed() {
        // While the flag is set, the press only closes the purchase overlay: the flag is cleared,
        // mainContainer is hidden and the activity stays. A second press finds the flag false and
        // takes the normal path, which ends the activity.
        if (InAppPurchaseFragment.isPurchaseFlowActive) {
            InAppPurchaseFragment.isPurchaseFlowActive = false;
            BatteryViewBinding batteryViewBinding = this.binding;
            Intrinsics.checkNotNull(batteryViewBinding);
            batteryViewBinding.mainContainer.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String string;
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is turned on before the content view is set, so system-bar insets
        // are handled through the listener attached to the top view further down.
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached; setContentView attaches this root later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_whatsapp, (ViewGroup) null, false);
        // i always holds the ID of the view being looked up. If a lookup returns null, control
        // skips every nested block and reaches the throw at the end with that ID. For example, if
        // R.id.next is missing, i equals R.id.next there and the message names that resource.
        int i = R.id.adContainer2;
        // Each lookup runs only if the one before it succeeded, so the first missing view stops
        // the chain.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer2);
        if (frameLayout != null) {
            i = R.id.container1;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container1);
            if (frameLayout2 != null) {
                i = R.id.getProButton3;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.getProButton3);
                if (materialButton != null) {
                    i = R.id.layoutlatest;
                    // layoutlatest, textView4, textView7 and textView9 must exist, but only their
                    // presence is checked and they are not stored in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutlatest)) != null) {
                        i = R.id.latest;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.latest);
                        if (materialCardView != null) {
                            i = R.id.mainContainer;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.mainContainer);
                            if (frameLayout3 != null) {
                                i = R.id.next;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.next);
                                if (imageView != null) {
                                    i = R.id.starani;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.starani);
                                    if (imageView2 != null) {
                                        i = R.id.star_animation;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.star_animation);
                                        if (lottieAnimationView != null) {
                                            i = R.id.zi;
                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.zi);
                                            if (lottieAnimationView2 != null) {
                                                // The inflated root itself is cast, so the layout's
                                                // top-level element must be a NestedScrollView or
                                                // this cast throws ClassCastException.
                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                i = R.id.textView2;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView2);
                                                if (textView != null) {
                                                    i = R.id.textView4;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView4)) != null) {
                                                        i = R.id.textView7;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView7)) != null) {
                                                            i = R.id.textView8;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView8);
                                                            if (textView2 != null) {
                                                                i = R.id.textView9;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView9)) != null) {
                                                                    // Built only after every required view has been
                                                                    // found, so the binding never holds a null view
                                                                    // reference.
                                                                    BatteryViewBinding newBinding = new BatteryViewBinding(0);
                                                                    newBinding.root = nestedScrollView;
                                                                    newBinding.adContainer2 = frameLayout;
                                                                    newBinding.container1 = frameLayout2;
                                                                    newBinding.getProButton3 = materialButton;
                                                                    newBinding.latest = materialCardView;
                                                                    newBinding.mainContainer = frameLayout3;
                                                                    newBinding.next = imageView;
                                                                    newBinding.starani = imageView2;
                                                                    newBinding.starAnimation = lottieAnimationView;
                                                                    newBinding.zi = lottieAnimationView2;
                                                                    newBinding.textView2 = textView;
                                                                    newBinding.textView8 = textView2;
                                                                    this.binding = newBinding;
                                                                    setContentView(nestedScrollView);
                                                                    // Looked up on the activity, which works only after
                                                                    // setContentView. This view is not part of the
                                                                    // binding and its lookup is not null-checked.
                                                                    View viewById = findViewById(R.id.top);
                                                                    SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(20);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(viewById, insetsListener);
                                                                    BatteryViewBinding batteryViewBinding = this.binding;
                                                                    Intrinsics.checkNotNull(batteryViewBinding);
                                                                    NestedScrollView nestedScrollView2 = (NestedScrollView) batteryViewBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "getRoot(...)");
                                                                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                                                                    Intrinsics.checkNotNullExpressionValue(firebaseCrashlytics, "getInstance(...)");
                                                                    CrashHandler crashHandler = new CrashHandler();
                                                                    crashHandler.activity = this;
                                                                    crashHandler.rootView = nestedScrollView2;
                                                                    crashHandler.crashlytics = firebaseCrashlytics;
                                                                    // Replaces the process-wide default handler for
                                                                    // uncaught exceptions. The new handler holds this
                                                                    // activity, its root view and the Crashlytics
                                                                    // instance, and each call to onCreate installs a
                                                                    // fresh one.
                                                                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                                                                    BatteryViewBinding batteryViewBinding2 = this.binding;
                                                                    Intrinsics.checkNotNull(batteryViewBinding2);
                                                                    // Each of the three clickable views gets its own
                                                                    // CleanClickListener holding this activity, with
                                                                    // argument 0 for next, 1 for zi and 2 for
                                                                    // getProButton3.
                                                                    CleanClickListener clickListener = new CleanClickListener(this, 0);
                                                                    batteryViewBinding2.next.setOnClickListener(clickListener);
                                                                    BatteryViewBinding batteryViewBinding3 = this.binding;
                                                                    Intrinsics.checkNotNull(batteryViewBinding3);
                                                                    CleanClickListener clickListener2 = new CleanClickListener(this, 1);
                                                                    batteryViewBinding3.zi.setOnClickListener(clickListener2);
                                                                    BatteryViewBinding batteryViewBinding4 = this.binding;
                                                                    Intrinsics.checkNotNull(batteryViewBinding4);
                                                                    CleanClickListener clickListener3 = new CleanClickListener(this, 2);
                                                                    batteryViewBinding4.getProButton3.setOnClickListener(clickListener3);
                                                                    // Last scan time in milliseconds from the shared
                                                                    // AppManager preferences, or the fallback constant
                                                                    // when the key is absent. The elapsed time becomes
                                                                    // whole minutes by integer division: 6 min 0 s gives
                                                                    // 360000 / 60000 = 6 > 5, so the scan runs, while 5
                                                                    // min 59 s gives 359000 / 60000 = 5, so
                                                                    // no_cleaning_needed is shown. A stored time ahead
                                                                    // of the clock gives a negative difference and also
                                                                    // skips the scan.
                                                                    long j = AppManager.preferences.getLong("whatsappScanned", 1641032400000L);
                                                                    // Only look for the shared folder again when the last scan is more than five minutes old
                                                                    if ((System.currentTimeMillis() - j) / 60000 > 5) {
                                                                        // From API 30 the folder is looked for under
                                                                        // Android/media of external storage. Older versions
                                                                        // use the path directly under the storage root, and
                                                                        // both branches then update the screen the same way.
                                                                        if (Build.VERSION.SDK_INT >= 30) {
                                                                            File file = new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/.Shared");
                                                                            if (file.exists()) {
                                                                                // getTotalSpace reports the size of the partition
                                                                                // holding the folder, not the size of the folder's
                                                                                // contents.
                                                                                Log.d("jonas", "File exist in Higher Android: " + file.getTotalSpace());
                                                                                // Found: the folder is kept, getProButton3 is shown,
                                                                                // and textView2 shows the folder's content size
                                                                                // formatted by AppUtils.formatBytes.
                                                                                this.scanFolder = file;
                                                                                BatteryViewBinding batteryViewBinding5 = this.binding;
                                                                                Intrinsics.checkNotNull(batteryViewBinding5);
                                                                                batteryViewBinding5.getProButton3.setVisibility(View.VISIBLE);
                                                                                BatteryViewBinding batteryViewBinding6 = this.binding;
                                                                                Intrinsics.checkNotNull(batteryViewBinding6);
                                                                                // Folders.contentSize is called synchronously here,
                                                                                // on the main thread, during onCreate.
                                                                                String formatBytes = AppUtils.formatBytes(Folders.contentSize(file));
                                                                                batteryViewBinding6.textView2.setText(formatBytes);
                                                                            } else {
                                                                                // Not found: textView2 shows no_folder_found,
                                                                                // scanFolder stays null and getProButton3 keeps the
                                                                                // visibility set in the layout.
                                                                                Log.d("jonas", "File Not exist in Higher Android.");
                                                                                BatteryViewBinding batteryViewBinding7 = this.binding;
                                                                                Intrinsics.checkNotNull(batteryViewBinding7);
                                                                                string = getResources().getString(R.string.no_folder_found);
                                                                                batteryViewBinding7.textView2.setText(string);
                                                                            }
                                                                        } else {
                                                                            // Below API 30 the handling matches the branch
                                                                            // above, except that nothing is logged when the
                                                                            // folder exists.
                                                                            File file2 = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/.Shared");
                                                                            if (file2.exists()) {
                                                                                this.scanFolder = file2;
                                                                                BatteryViewBinding batteryViewBinding8 = this.binding;
                                                                                Intrinsics.checkNotNull(batteryViewBinding8);
                                                                                batteryViewBinding8.getProButton3.setVisibility(View.VISIBLE);
                                                                                BatteryViewBinding batteryViewBinding9 = this.binding;
                                                                                Intrinsics.checkNotNull(batteryViewBinding9);
                                                                                String sizeText = AppUtils.formatBytes(Folders.contentSize(file2));
                                                                                batteryViewBinding9.textView2.setText(sizeText);
                                                                            } else {
                                                                                Log.d("jonas", "File Not exist in Lower Android.");
                                                                                BatteryViewBinding batteryViewBinding10 = this.binding;
                                                                                Intrinsics.checkNotNull(batteryViewBinding10);
                                                                                string = getResources().getString(R.string.no_folder_found);
                                                                                batteryViewBinding10.textView2.setText(string);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Scanned too recently: no_cleaning_needed is shown
                                                                        // without touching the file system, so scanFolder
                                                                        // stays null and getProButton3 keeps its layout
                                                                        // visibility.
                                                                        BatteryViewBinding batteryViewBinding11 = this.binding;
                                                                        Intrinsics.checkNotNull(batteryViewBinding11);
                                                                        string = getResources().getString(R.string.no_cleaning_needed);
                                                                        batteryViewBinding11.textView2.setText(string);
                                                                    }
                                                                    // Normal exit. Control reaches the code below only
                                                                    // when a required view was missing.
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
                        }
                    }
                }
            }
        }
        // Turns the ID left in i into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // The screen cannot work without every required view, so a missing one ends onCreate with
        // an exception rather than a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the view references. Any callback that reads binding after this point fails its
        // null check.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        BatteryViewBinding batteryViewBinding = this.binding;
        Intrinsics.checkNotNull(batteryViewBinding);
        // Runs on every start, including a return from the background, so the fade_in animation
        // replays on starani each time the screen becomes visible.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        batteryViewBinding.starani.startAnimation(loadAnimation);
    }
}
