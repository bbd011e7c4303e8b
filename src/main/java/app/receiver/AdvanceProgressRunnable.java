package app.receiver;

import android.widget.ProgressBar;

import app.junk.JunkScanner;
import binding.DialogProgressBinding;

import java.io.File;
import java.util.List;

/**
 * Advances the guided clean's progress bar by one scanned file, the progress dialog's when one is
 * open, else the first step's. Runs on the UI thread. The file, the pass's list, its index and the
 * merge kind are not needed for that.
 */
public final class AdvanceProgressRunnable implements Runnable {
    public final JunkScanner scanner;

    public AdvanceProgressRunnable(JunkScanner scanner, File file, List files, int index, int kind) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        DialogProgressBinding signal = this.scanner.getSignal();
        ProgressBar progressBar = signal != null ? signal.progressBar : this.scanner.ui.progressBar;
        progressBar.incrementProgressBy(1);
    }
}
