package app.dispatch;

import app.junk.JunkScanner;
import app.ui.listeners.AppUtils;
import app.views.DialogCleanBinding;

/**
 * Home tab scan: advances the clean dialog's progress bar by one scanned file and shows the
 * junk total found so far. Runs on the UI thread; kind is the class-merge number the caller
 * passes.
 */
public final class PairRunnable implements Runnable {
    public final DialogCleanBinding binding;
    public final int kind;
    public final JunkScanner scanner;

    public PairRunnable(DialogCleanBinding binding, int kind, JunkScanner scanner) {
        this.binding = binding;
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        this.binding.progressBar.incrementProgressBy(1);
        this.binding.messageText.setText(AppUtils.formatBytes(this.scanner.getTotalSize()));
    }
}
