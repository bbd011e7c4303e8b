/*
 * Callback handed to the rewarded ad helpers that opens CleanerActivity once an ad flow ends with
 * a reward. It launches only when two things hold: the matching static pending flag is still set,
 * and the shared BooleanRef shows that a reward was earned. The pending flag is cleared before
 * launching, so a repeated call does nothing. Kinds 0 and 2 check InterstitialConsentHolder; kind
 * 1 and any other value check AdConsentHolder. The BooleanRef is created fresh in HomeCallback and
 * shared with a RewardEarnedListener, which is the only code shown that sets it.
 */
package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import rewardedinterstitial.InterstitialConsentHolder;
import rewarded.AdConsentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CleanerLaunchListener implements Function1 {
    /**
     * Shared mutable box. It starts false and becomes true only when the paired
     * RewardEarnedListener fires.
     */
    public final Ref.BooleanRef rewardFlag;
    public final StoragePermissionFragment owner;
    /**
     * Selects which static pending flag is checked and cleared; it is fixed at construction.
     */
    public final int kind;

    public CleanerLaunchListener(Ref.BooleanRef rewardFlag, StoragePermissionFragment owner, int kind) {
        this.rewardFlag = rewardFlag; this.owner = owner; this.kind = kind;
                }

    /**
     * The argument is ignored and the result is always Unit, so callers cannot tell whether an
     * activity was started.
     */
    @Override() public final Object invoke(Object p0) {

        Unit unit = Unit.INSTANCE;

        switch (kind){

            case 0: {
                if (InterstitialConsentHolder.pending && rewardFlag.element) {
                    // The flag is cleared before the context check. Even if the context turns out
                    // to be unset and the call throws, a later call will not launch.
                    InterstitialConsentHolder.pending = false;

                    // Open the cleaner with the scanned junk size
                    StoragePermissionFragment fragment = owner;
                    Activity activity = fragment.context;

                    if (activity != null) {
                        Intent intent = new Intent(activity, CleanerActivity.class);
                        Bundle extras = new Bundle();

                        // The fragment's junkSize string travels as the junk_size extra; putString
                        // accepts null, so an unset size still launches.
                        extras.putString("junk_size", fragment.junkSize);
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                    } else {
                        // Always throws UninitializedPropertyAccessException naming ctx, so a
                        // missing context surfaces as an exception rather than a silent skip.
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    }
                }
                return unit;
            }
            case 1: {

                // Same flow as kind 0, except that it is gated on AdConsentHolder.pending.
                if (AdConsentHolder.pending && rewardFlag.element) {
                    AdConsentHolder.pending = false;

                    // Open the cleaner with the scanned junk size
                    StoragePermissionFragment fragment = owner;
                    Activity activity = fragment.context;

                    if (activity != null) {
                        Intent intent = new Intent(activity, CleanerActivity.class);
                        Bundle extras = new Bundle();

                        extras.putString("junk_size", fragment.junkSize);
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    }
                }
                return unit;
            }
            case 2: {

                if (InterstitialConsentHolder.pending && rewardFlag.element) {
                    InterstitialConsentHolder.pending = false;

                    // Open the cleaner with the scanned junk size
                    StoragePermissionFragment fragment = owner;
                    Activity activity = fragment.context;

                    if (activity != null) {
                        Intent intent = new Intent(activity, CleanerActivity.class);
                        Bundle extras = new Bundle();

                        extras.putString("junk_size", fragment.junkSize);
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    }
                }
                return unit;
            }
            default: {
                // Covers kind 3 and any unlisted value, gated on AdConsentHolder like kind 1.
                if (AdConsentHolder.pending && rewardFlag.element) {
                    AdConsentHolder.pending = false;

                    // Open the cleaner with the scanned junk size
                    StoragePermissionFragment fragment = owner;
                    Activity activity = fragment.context;

                    if (activity != null) {
                        Intent intent = new Intent(activity, CleanerActivity.class);
                        Bundle extras = new Bundle();

                        extras.putString("junk_size", fragment.junkSize);
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    }
                }
                return unit;
            }

        }
    }
}
