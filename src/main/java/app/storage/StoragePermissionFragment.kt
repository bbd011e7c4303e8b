/*
 * Runs a storage screen that asks for storage access and starts cleaning once access is granted.
 * onCreateView builds binding from the layout, and onViewCreated then sets ctx, builds the
 * reusable dialog binding bind and starts background storage loading. ctx and bind are only set in
 * onViewCreated, so the other methods must not run before it. onResume refreshes the button text
 * from the current permission state and asks for consent information every time the screen
 * returns. startCleaning picks the next step from the SDK level, the granted permission and the
 * texts shown: the clean dialog, a toast, another screen, or a confirm dialog that leads to an
 * interstitial and then the permission request.
 */
package app.storage

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar
import com.torteren.cleaner.ui.HomeActivity
import com.torteren.cleaner.ui.cleaner.CleanerActivity

import app.ads.InterstitialAdHelper
import app.ads.binding.FragmentStoragePermissionBinding
import crash.CrashHandler
import app.ui.listeners.AboutConstants
import app.ui.listeners.AppUtils
import app.views.DialogCleanBinding
import androidx.viewbinding.ViewBindings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.HostActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.fragment.app.Fragment

class StoragePermissionFragment : Fragment() {
    /**
     * Assigned only in onCreateView and only after every required view is found, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStoragePermissionBinding
    /**
     * Assigned in onResume before the privacy icon listener is installed, so the listener's
     * non-null assertion reads a value set on that same resume.
     */
    @JvmField
    var consentInformation: ConsentInformation? = null
    /**
     * True from cleanDialog.show() in showCleanDialog until that dialog's dismiss listener sets it
     * back to false.
     */
    @JvmField var dialogShown: Boolean = false
    /**
     * Built once per onViewCreated from the scan_dialog layout, and the same root view is handed
     * to every dialog that showCleanDialog creates.
     */
    lateinit var bind: DialogCleanBinding
    /**
     * The getter throws UninitializedPropertyAccessException named "ctx" while context is null, so
     * ctx is usable only from onViewCreated onward.
     */
    var ctx: HostActivity
        get() = context ?: throw UninitializedPropertyAccessException("ctx")
        set(value) { context = value }
    // The same activity under the name the Java listeners read; null until onViewCreated.
    @JvmField var context: HostActivity? = null
    var active: Boolean = true
    /**
     * Sent unchanged as the "junk_size" extra when CleanerActivity is started; this class only
     * reads it, so it stays empty unless something else assigns it.
     */
    @JvmField
    var junkSize: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so container only supplies layout params and the fragment manager
        // adds the view itself.
        val view = inflater.inflate(R.layout.fragment_storage, container, false)
        // Bind the required views; the id of the first missing one is reported
        var missingId = R.id.ad_view
        // Any return@bind skips to the throw below, and the only way out of onCreateView without
        // an exception is the non-local return of binding.root.
        run bind@{
            // Views such as this one are only checked for presence and are not kept, because the
            // binding constructor takes just the sixteen views stored further down.
            if (ViewBindings.findChildViewById<AdView>(view, R.id.ad_view) == null) return@bind
            missingId = R.id.btnAction
            val permissionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnAction) ?: return@bind
            missingId = R.id.cardView2
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardView2) == null) return@bind
            missingId = R.id.clTop
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTop) == null) return@bind
            missingId = R.id.constraintLayout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout) == null) return@bind
            missingId = R.id.guideline
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) == null) return@bind
            missingId = R.id.ivBackground
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.ivBackground) == null) return@bind
            missingId = R.id.ivDetails
            val privacyIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivDetails) ?: return@bind
            missingId = R.id.ivNext
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivNext) == null) return@bind
            missingId = R.id.llAbout
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llAbout) == null) return@bind
            missingId = R.id.llCache
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llCache) == null) return@bind
            missingId = R.id.llCleaner
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llCleaner) == null) return@bind
            missingId = R.id.llContent
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llContent) == null) return@bind
            missingId = R.id.llDetails
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDetails) == null) return@bind
            // The inflated root must be a ConstraintLayout or this cast throws ClassCastException;
            // it is passed twice, as the first and the fourth constructor argument.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.llToolApps
            val itemLayout1 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolApps) ?: return@bind
            missingId = R.id.llToolBattery
            val itemLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolBattery) ?: return@bind
            missingId = R.id.llToolDevice
            val itemLayout3 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolDevice) ?: return@bind
            missingId = R.id.llToolImages
            val itemLayout4 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolImages) ?: return@bind
            missingId = R.id.llToolPro
            val itemLayout5 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolPro) ?: return@bind
            missingId = R.id.llToolScreenTitle
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolScreenTitle) == null) return@bind
            missingId = R.id.llToolVideos
            val itemLayout6 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolVideos) ?: return@bind
            missingId = R.id.llToolWhatsApp
            val itemLayout7 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolWhatsApp) ?: return@bind
            missingId = R.id.lottieClean
            val animationView1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieClean) ?: return@bind
            missingId = R.id.lottieTrial
            val animationView2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieTrial) ?: return@bind
            missingId = R.id.tvFreeSpace
            val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvFreeSpace) ?: return@bind
            missingId = R.id.tvFreeSpaceLabel
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvFreeSpaceLabel) == null) return@bind
            missingId = R.id.tvJunkSize
            val percentText = ViewBindings.findChildViewById<TextView>(view, R.id.tvJunkSize) ?: return@bind
            missingId = R.id.tvMore
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvMore) == null) return@bind
            missingId = R.id.tvPercentLabel
            val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.tvPercentLabel) ?: return@bind
            // Argument order must match the binding constructor's parameters exactly, since
            // several arguments share a type and a swap would still compile.
            binding = FragmentStoragePermissionBinding(
                rootLayout, permissionButton, privacyIcon, rootLayout,
                itemLayout1, itemLayout2, itemLayout3, itemLayout4,
                itemLayout5, itemLayout6, itemLayout7, animationView1, animationView2,
                textView1, percentText, textView3
            )
            return binding.root
        }
        // getResourceName gives the full "package:type/entry" name, so the exception message names
        // the missing view instead of a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is torn down here; the fragment itself may live on and build a new view later.
        Log.d("devtag", "onDestroy: ")
        // Every observer this screen added, with ctx as the owner, is removed.
        AboutConstants.liveData!!.removeObservers(ctx)
        // The value is cleared only after the observers are removed, so none of those observers is
        // called with null.
        AboutConstants.liveData!!.value = null
    }

    /**
     * Runs again each time the screen returns, for example from the settings page opened by
     * requestStoragePermission, so the button text follows any change the user made there.
     */
    override fun onResume() {
        super.onResume()
        // Check if the app has the necessary permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // On API 30 and above the all-files-access grant decides the button text, and
            // READ_EXTERNAL_STORAGE is not consulted.
            val isAllFileAccessGranted = Environment.isExternalStorageManager()
            if (isAllFileAccessGranted) {
                // All files access permission is granted
                binding.permissionButton.setText(getString(R.string.permission_granted))

            } else {
                // All files access permission is not granted
                binding.permissionButton.setText(getString(R.string.grant_permission))
            }

        } else {
            // Below API 30 only READ_EXTERNAL_STORAGE sets the button text here, while
            // startCleaning checks WRITE_EXTERNAL_STORAGE on the same versions.
            val permissionGranted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            if (permissionGranted) {
                binding.permissionButton.setText(getString(R.string.permission_granted))
            } else {
                // Permission not granted
                binding.permissionButton.setText(getString(R.string.grant_permission))
            }
        }

        // Launched on the main-thread lifecycleScope, so each resume starts another update; the
        // coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch { PermissionStatusUpdater(this@StoragePermissionFragment).update() }
        // isAdded guards requireActivity in the callbacks below, which would throw if the fragment
        // were detached.
        if (isAdded()) {
            val params = ConsentRequestParameters.Builder().build()

            consentInformation = UserMessagingPlatform.getConsentInformation(ctx)
            // On success the consent form is loaded and shown only if it is required, with
            // ConsentDismissListener(0, this) receiving the result; the error lambda ignores
            // failures.
            consentInformation!!.requestConsentInfoUpdate(ctx,
                params, {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(requireActivity(), ConsentDismissListener(0, this@StoragePermissionFragment))
                }
            ) { e: FormError? -> }

            // Enable and check PrivacyOptionsRequirement
            binding.privacyIcon.setOnClickListener {
                // Handle the privacy options button click
                if (consentInformation!!.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                ) {
                    // The privacy options form opens only while the status is REQUIRED; otherwise
                    // the click does nothing, and form errors are ignored.
                    UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { formError: FormError? -> }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host is not a HostActivity, and it must come
        // before every other use of ctx in this class.
        ctx = requireActivity() as HostActivity

        // A stored list position of 2 or 16 mirrors the whole view horizontally: for example 16
        // gives rotationY 180, while 5 leaves the view unchanged. The non-null assertion throws if
        // preferences is null.
        if (AppManager.preferences!!.getInt(AppManager.context?.getString(R.string.languageScreenListPosition), 0) == 2) {
            view.rotationY = 180f
        } else if (AppManager.preferences!!.getInt(AppManager.context?.getString(R.string.languageScreenListPosition), 0) == 16) {
            view.rotationY = 180f
        }

        HomeActivity()
        val activity = ctx
        val rootView = binding.root
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        val crashHandler = CrashHandler()
        crashHandler.activity = activity
        crashHandler.rootView = rootView
        crashHandler.crashlytics = firebaseCrashlytics
        // This replaces the handler for every thread in the process, not just this screen; each
        // onViewCreated installs a fresh CrashHandler that holds the current activity and root
        // view.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)

        val layoutParams = binding.permissionButton.layoutParams as ViewGroup.MarginLayoutParams
        // The value is not scaled by screen density, so the gap looks different on different
        // screens.
        layoutParams.topMargin = 20  // Set top margin to 20 pixels
        binding.permissionButton.layoutParams = layoutParams

        val infater = layoutInflater
        // With a null parent no layout params come from a container; the AlertDialog supplies them
        // when showCleanDialog sets this view.
        val dialogView = infater.inflate(R.layout.scan_dialog, null, false)
        // Bind the dialog views; the id of the first missing one is reported
        var missingId = R.id.ivClose
        run bind@{
            val closeIcon = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.ivClose) ?: return@bind
            missingId = R.id.ivRate
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(dialogView, R.id.ivRate) ?: return@bind
            missingId = R.id.progressBarDialog
            val progressBar = ViewBindings.findChildViewById<RoundedHorizontalProgressBar>(dialogView, R.id.progressBarDialog) ?: return@bind
            missingId = R.id.tvPromoTitle
            val titleText = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvPromoTitle) ?: return@bind
            missingId = R.id.tvText
            val messageText = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvText) ?: return@bind
            bind = DialogCleanBinding(
                dialogView as LinearLayout, closeIcon, animationView, progressBar,
                titleText, messageText, 9
            )

            // The shake starts on mainLayout once the dialog binding succeeds, which means it
            // starts on every new view.
            val shakeAnimation = AnimationUtils.loadAnimation(ctx, R.anim.shake)
            binding.mainLayout.startAnimation(shakeAnimation)

            // Storage usage is loaded on Dispatchers.Default, off the main thread; the return then
            // ends onViewCreated, so the throw below is reached only when a dialog view is
            // missing.
            lifecycleScope.launch(Dispatchers.Default) { StorageUsageLoader(this@StoragePermissionFragment).load() }
            return
        }
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun showCleanDialog() {
        // A view that already has a parent cannot be added again and throws IllegalStateException,
        // so the shared root is detached from any earlier dialog first.
        val parent = (bind.root as LinearLayout).parent
        if (parent != null) {
            (parent as ViewGroup).removeView(bind.root as LinearLayout)
        }

        val cleanBuilder = AlertDialog.Builder(ctx)
        cleanBuilder.setCancelable(true)
        cleanBuilder.setView(bind.root as LinearLayout)

        val cleanDialog = cleanBuilder.create()
        // The rounded drawable goes on the decor view, which replaces the dialog window's default
        // background.
        cleanDialog.window?.decorView?.setBackgroundResource(R.drawable.scan_dialog_rounded)
        cleanDialog.show()
        dialogShown = true
        val animationView = bind.animationView as LottieAnimationView
        // The cleaning animation is set and restarted on every show, because the same
        // LottieAnimationView is reused across dialogs.
        animationView.setAnimation(R.raw.cleaning)
        animationView.playAnimation()
        (bind.messageText as TextView).visibility = View.VISIBLE
        // The message shows the app_name string, and it is made visible on every call.
        val dialogText = getResources().getString(R.string.app_name)
        (bind.messageText as TextView).text = dialogText
        (bind.closeIcon as ImageView).setOnClickListener(View.OnClickListener { view: View? ->
            cleanDialog.dismiss()
        })
        // The dialog is cancelable, so this listener resets dialogShown whether the dialog closes
        // through the close icon, the back key or a touch outside it.
        cleanDialog.setOnDismissListener { dialogShown = false }
    }

    /**
     * Examples: "45%" gives true; "0%", "150%", "45" (no sign) and "abc%" give false, and "45 %"
     * gives true because trim removes the space left after the sign.
     */
    fun isPercentInRange(): Boolean {
        val percentText: String = binding.percentText.getText().toString()
        if (percentText.contains("%")) {
            val numericValue = percentText.replace("%", "").trim().toIntOrNull()
            if (numericValue != null && numericValue in 1..100) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing on API 30 and above when all-files access is already granted; the user's choice
     * in settings is picked up later by onResume.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Android 11 (Build.VERSION_CODES.R) or higher
            if (!Environment.isExternalStorageManager()) {
                // The package Uri opens the settings page for this app directly; startActivity
                // returns no result, so no callback follows.
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                val uri: Uri = Uri.fromParts("package", ctx.packageName, null)
                intent.data = uri
                startActivity(intent)
            }

        } else {

            // Below Android 11, request the legacy storage permissions
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // Request code 1 goes through the host activity, so the result arrives in the
            // activity's onRequestPermissionsResult and not in this fragment's.
            ActivityCompat.requestPermissions(
                ctx,
                permissions,
                1
            )
        }
    }

    /**
     * When onResume has set the button to permission_granted and nothing has changed it since, the
     * first condition holds and the clean dialog opens. Otherwise a percent text such as "37%"
     * leads on to the premium check.
     */
    fun startCleaning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Android 11 (Build.VERSION_CODES.R) or higher
            if (Environment.isExternalStorageManager()) {
                // All files access permission is granted
                if (binding.permissionButton.text == getResources().getString(R.string.permission_granted)
                    || binding.percentText.text == getResources().getString(R.string.junk_size)
                    || binding.percentText.text == getResources().getString(R.string.clean)
                    || binding.percentText.text == getResources().getString(R.string.permission_granted)
                    || binding.percentText.text.isBlank()
                    || !isPercentInRange()
                ) {
                    showCleanDialog()
                } else {
                    // Reached only when percentText holds a whole number from 1 to 100 with a
                    // percent sign and matches none of the listed strings.
                    if (binding.percentText.text != getResources().getString(R.string.permission_request_text)) {
                        // PremiumKey is false, show the pulse dialog
                        if (!AppManager.preferences!!.getBoolean("PremiumKey", false)) {
                            // A non-premium user gets the pulse dialog; the two SDK branches pass
                            // different second arguments to HomeCallback, 7 here and 8 below.
                            AppUtils.showPulseDialog(ctx, HomeCallback(this, 7))
                        } else {

                            // PremiumKey is true, proceed with the intent
                            val intent = Intent(
                                ctx,
                                CleanerActivity::class.java
                            )
                            val bundle = Bundle()
                            // The extra is read from the Intent under "junk_size"; an empty
                            // junkSize is still sent.
                            bundle.putString("junk_size", junkSize)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    } else {
                        // The toast appears only when percentText equals the permission request
                        // text.
                        val permissionrequesttext = ctx.getString(R.string.permission_request_text)
                        Toast.makeText(
                            ctx,
                            permissionrequesttext,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            } else {
                // Call the method to show the permission dialog
                AppUtils.showConfirmDialog(ctx, false) {
                    // Only a positive answer continues: the interstitial is shown first and
                    // requestStoragePermission is handed to it as the dismiss action.
                    if (it) showInterstitial { requestStoragePermission() }
                }
            }

        } else {

            // Below API 30 this branch checks WRITE_EXTERNAL_STORAGE, while onResume's button text
            // depends on READ_EXTERNAL_STORAGE.
            val permissionGranted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (permissionGranted) {
                // Storage permission is granted
                if (binding.permissionButton.text == getResources().getString(R.string.permission_granted)
                    || binding.percentText.text == getResources().getString(R.string.junk_size)
                    || binding.percentText.text == getResources().getString(R.string.clean)
                    || binding.percentText.text == getResources().getString(R.string.permission_granted)
                    || binding.percentText.text.isBlank()
                    || !isPercentInRange()
                ) {
                    showCleanDialog()
                } else {
                    // This branch compares the button text with permission_request_text, where the
                    // API 30 branch compares percentText.
                    if (binding.permissionButton.text != getResources().getString(R.string.permission_request_text)) {

                        if (!AppManager.preferences!!.getBoolean("PremiumKey", false)) {
                            // A non-premium user gets the pulse dialog; a premium user goes
                            // straight to CleanerActivity below.
                            AppUtils.showPulseDialog(ctx, HomeCallback(this, 8))
                        } else {

                            // PremiumKey is true, proceed with the intent
                            val intent = Intent(
                                ctx,
                                CleanerActivity::class.java
                            )
                            val bundle = Bundle()
                            bundle.putString("junk_size", junkSize)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    } else {
                        val permissionrequesttext = ctx.getString(R.string.permission_request_text)
                        Toast.makeText(
                            ctx,
                            permissionrequesttext,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            } else {
                // Permission is not yet granted, show the permission dialog
                AppUtils.showConfirmDialog(ctx, false) {
                    // As in the API 30 branch, a positive answer shows the interstitial before
                    // both legacy permissions are requested.
                    if (it) showInterstitial { requestStoragePermission() }
                }
            }

        }
    }

    /**
     * The ad passed is whatever AboutConstants.interstitialAdId holds at the moment of the call.
     */
    fun showInterstitial(onAdDismiss: () -> Any?) {
        // Callers pass requestStoragePermission as onAdDismiss, so the permission request depends
        // on the helper invoking that callback.
        InterstitialAdHelper.showInterstitialAd(
            ctx,
            AboutConstants.interstitialAdId,
            onAdDismiss
        )
    }
}
