/*
 * Shows a screen that lists either images or videos, chosen once in onCreate from the "media"
 * intent extra. onCreate inflates the layout, requires each child view by id, and then builds the
 * binding that every later method reads. It also installs a crash handler and fetches the
 * ImagesViewModel. Loading runs on background IO coroutines through collector objects that receive
 * this activity, and onResume starts a delayed-button coroutine each time the screen returns.
 * getMediaUri turns a file path into a MediaStore content URI, adding a row when none exists. A
 * static purchase-flow flag changes what a back press does.
 */
package com.torteren.cleaner.ui.caldador;

import callbacks.ActionHandler;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AppUtils;

import androidx.core.view.ViewCompat;


import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import binding.ActivityImagesBinding;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.ui.SystemBarsInsetsListener;
import com.torteren.cleaner.R;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;

import androidx.activity.OnBackPressedDispatcherKt;

import app.ui.adapter.CleanerListAdapter;

import base.HostActivity;

import ads.AdController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import crash.CrashHandler;



import java.io.File;
import java.util.ArrayList;

import app.caldador.ImageListCollector;
import app.caldador.CaldaDorClickListener;
import app.caldador.ImagesViewModel;
import app.caldador.ShowButtonAfterDelay;
import app.caldador.VideoListCollector;

import app.inapppurchase.InAppPurchaseFragment;

/**
 * As an AdController this activity gets the fragment callbacks below, which act on the fragment
 * container held in the binding.
 */
public final class CaldaDorActivity extends HostActivity implements AdController {
    public static final int $stable = 0;
    /**
     * Non-null only between onCreate and onDestroy, and fragmentCloseClicked reads it with no
     * check, so that method must run inside this window.
     */
    public ActivityImagesBinding binding;
    public ImagesViewModel viewModel;
    /**
     * Stays 0 when the intent has no extras or no "media" key, because getInt falls back to 0;
     * only a value of 1 changes the screen.
     */
    public int mediaType;
    public CleanerListAdapter imageLoader;
    public CleanerListAdapter videoLoader;
    /**
     * The four lists are final, so each is created once per activity instance and only its
     * contents can change.
     */
    public final ArrayList images = new ArrayList();
    public final ArrayList videos = new ArrayList();
    public final ArrayList selectedImages = new ArrayList();
    public final ArrayList selectedVideos = new ArrayList();
    public boolean paused;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after super so that the activity already has its base context when the locale
        // helper receives it.
        AppUtils.updateLocale(this);
    }

    /** Set once the back handler is added: the platform may ask for the dispatcher more than once. */
    private boolean backHandlerAdded;

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // Added on the first call only.
        if (!backHandlerAdded) {
            backHandlerAdded = true;
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            // 11 selects this activity's back-press action inside the shared handler
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new ActionHandler(11, this));
        }
        // Whether or not a handler was just added, the platform dispatcher is returned unchanged.
        OnBackInvokedDispatcher onBackInvokedDispatcher = super.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    @Override
    public final void onBackPressed() {
        // The flag is static, so it is shared by every screen. While it is set, a back press
        // clears it and only hides the fragment container, and the activity stays open.
        if (InAppPurchaseFragment.isPurchaseFlowActive) {
            InAppPurchaseFragment.isPurchaseFlowActive = false;
            fragmentCloseClicked();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void fragmentCloseClicked() {
        ActivityImagesBinding binding = this.binding;
        binding.fragmentContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, so the root only joins the window when
        // setContentView runs below.
        View view = getLayoutInflater().inflate(R.layout.activity_images, null, false);
        // Each lookup is checked at once. A missing id fails fast with a NullPointerException that
        // names the resource, instead of failing later in the binding.
        FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsContainer);
        if (firstFrame == null) {
            throw missingView(view, R.id.adsContainer);
        }
        FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsFrame);
        if (secondFrame == null) {
            throw missingView(view, R.id.adsFrame);
        }
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnDone);
        if (button == null) {
            throw missingView(view, R.id.btnDone);
        }
        // clTop, rvFilesProgress and tvLoadingAd are only checked to exist; none of them is passed
        // into the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTop) == null) {
            throw missingView(view, R.id.clTop);
        }
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (bannerContainer == null) {
            throw missingView(view, R.id.fragment_container);
        }
        GridView gridView = (GridView) ViewBindings.findChildViewById(view, R.id.gridView);
        if (gridView == null) {
            throw missingView(view, R.id.gridView);
        }
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (closeButton == null) {
            throw missingView(view, R.id.ivBack);
        }
        ImageView placeholderIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremium);
        if (placeholderIcon == null) {
            throw missingView(view, R.id.ivPremium);
        }
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieSelect);
        if (lottieView == null) {
            throw missingView(view, R.id.lottieSelect);
        }
        LottieAnimationView selectButton = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieTrial);
        if (selectButton == null) {
            throw missingView(view, R.id.lottieTrial);
        }
        // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null) {
            throw missingView(view, R.id.progressBar);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFiles);
        if (recyclerView == null) {
            throw missingView(view, R.id.rvFiles);
        }
        if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.rvFilesProgress) == null) {
            throw missingView(view, R.id.rvFilesProgress);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLoadingAd) == null) {
            throw missingView(view, R.id.tvLoadingAd);
        }
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressEmpty);
        if (firstText == null) {
            throw missingView(view, R.id.tvProgressEmpty);
        }
        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectAll);
        if (secondText == null) {
            throw missingView(view, R.id.tvSelectAll);
        }
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
        if (titleText == null) {
            throw missingView(view, R.id.tvTitle);
        }
        // Arguments are positional, so their order alone decides which binding field each view
        // fills. The local names here do not match the fields used later, such as backButton,
        // trialAnimation and premiumIcon.
        this.binding = new ActivityImagesBinding(rootLayout, firstFrame, secondFrame, button, bannerContainer, gridView, closeButton,
                placeholderIcon, lottieView, selectButton, progressBar, recyclerView, firstText, secondText, titleText);
        setContentView(rootLayout);
        // Runs after setContentView so that findViewById can find a view with id main; without it
        // the insets listener would get a null view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener(20));
        ActivityImagesBinding binding = this.binding;
        ConstraintLayout root = binding.root;
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.rootView = root;
        crashHandler.crashlytics = firebaseCrashlytics;
        // Replaces the process-wide default handler. Each onCreate installs a new handler bound to
        // this instance and its root view.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        Class<ImagesViewModel> modelClass = ImagesViewModel.class;
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Builds the same key that ViewModelProvider uses for a class,
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.caldador.ImagesViewModel". Because
        // the key is stable, a recreated activity gets the same instance back from its store.
        this.viewModel = (ImagesViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
        ActivityImagesBinding binding2 = this.binding;
        // The integer passed to each listener selects which action that shared listener class runs
        // for the view.
        binding2.backButton.setOnClickListener(new CaldaDorClickListener(this, 0));
        ActivityImagesBinding binding3 = this.binding;
        binding3.trialAnimation.setOnClickListener(new CaldaDorClickListener(this, 1));
        BaseBundle extras = getIntent().getExtras();
        // a media type of 1 switches the screen to videos
        if (extras != null && (this.mediaType = extras.getInt("media")) == 1) {
            ActivityImagesBinding binding4 = this.binding;
            binding4.premiumIcon.setImageResource(R.drawable.ic_video_freepik);
            ActivityImagesBinding binding5 = this.binding;
            String string = getResources().getString(R.string.videos);
            binding5.titleText.setText(string);
        }
        ActivityImagesBinding binding6 = this.binding;
        // The icon animation starts on every create, for both media types.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.load_animation);
        binding6.premiumIcon.startAnimation(loadAnimation);
    }

    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A finished fragment needs no work here; only the close path hides the container.
     */
    @Override
    public final void fragmentFinished() {
    }

    /**
     * Looks up the MediaStore row whose _data column equals the absolute path. On a hit it returns
     * the collection URI with that row id appended, so id 42 in the image collection gives
     * .../images/media/42. On a miss it inserts a row if the file exists and returns the URI from
     * that insert, and otherwise it returns null.
     */
    public final Uri getMediaUri(File file, boolean isImage) {
        Uri uri;
        String absolutePath = file.getAbsolutePath();
        if (isImage) {
            ContentResolver contentResolver = getContentResolver();
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor query = contentResolver.query(uri, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, null);
            // A null cursor and an empty cursor are both treated as a miss; the cursor is closed
            // before the insert path runs.
            if (query == null || !query.moveToFirst()) {
                if (query != null) query.close();
                if (file.exists()) {
                    ContentValues values = new ContentValues();
                    values.put("_data", absolutePath);
                    uri = getContentResolver().insert(uri, values);
                } else {
                    uri = null;
                }
            } else {
                // Only the first matching row is used. The _id column is always present because it
                // is the only column in the projection.
                int id = query.getInt(query.getColumnIndex("_id"));
                query.close();
                return Uri.withAppendedPath(uri, "" + id);
            }
        } else {
            // Same steps as the image branch, run against the video collection.
            ContentResolver contentResolver2 = getContentResolver();
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Cursor query2 = contentResolver2.query(uri, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, null);
            if (query2 == null || !query2.moveToFirst()) {
                if (query2 != null) query2.close();
                if (file.exists()) {
                    ContentValues values2 = new ContentValues();
                    values2.put("_data", absolutePath);
                    uri = getContentResolver().insert(uri, values2);
                } else {
                    uri = null;
                }
            } else {
                int id2 = query2.getInt(query2.getColumnIndex("_id"));
                query2.close();
                return Uri.withAppendedPath(uri, "" + id2);
            }
        }
        return uri;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the view references after destroy; any later call that reads the binding would
        // throw.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume launches another coroutine in the lifecycle scope, which is cancelled when
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowButtonAfterDelay(this));
    }

    public static final void loadImages(CaldaDorActivity caldaDorActivity) {
        // Acts as a null check: a null activity throws here before any work is launched.
        caldaDorActivity.getClass();
        // Each call creates a new scope on the IO dispatcher that is not tied to the activity
        // lifecycle, so repeated calls start separate collectors that can outlive the screen.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageListCollector(caldaDorActivity));
    }

    public static final void loadVideos(CaldaDorActivity caldaDorActivity) {
        caldaDorActivity.getClass();
        // Same as loadImages, but starts the video collector.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoListCollector(caldaDorActivity));
    }

    /**
     * Value that callers read before calling into this screen; like $stable it is always 0.
     */
    public static final int defaultMedia = 0;

    /** The view model under the name the list collectors read. */
    public final ImagesViewModel getIvViewModel() {
        // Returns null if called before onCreate has assigned the view model.
        return this.viewModel;
    }

    /** Instance form of {@link #loadImages(CaldaDorActivity)} for the Kotlin callers. */
    public final void loadImages() {
        loadImages(this);
    }

    /** Instance form of {@link #loadVideos(CaldaDorActivity)} for the Kotlin callers. */
    public final void loadVideos() {
        loadVideos(this);
    }

    /**
     * Runs before the close button finishes the screen: a purchase flow opened here ends with it,
     * so the static flag does not make the next screen's first back press only hide a container.
     */
    public final void prepareToFinish() {
        InAppPurchaseFragment.isPurchaseFlowActive = false;
    }
}
