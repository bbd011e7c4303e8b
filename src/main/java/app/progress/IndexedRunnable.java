package app.progress;

import app.junk.JunkScanner;
import app.ui.listeners.AppUtils;

/**
 * Cleaner screen: advances the progress dialog's bar by one scanned file and shows the size of
 * the junk met so far. Runs on the UI thread; kind is the class-merge number the caller passes.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final JunkScanner scanner;

    public IndexedRunnable(int kind, JunkScanner scanner) {
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        this.scanner.gui.progressBar.incrementProgressBy(1);
        this.scanner.gui.detailText.setText(AppUtils.formatBytes(this.scanner.getTotalSize()));
    }
}
