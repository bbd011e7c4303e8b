package tasks;

import app.storage.StoragePermissionFragment;

/**
 * Posted to the UI thread by the Home storage tab's CacheScanner (kind 5) as a scan starts: the
 * clean buttons stay disabled until ScanResultUpdater enables them with the result, and the scan
 * dialog's progress starts again from zero (the scan adds its file count to the maximum).
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final StoragePermissionFragment fragment;

    public UiRunnable(int kind, StoragePermissionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.actionButton.setEnabled(false);
        this.fragment.binding.cleanButton.setEnabled(false);
        this.fragment.binding.scanButton.setEnabled(false);
        this.fragment.bind.progressBar.setProgress(0);
        this.fragment.bind.progressBar.setMax(0);
    }
}
