/*
 * Click handler for the two buttons of the storage permission screen, chosen by kind. Kind 0 gives
 * the loading dialog helper an ActionSupplier that reports the fragment as finished. Kind 1 opens
 * the clean screen directly when storage access is already held. Otherwise it gives the helper an
 * ActionSupplier that leads to the confirm prompt.
 */
package app.ui.storage;

import app.ads.InterstitialAdHelper;

import app.ui.listeners.AppUtils;

import androidx.core.content.PermissionChecker;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;

public final class StorageClickListener implements View.OnClickListener {
    public final StoragePermissionFragment fragment;

    public final int kind;

    public StorageClickListener(StoragePermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            InterstitialAdHelper.showLoadingDialog(fragment.requireActivity(), new ActionSupplier(this.fragment,0));
        } else {
            // API 30 and up checks all-files access. Older versions check READ_EXTERNAL_STORAGE
            // alone, where 0 is PERMISSION_GRANTED. The two branches hand ActionSupplier kinds 1
            // and 2 respectively.
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    AppUtils.startActivityWithExtras(fragment.requireActivity(), BeginCleanActivity.class, null, 4);
                } else {
                    // Request storage permission if not granted
                    InterstitialAdHelper.showLoadingDialog(fragment.requireActivity(), new ActionSupplier(this.fragment,1));
                }
            } else {
                if (PermissionChecker.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    AppUtils.startActivityWithExtras(fragment.requireActivity(), BeginCleanActivity.class, null, 4);
                } else {
                    // Request storage permission if not granted
                    InterstitialAdHelper.showLoadingDialog(fragment.requireActivity(), new ActionSupplier(this.fragment,2));
                }
            }
        }
    }
}
