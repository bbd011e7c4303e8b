/*
 * Shows a fixed list of eight device-information categories in a RecyclerView and wires two
 * clickable views on the same screen. onCreate builds the view binding by hand and fails fast if a
 * required view is absent. It then installs an insets listener, a process-wide crash handler, a
 * fade-in animation, the list adapter and two click listeners. Every other method reads the shared
 * binding field, which is valid only from the end of onCreate until onDestroy clears it. A back
 * press first closes an active purchase overlay and otherwise finishes the activity, and each
 * onResume starts SlowLoadTask on the IO dispatcher.
 */
package com.torteren.cleaner.ui.deviceinfo;

import app.receiver.TwoArgDispatcher;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.AppUtils;

import databinding.ApplicationsManagerBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.inapppurchase.InAppPurchaseFragment;

import callbacks.ActionHandler;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.collections.CollectionsKt;

import app.ui.adapter.MultiTypeAdapter;

import crash.CrashHandler;

import scan.DeviceInfo;

import app.deviceinfo.SlowLoadTask;
import app.deviceinfo.ViewClickListener;
import com.torteren.cleaner.R;

public final class DeviceInfoActivity extends HostActivity implements AdController {
   /**
    * Holds the views found in onCreate; it is null before onCreate finishes and after onDestroy,
    * so a callback that reads it outside that window throws NullPointerException.
    */
   public ApplicationsManagerBinding binding;
   public static final int DEFAULT_TYPE = 0;

   @Override
   public final void attachBaseContext(Context base) {
      // Called first so the activity already has its base context when it is handed to
      // AppUtils.updateLocale below.
      super.attachBaseContext(base);
      AppUtils.updateLocale(this);
   }

   @Override
   public final void fragmentCloseClicked() {
      ApplicationsManagerBinding currentBinding = this.binding;
      // Setting GONE also takes the frame out of layout, but the view stays in the hierarchy and
      // can be made visible again.
      currentBinding.overlayContainer.setVisibility(View.GONE);
   }

   @Override
   public final void fragmentFinished() {
   }

   /** Set once the back handler is added: the platform may ask for the dispatcher more than once. */
   private boolean backHandlerAdded;

   @Override
   public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
      // Adds an ActionHandler to the back-pressed dispatcher on the first call, then returns the
      // framework dispatcher unchanged.
      if (!backHandlerAdded) {
         backHandlerAdded = true;
         OnBackPressedDispatcher backDispatcher = this.getOnBackPressedDispatcher();
         ActionHandler backHandler = new ActionHandler(9, this);
         // A null owner leaves the callback tied to no lifecycle, and true adds it enabled; the
         // dispatcher gives the most recently added enabled callback priority over earlier ones.
         OnBackPressedDispatcherKt.addCallback(backDispatcher, null, true, backHandler);
      }
      OnBackInvokedDispatcher invokedDispatcher = super.getOnBackInvokedDispatcher();
      return invokedDispatcher;
   }

   @Override
   public final void onBackPressed() {
      // The flag is a static field, so every reader shares it. With the flag true, one press
      // clears it and hides the overlay, and the next press takes the else branch and closes the
      // screen.
      if (InAppPurchaseFragment.isPurchaseFlowActive) {
         InAppPurchaseFragment.isPurchaseFlowActive = false;
         ApplicationsManagerBinding currentBinding = this.binding;
         currentBinding.overlayContainer.setVisibility(View.GONE);
      } else {
         // super.onBackPressed passes the press to the back-pressed dispatcher, which includes the
         // ActionHandler added above; finish() then closes the activity whatever that handler did.
         super.onBackPressed();
         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // Inflated with no parent and not attached; setContentView attaches the root afterwards.
      View view = this.getLayoutInflater().inflate(R.layout.activity_device_info, null, false);

      // Look up each required view; the id of the first missing one is reported below.
      int missingId = R.id.adsContainer;
      View child = ViewBindings.findChildViewById(view, R.id.adsContainer);
      if (child != null) {
         FrameLayout firstFrame = (FrameLayout)child;
         // missingId is updated just before each lookup, so it always names the view that failed.
         // For example, if ivPremium is absent, the chain stops at that check and the exception
         // below names ivPremium.
         missingId = R.id.adsFrame;
         child = ViewBindings.findChildViewById(view, R.id.adsFrame);
         if (child != null) {
            FrameLayout secondFrame = (FrameLayout)child;
            missingId = R.id.clTop;
            // clTop and tvLoadingAd are only checked for presence; neither is passed to the
            // binding.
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
                     missingId = R.id.ivPremium;
                     child = ViewBindings.findChildViewById(view, R.id.ivPremium);
                     if (child != null) {
                        ImageView animatedIcon = (ImageView)child;
                        missingId = R.id.lottieTrial;
                        child = ViewBindings.findChildViewById(view, R.id.lottieTrial);
                        if (child != null) {
                           LottieAnimationView lottieButton = (LottieAnimationView)child;
                           // The layout root must be a NestedScrollView, otherwise this cast
                           // throws ClassCastException before the remaining lookups run.
                           NestedScrollView root = (NestedScrollView)view;
                           missingId = R.id.rvDevice;
                           child = ViewBindings.findChildViewById(view, R.id.rvDevice);
                           if (child != null) {
                              RecyclerView recyclerView = (RecyclerView)child;
                              missingId = R.id.tvLoadingAd;
                              child = ViewBindings.findChildViewById(view, R.id.tvLoadingAd);
                              if (child != null) {
                                 // Argument order must match the binding constructor: root, the
                                 // two ad frames, the overlay frame, the ivBack and ivPremium
                                 // images, the Lottie view, then the list.
                                 this.binding = new ApplicationsManagerBinding(root, firstFrame, secondFrame, overlayFrame, clickableIcon, animatedIcon, lottieButton, recyclerView);
                                 this.setContentView((View)root);
                                 // Looked up only after setContentView, because before that the
                                 // activity has no content and findViewById would return null.
                                 View insetsTarget = this.findViewById(R.id.mainContainer);
                                 SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(18);
                                 ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, insetsListener);
                                 ApplicationsManagerBinding currentBinding = this.binding;
                                 NestedScrollView rootView = (NestedScrollView) currentBinding.root;
                                 FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                 CrashHandler crashHandler = new CrashHandler();
                                 crashHandler.activity = this;
                                 crashHandler.rootView = rootView;
                                 crashHandler.crashlytics = crashlytics;
                                 // This replaces the default handler for every thread in the
                                 // process, not just this screen, and each creation of the
                                 // activity installs a new handler that holds the newest instance
                                 // and root view.
                                 Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                                 currentBinding = this.binding;
                                 Animation animation = AnimationUtils.loadAnimation((Context)this, com.torteren.cleaner.R.anim.fade_in);
                                 currentBinding.animatedIcon.startAnimation(animation);
                                 // The order here is the display order, so position 0 is
                                 // device_info and position 7 is camera.
                                 ArrayList items = CollectionsKt.arrayListOf(new DeviceInfo[]{new DeviceInfo(this.getResources().getString(R.string.device_info), R.drawable.ic_device), new DeviceInfo(this.getResources().getString(R.string.processor), R.drawable.ic_processor), new DeviceInfo(this.getResources().getString(R.string.battery_details), R.drawable.ic_battery), new DeviceInfo(this.getResources().getString(R.string.wifi_network), R.drawable.ic_wifi), new DeviceInfo(this.getResources().getString(R.string.display), R.drawable.ic_display), new DeviceInfo(this.getResources().getString(R.string.ram), R.drawable.ic_ram), new DeviceInfo(this.getResources().getString(R.string.rom), R.drawable.ic_rom), new DeviceInfo(this.getResources().getString(R.string.camera), R.drawable.ic_camera)});
                                 currentBinding = this.binding;
                                 // 1 is LinearLayoutManager.VERTICAL, and false keeps items in
                                 // normal top-to-bottom order.
                                 LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                                 currentBinding.recyclerView.setLayoutManager(layoutManager);
                                 TwoArgDispatcher itemClickHandler = new TwoArgDispatcher(6, this);
                                 MultiTypeAdapter adapter = new MultiTypeAdapter(2);
                                 adapter.data = items;
                                 // Data and listener are set before setAdapter, so the adapter's
                                 // first bind already sees both.
                                 adapter.listener = itemClickHandler;
                                 currentBinding.recyclerView.setAdapter(adapter);
                                 currentBinding = this.binding;
                                 // Both views use the same listener class, told apart by the
                                 // second argument: 0 for the ivBack view and 1 for the Lottie
                                 // view.
                                 ViewClickListener iconClickListener = new ViewClickListener(this, 0);
                                 currentBinding.clickableIcon.setOnClickListener(iconClickListener);
                                 currentBinding = this.binding;
                                 ViewClickListener lottieClickListener = new ViewClickListener(this, 1);
                                 currentBinding.lottieButton.setOnClickListener(lottieClickListener);
                                 // Success ends here, so reaching the code after the nested checks
                                 // always means a view was missing.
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

      // getResourceName returns the package:type/name form, for example package:id/rvDevice, which
      // makes the message readable.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releases the view tree, so every later read of binding throws.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Launched on every resume, so returning to the screen starts the task again. lifecycleScope
      // cancels the task when the activity is destroyed, and the lambda ignores the scope and
      // forwards only the continuation.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SlowLoadTask.slowLoadTask((Continuation) continuation));
   }
}
