package app.inapppurchase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import billing.PurchaseContext;

/**
 * The paywall's taps, by kind: 0-2 select the weekly, monthly or yearly plan; 3 opens the privacy
 * policy; 4 restores the purchases the store knows, with a toast for what was found; 5 buys the
 * selected plan; 6 closes the paywall and hands back to the host.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final InAppPurchaseFragment fragment;
    public final int kind;

    public PurchaseClickListener(InAppPurchaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        InAppPurchaseFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.selectedPlan = "weekly";
                fragment.productId = PurchaseContext.WEEKLY;
                return;
            case 1:
                fragment.selectedPlan = "monthly";
                fragment.productId = PurchaseContext.MONTHLY;
                return;
            case 2:
                fragment.selectedPlan = "yearly";
                fragment.productId = PurchaseContext.YEARLY;
                return;
            case 3:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.studio.example/")));
                return;
            case 4:
                if (fragment.purchasePresenter != null) {
                    fragment.purchasePresenter.queryPurchases(true);
                }
                return;
            case 5:
                fragment.startPurchase();
                return;
            default:
                InAppPurchaseFragment.isPurchaseFlowActive = false;
                if (fragment.listener != null) {
                    fragment.listener.fragmentCloseClicked();
                }
                return;
        }
    }
}
