/*
 * Shows the detail rows for one device-information category, chosen by the int extra deviceInfo,
 * in a RecyclerView. onCreate builds the binding by hand and fails fast on a missing view. It also
 * installs an insets listener and a process-wide crash handler, reads the category and wires two
 * click listeners, but it does not fill the list. The list is filled through setupList, which
 * attaches the adapter and then runs DeviceInfoLoadingHider on the lifecycle scope. onStart
 * launches DeviceInfoLoadTask and onResume launches MediumLoadTask, both on the IO dispatcher,
 * while onResume and onPause register and unregister a battery-change receiver when registered is
 * true.
 */
package com.torteren.cleaner.ui.deviceinfo;

import app.receiver.AppBroadcastReceiver;

import androidx.viewbinding.ViewBindings;

import continuation.ItemBindHandler;

import databinding.ActivityDeviceInfoDetailsBinding;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torteren.cleaner.ui.SystemBarsInsetsListener;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;

import base.HostActivity;

import ads.AdController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.deviceinfo.DetailsClickListener;
import app.deviceinfo.MediumLoadTask;
import app.deviceinfo.DeviceInfoLoadingHider;
import app.deviceinfo.DeviceInfoLoadTask;

import app.inapppurchase.InAppPurchaseFragment;

import app.ui.listeners.AppUtils;

import app.ui.adapter.MultiTypeAdapter;

import callbacks.ActionHandler;

import androidx.activity.OnBackPressedDispatcherKt;

import crash.CrashHandler;
import com.torteren.cleaner.R;

public final class DeviceInfoDetailsActivity extends HostActivity implements AdController {
   public ActivityDeviceInfoDetailsBinding binding;
   /**
    * Starts at 0 and is set in onCreate from the deviceInfo extra; it stays 0 when the intent has
    * no extras.
    */
   public int deviceInfoType;
   /**
    * Starts true, and onDestroy sets it back to true.
    */
   public boolean firstRun = true;
   /**
    * Gates both the registration in onResume and the unregistration in onPause, and is cleared in
    * onDestroy.
    */
   public boolean registered;
   /**
    * Created once with the activity, because unregisterReceiver needs the very object that was
    * registered.
    */
   public final AppBroadcastReceiver batteryReceiver = new AppBroadcastReceiver(11, this);
   public static final int DEFAULT_TYPE = 0;

   /**
    * Touches the RecyclerView, so it must run on the main thread while binding is non-null, that
    * is, after onCreate and before onDestroy.
    */
   public static final void setupList(DeviceInfoDetailsActivity activity, ArrayList infoList) {
      ActivityDeviceInfoDetailsBinding currentBinding = activity.binding;
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
      currentBinding.recyclerView.setLayoutManager(layoutManager);
      ItemBindHandler itemHandler = new ItemBindHandler(9);
      MultiTypeAdapter adapter = new MultiTypeAdapter(3);
      adapter.data = infoList;
      adapter.listener = itemHandler;
      // The adapter is attached before the coroutine below is launched, so hideLoading runs only
      // after the list already holds infoList.
      currentBinding.recyclerView.setAdapter(adapter);
      // The empty context keeps the dispatcher of the lifecycle scope.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeviceInfoLoadingHider(activity).hideLoading((Continuation) continuation));
   }

   /**
    * Instance form of {@link #setupList(DeviceInfoDetailsActivity, ArrayList)} for the Kotlin
    * callers.
    */
   public final void setupList(ArrayList infoList) {
      setupList(this, infoList);
   }

   @Override
   public final void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      AppUtils.updateLocale(this);
   }

   @Override
   public final void fragmentCloseClicked() {
      ActivityDeviceInfoDetailsBinding currentBinding = this.binding;
      // Only sets the overlay frame to GONE; the view and anything inside it remain in the
      // hierarchy.
      currentBinding.overlayContainer.setVisibility(View.GONE);
   }

   @Override
   public final void fragmentFinished() {
   }

   /** Set once the back handler is added: the platform may ask for the dispatcher more than once. */
   private boolean backHandlerAdded;

   @Override
   public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
      // Registers an ActionHandler on the first call before returning the framework dispatcher.
      if (!backHandlerAdded) {
         backHandlerAdded = true;
         OnBackPressedDispatcher backDispatcher = this.getOnBackPressedDispatcher();
         ActionHandler backHandler = new ActionHandler(10, this);
         // A null owner keeps the callback independent of any lifecycle, and it is added enabled;
         // callbacks added later take priority over this one.
         OnBackPressedDispatcherKt.addCallback(backDispatcher, null, true, backHandler);
      }
      OnBackInvokedDispatcher invokedDispatcher = super.getOnBackInvokedDispatcher();
      return invokedDispatcher;
   }

   @Override
   public final void onBackPressed() {
      // The static flag is shared across screens. A press while it is true only clears it and
      // hides the overlay, and a second press then leaves the activity.
      if (InAppPurchaseFragment.isPurchaseFlowActive) {
         InAppPurchaseFragment.isPurchaseFlowActive = false;
         ActivityDeviceInfoDetailsBinding currentBinding = this.binding;
         currentBinding.overlayContainer.setVisibility(View.GONE);
      } else {
         // Lets the back-pressed dispatcher, including the ActionHandler registered above, handle
         // the press before finish() closes the activity regardless.
         super.onBackPressed();
         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // Inflated without a parent; setContentView attaches the root later.
      View view = this.getLayoutInflater().inflate(R.layout.activity_device_info_details, null, false);

      // Look up each required view; the id of the first missing one is reported below.
      int missingId = R.id.adsContainer;
      View child = ViewBindings.findChildViewById(view, R.id.adsContainer);
      if (child != null) {
         FrameLayout firstFrame = (FrameLayout)child;
         // missingId always holds the id being checked next. For example, if rvDeviceDetails is
         // absent, the exception below names rvDeviceDetails.
         missingId = R.id.adsFrame;
         child = ViewBindings.findChildViewById(view, R.id.adsFrame);
         if (child != null) {
            FrameLayout secondFrame = (FrameLayout)child;
            missingId = R.id.clTop;
            // clTop and tvLoadingAd must exist but are not kept in the binding.
            child = ViewBindings.findChildViewById(view, R.id.clTop);
            if (child != null) {
               missingId = R.id.fragment_container;
               child = ViewBindings.findChildViewById(view, R.id.fragment_container);
               if (child != null) {
                  FrameLayout overlayFrame = (FrameLayout)child;
                  missingId = R.id.ivBack;
                  child = ViewBindings.findChildViewById(view, R.id.ivBack);
                  if (child != null) {
                     ImageView clickableIcon = (ImageView)child;
                     missingId = R.id.lottieTrial;
                     child = ViewBindings.findChildViewById(view, R.id.lottieTrial);
                     if (child != null) {
                        LottieAnimationView lottieButton = (LottieAnimationView)child;
                        // The cast throws ClassCastException if the layout root is not a
                        // NestedScrollView.
                        NestedScrollView root = (NestedScrollView)view;
                        missingId = R.id.progressBar2;
                        child = ViewBindings.findChildViewById(view, R.id.progressBar2);
                        if (child != null) {
                           ProgressBar progressBar = (ProgressBar)child;
                           missingId = R.id.rvDeviceDetails;
                           child = ViewBindings.findChildViewById(view, R.id.rvDeviceDetails);
                           if (child != null) {
                              RecyclerView recyclerView = (RecyclerView)child;
                              missingId = R.id.tvLoadingAd;
                              child = ViewBindings.findChildViewById(view, R.id.tvLoadingAd);
                              if (child != null) {
                                 missingId = R.id.tvTitle;
                                 child = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                 if (child != null) {
                                    TextView statusText = (TextView)child;
                                    // Argument order must match the binding constructor: root, two
                                    // ad frames, overlay frame, ivBack image, Lottie view,
                                    // progress bar, list, then the tvTitle text.
                                    this.binding = new ActivityDeviceInfoDetailsBinding(root, firstFrame, secondFrame, overlayFrame, clickableIcon, lottieButton, progressBar, recyclerView, statusText);
                                    this.setContentView((View)root);
                                    // Found through the activity only after setContentView has
                                    // installed the content, otherwise the lookup would return
                                    // null.
                                    View insetsTarget = this.findViewById(R.id.main);
                                    SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(19);
                                    ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, insetsListener);
                                    ActivityDeviceInfoDetailsBinding currentBinding = this.binding;
                                    NestedScrollView rootView = (NestedScrollView) currentBinding.root;
                                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                    CrashHandler crashHandler = new CrashHandler();
                                    crashHandler.activity = this;
                                    crashHandler.rootView = rootView;
                                    crashHandler.crashlytics = crashlytics;
                                    // Replaces the default uncaught-exception handler for the
                                    // whole process with one holding this instance and its root
                                    // view.
                                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                                    BaseBundle extras = this.getIntent().getExtras();
                                    if (extras != null) {
                                       // getInt returns 0 when the key is absent, so extras
                                       // without deviceInfo give the same 0 as no extras at all.
                                       this.deviceInfoType = extras.getInt("deviceInfo");
                                    }

                                    currentBinding = this.binding;
                                    DetailsClickListener iconClickListener = new DetailsClickListener(this, 0);
                                    currentBinding.clickableIcon.setOnClickListener(iconClickListener);
                                    currentBinding = this.binding;
                                    // Both listeners share a class and differ by the second
                                    // argument: 0 for the ivBack view and 1 for the Lottie view.
                                    DetailsClickListener lottieClickListener = new DetailsClickListener(this, 1);
                                    currentBinding.lottieButton.setOnClickListener(lottieClickListener);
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

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // onPause has already run by this point, so any unregistering has happened before registered
      // is cleared here.
      this.registered = false;
      this.firstRun = true;
      this.binding = null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
      // so registered must be true only while the receiver really is registered.
      if (this.registered) {
         this.unregisterReceiver(this.batteryReceiver);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.registered) {
         // Battery-changed is a sticky broadcast, so the receiver gets the current battery state
         // as soon as it is registered, not only on the next change.
         IntentFilter filter = new android.content.IntentFilter("android.intent.action.BATTERY_CHANGED");
         this.getBaseContext().registerReceiver(this.batteryReceiver, filter);
      }

      // Starts again on every resume, and lifecycleScope cancels it when the activity is
      // destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MediumLoadTask.mediumLoadTask((Continuation) continuation));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // onStart runs before onResume, but both tasks go to the IO dispatcher, so
      // DeviceInfoLoadTask and MediumLoadTask may run in either order or at the same time. This
      // task also receives the activity.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeviceInfoLoadTask.deviceInfoLoadTask(this, (Continuation) continuation));
   }
}
