package app.deviceinfo;

import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity;

import app.inapppurchase.HeaderClickListener;

/** Click handler of the device details screen's header: 0 (back icon) leaves the screen, 1 (reward box) opens the purchase screen. */
public final class DetailsClickListener extends HeaderClickListener {

    public DetailsClickListener(DeviceInfoDetailsActivity activity, int action) {
        super(activity, action);
    }
}
