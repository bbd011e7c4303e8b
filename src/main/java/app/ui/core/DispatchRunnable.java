/*
 * Runs one of many small deferred actions, chosen by an integer kind and applied to a single
 * target object. The target is cast to the type that kind expects. The constructor only stores
 * kind and target, and run switches on kind. Kinds 0 through 28 have their own case; any other
 * value treats the target as an Activity and recreates it through ActivityCompat. As a Runnable it
 * can be posted to a handler or executor so the action runs later on that thread. A target of the
 * wrong type for its kind fails with ClassCastException at the cast.
 */
package app.ui.core;

import app.surface.SurfaceConsumer;

import app.ui.menu.ViewUpdater;

import app.playback.PlaybackHolder;
import app.playback.PlayerControl;

import com.airbnb.lottie.LottieResult;
import app.loader.AsyncResultTask;
import app.loader.ResourceLoader;
import com.airbnb.lottie.LottieListener;

import app.compat.ActivityLifecycleHook;
import app.compat.ActivityRecreateHelper;

import app.sheet.SheetDragState;

import app.refcount.RefCountedTask;

import app.popup.PopupController;
import app.popup.PopupView;

import app.actions.DelayedAction;

import app.sink.ResultSink;

import app.video.SurfaceHolderState;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import androidx.media3.common.util.Util;
import com.airbnb.lottie.utils.Logger;

import androidx.customview.widget.ViewDragHelper;

import androidx.core.app.ActivityCompat;
import cydeno.PendingRunnableHolder;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.DefaultTimeBar;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the action performed in run; 0 through 28 map to their own case and every other
     * value reaches the default recreate.
     */
    public final int kind;
    /**
     * The one object the chosen action works on; its required type depends on kind, for example a
     * View for kinds 0 and 25 and an Activity for kinds 5, 27 and the default.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean isPopupShowing;
        // Starts true and is only cleared in case 6, when there is no drag helper or the helper
        // reports that settling has finished; the other cases ignore it.
        boolean settling = true;
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                        .getSystemService(InputMethodManager.class);
                // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
                return;
            // Simulates a D-pad center press on the time bar by calling its onKeyDown directly
            // with a synthetic ACTION_DOWN event.
            case 1:
                ((DefaultTimeBar) this.target).onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
                return;
            case 2:
                ((ViewUpdater) this.target).update();
                return;
            case 3:
                DefaultAnalyticsCollector reportingController = (DefaultAnalyticsCollector) this.target;
                reportingController.release();
                return;
            case 4:
                PlaybackHolder playbackHolder = (PlaybackHolder) this.target;
                // 300000 ms is five minutes. At 300000 or more the control is flagged expired and
                // the counter is reset to 0, so counting starts again. At 299999 nothing changes.
                if (playbackHolder.elapsedMs >= 300000) {
                    ((PlayerControl) playbackHolder.controlHolder.control).expired = true;
                    playbackHolder.elapsedMs = 0L;
                    return;
                }
                return;
            case 5:
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    // API 28 and up recreate directly. Older releases try the reflective path
                    // below, which falls back to a plain recreate whenever a reflective member is
                    // missing, a field reads null, or any step throws.
                    if (i >= 28) {
                        Class threadClass = ActivityRecreateHelper.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class threadClass = ActivityRecreateHelper.activityThreadClass;
                        // Only API 26 and 27 use the reflective requestRelaunchMethod instead of
                        // recreate, so on those versions the path also needs that method to have
                        // been found.
                        boolean needsRelaunch = i == 26 || i == 27;
                        Method method = ActivityRecreateHelper.requestRelaunchMethod;
                        boolean relaunched = false;
                        // Requires the relaunch method when it is needed and at least one of the
                        // two stop methods; otherwise relaunched stays false and the plain
                        // recreate runs.
                        if ((!needsRelaunch || method != null) && (ActivityRecreateHelper.performStopLegacyMethod != null || ActivityRecreateHelper.performStopMethod != null)) {
                            try {
                                // The activity's token and main thread are read through reflective
                                // fields. Both must be non-null before anything is registered or
                                // posted.
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The hook is registered with the application before the
                                        // relaunch. A DelayedAction of kind 3 carrying the token
                                        // is queued on the main handler; what it does is defined
                                        // in DelayedAction.
                                        ActivityLifecycleHook activityLifecycleHook = new ActivityLifecycleHook(activity);
                                        application.registerActivityLifecycleCallbacks(activityLifecycleHook);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        handler.post(new DelayedAction(activityLifecycleHook, 3, token));
                                        try {
                                            if (needsRelaunch) {
                                                // Passes the token followed by fixed null, zero and
                                                // false arguments to the reflective relaunch call.
                                                method.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Runs in finally, so the kind 4 action carrying the
                                            // application and hook is posted whether or not the
                                            // relaunch threw.
                                            handler.post(new DelayedAction(application, 4, activityLifecycleHook));
                                        }
                                        // Reached only when the try/finally completes without
                                        // throwing; an exception skips it, the catch swallows it,
                                        // and the plain recreate below runs instead.
                                        relaunched = true;
                                    }
                                }
                            } catch (Throwable throwable) {
                                // Falls back to a plain recreate below
                            }
                        }
                        if (!relaunched) {
                            activity.recreate();
                        }
                    }
                }
                return;
            case 6:
                SheetDragState sheetDragState = (SheetDragState) this.target;
                // The posted flag is reset before anything else, so it reads false even when
                // settling continues below.
                sheetDragState.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetDragState.behavior;
                ViewDragHelper dragHelper = sheetDragState.dragHelper;
                // continueSettling(true) returns true while the view is still moving, so settling
                // ends up false when there is no helper or the motion has stopped.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    settling = false;
                }
                if (settling) {
                    // While the view is still moving, settleTo is called again with the same
                    // target state.
                    sheetDragState.settleTo(sheetDragState.targetState);
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(sheetDragState.targetState);
                }
                return;
            case 7:
                RefCountedTask refCountedTask = (RefCountedTask) this.target;
                // Decrements pendingCount under the lock unless the task is released. From 3 it
                // only drops to 2. From 1 it drops to 0 and onDrained runs. From 0 it drops to -1
                // and an IllegalStateException is stored in error instead. The inner synchronized
                // on the same lock is reentrant.
                synchronized (refCountedTask.lock) {
                    if (!refCountedTask.released) {
                        long remaining = refCountedTask.pendingCount - 1;
                        refCountedTask.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (refCountedTask.lock) {
                                    refCountedTask.error = illegalStateException;
                                }
                            } else {
                                refCountedTask.onDrained();
                            }
                        }
                    }
                }
                return;
            case 8:
                ((PopupController) this.target).refreshState(true);
                return;
            case 9:
                PopupView popupView = (PopupView) this.target;
                // Reads whether the text view's popup is currently showing, passes that to
                // setPopupState and caches it in popupShowing.
                isPopupShowing = popupView.textView.isPopupShowing();
                popupView.setPopupState(isPopupShowing);
                popupView.popupShowing = isPopupShowing;
                return;
            case 10:
                // closeQuietly swallows any IOException raised while closing the stream.
                Util.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 11:
                ResourceLoader resourceLoader = (ResourceLoader) this.target;
                Semaphore semaphore = resourceLoader.semaphore;
                ResultSink resultSink = resourceLoader.resultSink;
                // Nothing happens when no sink is set. Otherwise the source's current value is
                // delivered while a semaphore permit is held. An interrupted acquire is swallowed
                // without delivering.
                if (resultSink != null) {
                    try {
                        semaphore.acquire();
                        resultSink.deliver(resourceLoader.source.value());
                    } catch (InterruptedException unused) {
                    } finally {
                        semaphore.release();
                    }
                    return;
                }
                return;
            case 12:
                AsyncResultTask asyncResultTask = (AsyncResultTask) this.target;
                LottieResult loadResult = asyncResultTask.result;
                // With no result yet, nothing is sent. A non-null value goes to every success
                // listener. Otherwise the exception goes to each failure listener, or is logged as
                // a warning when none is registered.
                if (loadResult != null) {
                    Object value = loadResult.getValue();
                    if (value != null) {
                        synchronized (asyncResultTask) {
                            // Listener lists are copied under the task's monitor, so callbacks
                            // iterate a snapshot rather than the live list.
                            for (Object listener : new ArrayList(asyncResultTask.successListeners)) {
                                ((LottieListener) listener).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable error = loadResult.getException();
                    synchronized (asyncResultTask) {
                        ArrayList failureListeners = new ArrayList(asyncResultTask.failureListeners);
                        if (failureListeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                        } else {
                            Iterator failureIterator = failureListeners.iterator();
                            while (failureIterator.hasNext()) {
                                ((LottieListener) failureIterator.next()).onResult(error);
                            }
                        }
                    }
                    return;
                }
                return;
            case 13:
                SurfaceHolderState surfaceHolderState = (SurfaceHolderState) this.target;
                Surface surface = surfaceHolderState.surface;
                // Each consumer's player is detached from the surface before the texture and
                // surface are released. Both fields are then nulled, so a second run skips the
                // detach loop and both releases.
                if (surface != null) {
                    Iterator consumerIterator = surfaceHolderState.consumers.iterator();
                    while (consumerIterator.hasNext()) {
                        ((SurfaceConsumer) consumerIterator.next()).player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolderState.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceHolderState.surfaceTexture = null;
                surfaceHolderState.surface = null;
                return;
            case 14:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                // Pause is dispatched before stop, following the lifecycle order.
                processLifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                processLifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            // Cases 15 through 24 each hand the target to a static method of the target's own
            // class; their effect is defined there.
            case 15:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                return;
            case 16:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 17:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target);
                return;
            case 18:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
                return;
            case 19:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                return;
            case 20:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.target);
                return;
            case 21:
                com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2) this.target);
                return;
            case 22:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
                return;
            case 23:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 24:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            // Schedules a new layout pass for the target view.
            case 25:
                ((View) this.target).requestLayout();
                return;
            case 26:
                Object installationsField = FirebaseInstallations.m;
                ((FirebaseInstallations) this.target).a(false);
                return;
            // Makes the activity rebuild its options menu.
            case 27:
                ((Activity) this.target).invalidateOptionsMenu();
                return;
            case 28:
                // Runs the pending runnable once and then clears it; a null pending makes this a
                // no-op, and if run throws, pending stays set.
                PendingRunnableHolder pendingRunnableHolder = (PendingRunnableHolder) this.target;
                Runnable runnable = pendingRunnableHolder.pending;
                if (runnable != null) {
                    runnable.run();
                    pendingRunnableHolder.pending = null;
                    return;
                }
                return;
            default:
                // Reached by any kind outside 0 to 28.
                ActivityCompat.recreate((Activity) this.target);
                return;
        }
    }
}
