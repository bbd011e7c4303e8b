package callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.inapppurchase.InAppPurchaseFragment;
import app.receiver.ZeroArgDispatcher;
import app.ui.listeners.AppUtils;

import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

// Enabled flag plus registered listeners, with a kind and payload describing the owner.
public final class ListenerHolder extends OnBackPressedCallback {
    /**
     * Copy-on-write, so iterating sees a snapshot and survives listeners being added or removed
     * during dispatch.
     */
    public final CopyOnWriteArrayList listeners;
    public boolean enabled = false;
    public int kind;
    public Object payload;
    public Function0 callback;

    /**
     * Starts disabled.
     */
    public ListenerHolder(int kind, Object payload) {
        this(false);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Starts enabled with the host activity as payload.
     */
    public ListenerHolder(AppCompatActivity hostActivity, int kind) {
        this(true);
        this.kind = kind;
        this.payload = hostActivity;
    }


    /**
     * The other constructors chain here and then set kind and payload. Alone it leaves kind 0 and
     * payload null. callback is never set by any constructor.
     */
    public ListenerHolder(boolean enabled) {
        super(enabled);
        this.listeners = new CopyOnWriteArrayList();
        this.enabled = enabled;
    }

    /**
     * Always uses kind 2 with the listener as payload.
     */
    public ListenerHolder(boolean enabled, Function1 listener) {
        this(enabled);
        this.kind = 2;
        this.payload = listener;
    }

    /**
     * The back press of the screen in payload, by kind: 0 BeginClean asks whether to go on, and
     * no sends the user home (ActionHandler 0); 4 Home asks whether to leave (ZeroArgDispatcher
     * 10); 5 Battery and 6 Cleaner close an open purchase screen, else finish; 7 Language asks
     * whether to leave, and yes finishes (ActionHandler's default kind); 8 OnBoard finishes. Kind 2
     * hands this callback to the listener in payload.
     */
    @Override
    public void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                AppUtils.showExitDialog((Activity) this.payload, new ActionHandler(0, this.payload));
                return;
            case 2:
                ((Function1) this.payload).invoke(this);
                return;
            case 4:
                new ZeroArgDispatcher(10, this.payload).invoke();
                return;
            case 5:
                BatteryActivity batteryActivity = (BatteryActivity) this.payload;
                // The flag is cleared before the container is hidden, so the next back press
                // finishes, as on the screens that answer through ActionHandler.
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    batteryActivity.getBinding().trailContainer.setVisibility(View.GONE);
                } else {
                    batteryActivity.finish();
                }
                return;
            case 6:
                CleanerActivity cleanerActivity = (CleanerActivity) this.payload;
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    cleanerActivity.binding.fragmentContainer.setVisibility(View.GONE);
                } else {
                    cleanerActivity.finish();
                }
                return;
            case 7:
                AppUtils.showExitDialog((Activity) this.payload, new ActionHandler(12, this.payload));
                return;
            default:
                ((Activity) this.payload).finish();
                return;
        }
    }
}
