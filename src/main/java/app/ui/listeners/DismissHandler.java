/*
 * Reacts to a dialog closing in one of three ways chosen by kind; target must be the type that
 * kind casts to, or a ClassCastException is thrown. Kind 0 sends false to a purchase handler, kind
 * 1 reopens the home screen, any other clears dialogShown.
 */
package app.ui.listeners;

import billing.PurchaseContext;

import app.home.PurchaseOrExitHandler;

import app.storage.StoragePermissionFragment;

import base.HostActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.torteren.cleaner.ui.HomeActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                ((PurchaseOrExitHandler) this.target).invoke(bool);
                return;
            case 1:
                PurchaseContext purchaseContext = (PurchaseContext) this.target;
                ((HostActivity) purchaseContext.activity).overridePendingTransition(0, 0);
                HostActivity hostActivity = (HostActivity) purchaseContext.activity;
                Intent intent = new Intent(hostActivity, HomeActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK, so
                // a running HomeActivity comes forward with the activities above it closed.
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                hostActivity.startActivity(intent);
                hostActivity.overridePendingTransition(0, 0);
                Log.d("billing ", "premium member");
                return;
            default:
                ((StoragePermissionFragment) this.target).dialogShown = false;
                return;
        }
    }
}
