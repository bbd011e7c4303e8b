package app.inapppurchase;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.cleaner.R;

/**
 * Click handler of a tool screen's header, chosen by action: 0 (back icon) leaves the screen, any
 * other value (reward box) opens the purchase screen in the purchase container.
 */
public class HeaderClickListener implements View.OnClickListener {

    public final AppCompatActivity host;
    public final int action;

    public HeaderClickListener(AppCompatActivity host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            host.finish();
            return;
        }
        openPaywall(host, R.id.fragment_container);
    }

    /** Shows the purchase screen in the host's container of that id. */
    public static void openPaywall(AppCompatActivity host, int containerId) {
        host.getSupportFragmentManager().beginTransaction()
                .replace(containerId, new InAppPurchaseFragment(), "InAppFragment")
                .commitAllowingStateLoss();
        // The flag makes the next back press close the purchase screen instead of the host.
        InAppPurchaseFragment.isPurchaseFlowActive = true;
        host.findViewById(containerId).setVisibility(View.VISIBLE);
    }
}
