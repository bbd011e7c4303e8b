package listeners;

import android.view.View;

import app.cleaner.Folders;
import app.inapppurchase.HeaderClickListener;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

/**
 * The WhatsApp screen's controls: action 0 goes back, 1 opens the in-app purchase fragment in
 * mainContainer, 2 empties the .Shared folder and stores the time as "whatsappScanned".
 */
public final class CleanClickListener implements View.OnClickListener {
    public final WhatsAppCleanActivity activity;
    public final int action;

    public CleanClickListener(WhatsAppCleanActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WhatsAppCleanActivity host = this.activity;
        switch (this.action) {
            case 0:
                host.onBackPressed();
                return;
            case 1:
                HeaderClickListener.openPaywall(host, R.id.mainContainer);
                return;
            default:
                if (host.scanFolder != null) {
                    Folders.emptyFolder(host.scanFolder);
                }
                AppManager.preferences.edit().putLong("whatsappScanned", System.currentTimeMillis()).apply();
                // The screen now reads as it does after a recent clean.
                host.binding.getProButton3.setVisibility(View.GONE);
                host.binding.textView2.setText(host.getString(R.string.no_cleaning_needed));
                return;
        }
    }
}
