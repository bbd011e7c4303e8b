package app.deviceinfo;

import android.view.View;

import com.torteren.cleaner.R;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;

import app.inapppurchase.InAppPurchaseFragment;

/**
 * Click handler of the device info screen's header, chosen by action: 0 (back icon) leaves the
 * screen, any other value (reward box) opens the purchase screen in the purchase container.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final DeviceInfoActivity activity;
    public final int action;

    public ViewClickListener(DeviceInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new InAppPurchaseFragment(), "InAppFragment")
                .commitAllowingStateLoss();
        // The flag makes the next back press close the purchase screen instead of this one.
        InAppPurchaseFragment.isPurchaseFlowActive = true;
        activity.binding.overlayContainer.setVisibility(View.VISIBLE);
    }
}
