package app.receiver;

import app.junk.JunkScanner;
import app.ui.listeners.AppUtils;
import binding.DialogProgressBinding;

/**
 * Shows the running total of the junk that the guided clean's scan has found so far: in the
 * progress dialog when one is open, else on the first step's label. Runs on the UI thread.
 */
public final class UpdateSizeRunnable implements Runnable {
    public final JunkScanner scanner;

    public UpdateSizeRunnable(JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        String size = AppUtils.formatBytes(this.scanner.getTotalSize());
        DialogProgressBinding signal = this.scanner.getSignal();
        if (signal != null) {
            signal.detailText.setText(size);
        } else {
            this.scanner.ui.labelText.setText(size);
        }
    }
}
