/*
 * Asks the user for storage access before starting the clean screen. onCreateView inflates the
 * layout and verifies each expected child. onViewCreated styles the status bar, may load an
 * interstitial ad, casts the host context to AdController and wires the skip and next buttons to
 * StorageClickListener. Permission requests go through two launchers created with the fragment,
 * whose results reach PermissionResultHandler and call openBeginClean on success. The static
 * isActive flag is true from onViewCreated until onDetach.
 */
package app.ui.storage;

import app.ui.listeners.AppUtils;
import app.ui.listeners.AboutConstants;

import app.ads.AdLoadCallback;

import app.transport.RatingDialogBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsControllerCompat;

import ads.AdController;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;
import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

public final class StoragePermissionFragment extends Fragment {
    /**
     * Static, so it is shared by every instance; set in onViewCreated and cleared in onDetach.
     */
    public static boolean isActive = false;
    /**
     * Assigned only in onCreateView and holds the root and the next and skip buttons;
     * onViewCreated throws if it is still unset.
     */
    public RatingDialogBinding binding;
    /**
     * registerForActivityResult has to run before the fragment is created, which field
     * initializers satisfy. This launcher opens a settings screen from an intent and reports to
     * handler kind 0.
     */
    public final ActivityResultLauncher storageManagerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 0));
    /**
     * Requests several runtime permissions at once and reports the resulting name-to-granted map
     * to handler kind 1.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(this, 1));
    /**
     * Stays null until onViewCreated casts the host context to AdController; that cast throws
     * ClassCastException if the host does not implement it.
     */
    public AdController host;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_storage_permission, viewGroup, false);
        // Each lookup first stores the ID it is about to check in missingId, so a null result
        // falls through to the throw naming that exact view. For example, if storage_name is
        // absent, the message ends with the resource name of R.id.storage_name.
        int missingId = R.id.next;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.next);
        if (materialButton != null) {
            missingId = R.id.skip;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.skip);
            if (materialButton2 != null) {
                missingId = R.id.sl_1;
                // Views other than next and skip are only checked for presence and are not kept in
                // the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.sl_1)) != null) {
                    missingId = R.id.startImage;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.startImage)) != null) {
                        missingId = R.id.storage_description;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.storage_description)) != null) {
                            missingId = R.id.storage_description1;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.storage_description1)) != null) {
                                missingId = R.id.storage_name;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.storage_name)) != null) {
                                    missingId = R.id.storage_name1;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.storage_name1)) != null) {
                                        this.binding = new RatingDialogBinding((ConstraintLayout) inflate, materialButton, materialButton2);
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        isActive = false;
        // checkNotNull throws if the shared preferences have not been set up yet.
        SharedPreferences prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);
        SharedPreferences.Editor edit = prefs.edit();
        Context context = AppManager.context;
        // Records under the intro key that this screen has been seen; apply writes to disk
        // asynchronously, but the read below already sees the new value in memory.
        edit.putBoolean(context != null ? context.getString(R.string.key_permission_intro_boolean) : null, true);
        edit.apply();
        SharedPreferences prefs2 = AppManager.preferences;
        Intrinsics.checkNotNull(prefs2);
        Context context2 = AppManager.context;
        Log.e("TOMAS", "onDetach: " + prefs2.getBoolean(context2 != null ? context2.getString(R.string.key_permission_intro_boolean) : null, false));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Only request code 1002 with a non-empty result whose first entry is 0
        // (PERMISSION_GRANTED) opens the clean screen; other codes, empty results and denials do
        // nothing.
        if (requestCode == 1002 && grantResults.length != 0 && grantResults[0] == 0) {
            openBeginClean();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = requireActivity().getWindow();
        if (window != null) {
            // Tints the status bar with the black colour resource; the line below switches its
            // icons to the light-bar appearance, which draws them dark.
            window.setStatusBarColor(requireContext().getColor(R.color.black));
        }
        Window window2 = requireActivity().getWindow();
        View decorView = requireActivity().getWindow().getDecorView();
        new WindowInsetsControllerCompat(window2, decorView).setAppearanceLightStatusBars(true);
        isActive = true;
        FragmentActivity activity = requireActivity();
        String str = AboutConstants.interstitialAdId;
        Intrinsics.checkNotNullParameter(str, "interstitialAdId");
        SharedPreferences prefs = AppManager.preferences;
        Intrinsics.checkNotNull(prefs);
        // The interstitial is loaded only when PremiumKey is false or absent; what happens to the
        // loaded ad is handled in AdLoadCallback.
        if (!prefs.getBoolean("PremiumKey", false)) {
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            InterstitialAd.load(activity, str, build, new AdLoadCallback());
        }


        // isAdded guards requireContext, which throws when the fragment is not attached.
        if (isAdded()) {
            this.host = (AdController) requireContext();
        }
        RatingDialogBinding ratingDialogBinding = this.binding;
        if (ratingDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StorageClickListener storageClickListener0 = new StorageClickListener(this, 0);

        // Skip uses listener kind 0, and next below uses kind 1.
        ratingDialogBinding.skip.setOnClickListener(storageClickListener0);
        RatingDialogBinding ratingDialogBinding2 = this.binding;
        if (ratingDialogBinding2 != null) {
            StorageClickListener storageClickListener1 = new StorageClickListener(this, 1);

            ratingDialogBinding2.next.setOnClickListener(storageClickListener1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void openBeginClean() {
        Log.e("TAG", "performOperation: ");
        // Starts the clean activity with no extras, passing the trailing 4 through to AppUtils as
        // given.
        AppUtils.startActivityWithExtras(requireActivity(), BeginCleanActivity.class, null, 4);
    }

    public final void requestStoragePermission() {
        // On API 30 and up the all-files-access settings screen for this package is opened only if
        // access is not held yet; when access is already granted nothing happens. Below 30, write
        // and read are requested together, and the result goes to handler kind 1.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                this.storageManagerLauncher.launch(intent);
                return;
            }
            return;
        }
        this.permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only for request code 1001 on API 30 and up with all-files access granted. It opens
        // the clean screen and also finishes the host activity, which the launcher path through
        // openBeginClean alone does not do.
        if (requestCode == 1001 && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            openBeginClean();
            requireActivity().finish();
        }
    }
}
