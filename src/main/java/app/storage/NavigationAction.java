/*
 * Navigation actions that open a feature screen from the fragment's context, with kind choosing
 * the target. Kinds 0–1, 2–3, 5–6 and 7–8 form pairs with identical behaviour. Kind 4 opens
 * BatteryActivity, and kind 9 and any unlisted value open ApplicationsManagerActivity. Kinds 5 to
 * 8 build their own intent so they can add a media extra; the rest go through
 * AppUtils.startActivityWithExtras. Every kind throws UninitializedPropertyAccessException when
 * the fragment's context is unset, and every successful call returns Unit.
 */
package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;
import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import app.ui.listeners.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction implements Function0 {
    /**
     * Provides the context used to start each target, which is read fresh on every invoke.
     */
    public final StoragePermissionFragment owner;

    public final int kind;

    public NavigationAction(StoragePermissionFragment owner, int kind) { this.owner = owner; this.kind = kind; }

    @Override() public final Object invoke() {
        switch (kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    // Helper-launched kinds pass null extras and the same trailing 4, so they
                    // differ only in the target class.
                    AppUtils.startActivityWithExtras(owner.context, WhatsAppCleanActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                // This line is never reached, because the call above always throws; it keeps the
                // case from falling through to the next one.
                throw null;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    AppUtils.startActivityWithExtras(owner.context, WhatsAppCleanActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    AppUtils.startActivityWithExtras(owner.context, DeviceInfoActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    AppUtils.startActivityWithExtras(owner.context, DeviceInfoActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    AppUtils.startActivityWithExtras(owner.context, BatteryActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 5: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {

                    // The intent is built by hand here so that it can carry the media int extra
                    // that the helper path does not set.
                    Activity ctx = owner.context;
                    Intent intent = new Intent(ctx, CaldaDorActivity.class);
                    Bundle extras = new Bundle();
                    // Kinds 5 and 6 send media 1.
                    extras.putInt("media", 1);
                    intent.putExtras(extras);

                    ctx.startActivity(intent);

                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 6: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {

                    Activity ctx = owner.context;
                    Intent intent = new Intent(ctx, CaldaDorActivity.class);
                    Bundle extras = new Bundle();
                    extras.putInt("media", 1);
                    intent.putExtras(extras);

                    ctx.startActivity(intent);

                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 7: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {

                    Activity ctx = owner.context;
                    Intent intent = new Intent(ctx, CaldaDorActivity.class);
                    Bundle extras = new Bundle();
                    // Kinds 7 and 8 send media 0; the target class is otherwise the same as for
                    // kinds 5 and 6.
                    extras.putInt("media", 0);
                    intent.putExtras(extras);

                    ctx.startActivity(intent);

                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 8: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {

                    Activity ctx = owner.context;
                    Intent intent = new Intent(ctx, CaldaDorActivity.class);
                    Bundle extras = new Bundle();
                    extras.putInt("media", 0);
                    intent.putExtras(extras);

                    ctx.startActivity(intent);

                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            case 9: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    AppUtils.startActivityWithExtras(owner.context, ApplicationsManagerActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }

            // Catches kind 10 and any other unlisted value, behaving exactly like kind 9.
            default: {
                Unit unit = Unit.INSTANCE;

                if (owner.context != null) {
                    AppUtils.startActivityWithExtras(owner.context, ApplicationsManagerActivity.class, null, 4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
        }
    }
}
