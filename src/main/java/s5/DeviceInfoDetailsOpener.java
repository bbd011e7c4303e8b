package s5;

import android.content.Intent;

import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the interstitial of a tapped device-info card: opens the details screen for that
 * card, its position in the "deviceInfo" extra.
 */
public final class DeviceInfoDetailsOpener implements Function0<Unit> {
    public final DeviceInfoActivity activity;
    public final int position;

    public DeviceInfoDetailsOpener(DeviceInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        Intent intent = new Intent(activity, DeviceInfoDetailsActivity.class);
        intent.putExtra("deviceInfo", position);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
