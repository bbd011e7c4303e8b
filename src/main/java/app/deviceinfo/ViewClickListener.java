package app.deviceinfo;

import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;

import app.inapppurchase.HeaderClickListener;

/** Click handler of the device info screen's header: 0 (back icon) leaves the screen, 1 (reward box) opens the purchase screen. */
public final class ViewClickListener extends HeaderClickListener {

    public ViewClickListener(DeviceInfoActivity activity, int action) {
        super(activity, action);
    }
}
