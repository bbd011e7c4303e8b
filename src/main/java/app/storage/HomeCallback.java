/*
 * A single Function1 that serves many fragment callbacks, where kind decides both how the argument
 * is read and what happens. Kind 0 takes a String and loads it off the main thread. Kinds 7 and 8
 * take a page number that either starts a rewarded ad flow or opens the trail fragment. Kind 5
 * opens the privacy options form, and kind 10 opens usage access settings. Every other kind treats
 * true as a request for storage permission. The argument must match the kind: a wrong type throws
 * ClassCastException, and a null Boolean or Integer throws NullPointerException on unboxing. Every
 * path that returns yields Unit.
 */
package app.storage;

import android.content.Intent;

import com.google.android.ump.UserMessagingPlatform;
import com.torteren.cleaner.ui.HomeActivity;

import app.ads.RewardedAdHelper;
import app.ads.RewardedInterstitialAdHelper;
import app.ads.binding.NativeAdViewBinding;
import app.ui.listeners.AboutConstants;
import base.HostActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.FragmentActivity;

public final class HomeCallback implements Function1 {
    /**
     * The kind is fixed at construction. StorageStatsUpdater, for example, builds kind 0 as its
     * LiveData observer.
     */
    public final StoragePermissionFragment owner; public final int kind;

    public HomeCallback(StoragePermissionFragment owner, int kind) { this.owner = owner; this.kind = kind; }

    @Override public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                String result = (String) p0;
                Unit unit = Unit.INSTANCE;

                // A null value is skipped. A non-null value starts ResultLoader in a new scope on
                // the IO dispatcher; that scope is not tied to the fragment's lifecycle.
                if (result != null) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ResultLoader(owner, result).load((CoroutineScope) scope, (Continuation) cont));
                }

                return unit;
            }
            case 1: {

                // Kinds 1 to 4, 6, 9, 11 to 15 and any unlisted kind all behave alike: true calls
                // requestStoragePermission, and false does nothing.
                boolean status = (Boolean) p0;

                Unit unit = Unit.INSTANCE;

                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 2: {

                boolean status = (Boolean) p0;

                Unit unit = Unit.INSTANCE;

                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 3: {

                boolean status = (Boolean) p0;

                Unit unit = Unit.INSTANCE;

                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 4: {

                boolean status = (Boolean) p0;

                Unit unit = Unit.INSTANCE;

                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 5: {

                boolean status = (Boolean) p0;

                Unit unit = Unit.INSTANCE;

                if (status) {
                    HostActivity host = owner.context;
                    if (host != null) {
                        // Once the form closes, ConsentDismissListener kind 1 relaunches the host
                        // activity.
                        UserMessagingPlatform.showPrivacyOptionsForm(host, new ConsentDismissListener(1, owner));
                        return unit;
                    }
                    // Always throws, so a true status with no context never falls through to the
                    // return below.
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                }
                return unit;
            }
            case 6: {

                boolean status = (Boolean) p0;

                Unit unit = Unit.INSTANCE;

                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 7: {
                // Only pages 1 and 2 do anything; any other number returns Unit untouched.
                int page = (Integer) p0;
                Unit unit = Unit.INSTANCE;


                    if (page == 1) {
                        // This static switch picks between the rewarded interstitial path and the
                        // plain rewarded ad path.
                        if (AboutConstants.rewardedInterstitialEnabled) {

                        // A new flag is made for each show and shared by the reward listener,
                        // which sets it, and the launch listener, which reads it. A reward from an
                        // earlier show therefore cannot open the cleaner.
                        Ref.BooleanRef rewardFlag = new Ref.BooleanRef();

                        StoragePermissionFragment fragment = owner;
                        HostActivity host = fragment.context;
                        if (host != null) {
                            // Listener kinds are paired: 0 and 0 here, 1 and 1 on the rewarded
                            // path. This makes the launch check InterstitialConsentHolder or
                            // AdConsentHolder respectively.
                            RewardedInterstitialAdHelper.showRewardedInterstitialAd(
                                    host,
                                    new RewardEarnedListener(rewardFlag, 0),
                                    new NativeAdViewBinding(26),
                                    new CleanerLaunchListener(rewardFlag, owner, 0)
                            );
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    } else{

                            Ref.BooleanRef rewardFlag = new Ref.BooleanRef();
                        StoragePermissionFragment fragment = owner;
                        HostActivity host = fragment.context;

                        if (host != null) {
                            RewardedAdHelper.showRewardedAd(
                                    host,
                                    new RewardEarnedListener(rewardFlag, 1),
                                    new NativeAdViewBinding(27),
                                    new CleanerLaunchListener(rewardFlag, owner, 1)
                            );
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    }
                }else if (page==2) {
                    // If getActivity returns null or an activity that is not a HomeActivity, page
                    // 2 does nothing.
                    FragmentActivity hostActivity = owner.getActivity();
                    HomeActivity homeActivity = null;
                    if (hostActivity instanceof HomeActivity) {
                        homeActivity = (HomeActivity) hostActivity;
                    }
                    if (homeActivity != null) homeActivity.loadTrailFragment();
                }

                return unit;
            }
            case 8: {
                int page = (Integer) p0;
                Unit unit = Unit.INSTANCE;
                // Mirrors kind 7, but pairs listener kinds 2 and 2 on the interstitial path and 3
                // and 3 on the rewarded path. Those checks resolve to the same holders as kinds 0
                // and 1.
                if (page == 1) {
                    if (AboutConstants.rewardedInterstitialEnabled){

                    Ref.BooleanRef rewardFlag = new Ref.BooleanRef();

                    StoragePermissionFragment fragment = owner;
                    HostActivity host = fragment.context;
                    if (host != null) {
                        RewardedInterstitialAdHelper.showRewardedInterstitialAd(host,new RewardEarnedListener(rewardFlag, 2),new NativeAdViewBinding(28),new CleanerLaunchListener(rewardFlag,owner,  2));
                        return unit;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                }else{
                        Ref.BooleanRef rewardFlag = new Ref.BooleanRef();

                        StoragePermissionFragment fragment = owner;
                        HostActivity host = fragment.context;
                        if (host != null) {
                            RewardedAdHelper.showRewardedAd(host,new RewardEarnedListener(rewardFlag, 3),new NativeAdViewBinding(29),new CleanerLaunchListener(rewardFlag,owner,  3));
                            return unit;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                }
                }else if (page==2) {
                    FragmentActivity hostActivity = owner.getActivity();
                    HomeActivity homeActivity = null;
                    if (hostActivity instanceof HomeActivity) {
                        homeActivity = (HomeActivity) hostActivity;
                    }
                    if (homeActivity != null) homeActivity.loadTrailFragment();
                }

                return unit;
            }
            case 9: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 10: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    // Opens the system usage access settings screen by action string. This goes
                    // through the fragment, so it needs the fragment to be attached.
                    owner.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                }
                return unit;
            }
            case 11: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }

            case 12: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }

            case 13: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 14: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            case 15: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
            default: {
                boolean status = (Boolean) p0;
                Unit unit = Unit.INSTANCE;
                if (status) {
                    owner.requestStoragePermission();
                }
                return unit;
            }
        }
    }
}
