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
import C6.d_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.HostActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.fragment.app.Fragment

class StoragePermissionFragment : Fragment() {
    lateinit var binding: FragmentStoragePermissionBinding
    @JvmField
    var consentInformation: ConsentInformation? = null
    @JvmField var dialogShown: Boolean = false
    lateinit var bind: DialogCleanBinding
    var ctx: HostActivity
        get() = context ?: throw UninitializedPropertyAccessException("ctx")
        set(value) { context = value }
    // The same activity under the name the Java listeners read; null until onViewCreated.
    @JvmField var context: HostActivity? = null
    var active: Boolean = true
    @JvmField
    var junkSize: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_storage, container, false)
        // Bind the required views; the id of the first missing one is reported
        var missingId = 2131361889
        run bind@{
            if (d_2.A(2131361889, view) as AdView? == null) return@bind
            missingId = 2131361960
            val permissionButton = d_2.A(2131361960, view) as MaterialButton? ?: return@bind
            missingId = 2131361987
            // Several views are only null-checked and not kept. They must still exist in the
            // layout, or inflation ends in the exception below, even though the binding never
            // holds them.
            if (d_2.A(2131361987, view) as MaterialCardView? == null) return@bind
            missingId = 2131362008
            if (d_2.A(2131362008, view) as ConstraintLayout? == null) return@bind
            missingId = 2131362022
            if (d_2.A(2131362022, view) as ConstraintLayout? == null) return@bind
            missingId = 2131362194
            if (d_2.A(2131362194, view) as Guideline? == null) return@bind
            missingId = 2131362236
            if (d_2.A(2131362236, view) as LottieAnimationView? == null) return@bind
            missingId = 2131362241
            val privacyIcon = d_2.A(2131362241, view) as ImageView? ?: return@bind
            missingId = 2131362257
            if (d_2.A(2131362257, view) as ImageView? == null) return@bind
            missingId = 2131362281
            if (d_2.A(2131362281, view) as LinearLayout? == null) return@bind
            missingId = 2131362284
            if (d_2.A(2131362284, view) as LinearLayout? == null) return@bind
            missingId = 2131362285
            if (d_2.A(2131362285, view) as LinearLayout? == null) return@bind
            missingId = 2131362286
            if (d_2.A(2131362286, view) as LinearLayout? == null) return@bind
            missingId = 2131362287
            if (d_2.A(2131362287, view) as LinearLayout? == null) return@bind
            // The inflated root itself is passed twice to the binding, so the layout's top element
            // must be a ConstraintLayout or this cast throws ClassCastException.
            val rootLayout = view as ConstraintLayout
            missingId = 2131362295
            val itemLayout1 = d_2.A(2131362295, view) as LinearLayout? ?: return@bind
            missingId = 2131362296
            val itemLayout2 = d_2.A(2131362296, view) as LinearLayout? ?: return@bind
            missingId = 2131362298
            val itemLayout3 = d_2.A(2131362298, view) as LinearLayout? ?: return@bind
            missingId = 2131362299
            val itemLayout4 = d_2.A(2131362299, view) as LinearLayout? ?: return@bind
            missingId = 2131362304
            val itemLayout5 = d_2.A(2131362304, view) as LinearLayout? ?: return@bind
            missingId = 2131362307
            if (d_2.A(2131362307, view) as LinearLayout? == null) return@bind
            missingId = 2131362309
            val itemLayout6 = d_2.A(2131362309, view) as LinearLayout? ?: return@bind
            missingId = 2131362310
            val itemLayout7 = d_2.A(2131362310, view) as LinearLayout? ?: return@bind
            missingId = 2131362322
            val animationView1 = d_2.A(2131362322, view) as LottieAnimationView? ?: return@bind
            missingId = 2131362329
            val animationView2 = d_2.A(2131362329, view) as LottieAnimationView? ?: return@bind
            missingId = 2131362704
            val textView1 = d_2.A(2131362704, view) as TextView? ?: return@bind
            missingId = 2131362705
            if (d_2.A(2131362705, view) as TextView? == null) return@bind
            missingId = 2131362709
            val percentText = d_2.A(2131362709, view) as TextView? ?: return@bind
            missingId = 2131362714
            if (d_2.A(2131362714, view) as TextView? == null) return@bind
            missingId = 2131362715
            val textView3 = d_2.A(2131362715, view) as TextView? ?: return@bind
            binding = FragmentStoragePermissionBinding(
                rootLayout, permissionButton, privacyIcon, rootLayout,
                itemLayout1, itemLayout2, itemLayout3, itemLayout4,
                itemLayout5, itemLayout6, itemLayout7, animationView1, animationView2,
                textView1, percentText, textView3
            )
            // Returning inside run skips the throw, so the code after the block only runs when a
            // lookup returned null.
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("devtag", "onDestroy: ")
        // Every observer this screen added, with ctx as the owner, is removed.
        AboutConstants.liveData!!.removeObservers(ctx)
        // The shared value is reset after the observers are removed. The !! throws if
        // AboutConstants.liveData has been cleared.
        AboutConstants.liveData!!.value = null
    }

    override fun onResume() {
        super.onResume()
        // Check if the app has the necessary permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val isAllFileAccessGranted = Environment.isExternalStorageManager()
            if (isAllFileAccessGranted) {
                // All files access permission is granted
                binding.permissionButton.setText(getString(R.string.permission_granted))

            } else {
                // All files access permission is not granted
                binding.permissionButton.setText(getString(R.string.grant_permission))
            }

        } else {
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

        lifecycleScope.launch { PermissionStatusUpdater(this@StoragePermissionFragment).update() }
        if (isAdded()) {
            val params = ConsentRequestParameters.Builder().build()

            // consentInformation is assigned here, before the privacy listener exists, so the !!
            // inside that listener cannot see null.
            consentInformation = UserMessagingPlatform.getConsentInformation(ctx)
            consentInformation!!.requestConsentInfoUpdate(ctx,
                params, {
                    // Errors from the consent update and from the form are both ignored. A failed
                    // update simply shows no form.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(requireActivity(), ConsentDismissListener(0, this@StoragePermissionFragment))
                }
            ) { e: FormError? -> }

            // Enable and check PrivacyOptionsRequirement
            binding.privacyIcon.setOnClickListener {
                // Handle the privacy options button click
                if (consentInformation!!.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                ) {
                    // The privacy options form opens only when the consent status reports it as
                    // REQUIRED. Otherwise the tap does nothing.
                    UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { formError: FormError? -> }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ctx is lateinit, so every method that touches it throws
        // UninitializedPropertyAccessException if called before this assignment.
        ctx = requireActivity() as HostActivity

        // The view is mirrored only when the stored value is 2 or 16. A missing key reads as 0 and
        // leaves it unmirrored.
        if (AppManager.preferences!!.getInt(AppManager.context?.getString(2132017504), 0) == 2) {
            view.rotationY = 180f
        } else if (AppManager.preferences!!.getInt(AppManager.context?.getString(2132017504), 0) == 16) {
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
        // This replaces the process-wide default handler each time this runs, and the handler
        // keeps references to the current activity and root view.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)

        val layoutParams = binding.permissionButton.layoutParams as ViewGroup.MarginLayoutParams
        // The value is in raw pixels, so its size on screen depends on screen density.
        layoutParams.topMargin = 20  // Set top margin to 20 pixels
        binding.permissionButton.layoutParams = layoutParams

        val infater = layoutInflater
        // Inflated with no parent, so the view stays detached until showCleanDialog places it in a
        // dialog.
        val dialogView = infater.inflate(2131558649, null, false)
        // Bind the dialog views; the id of the first missing one is reported
        var missingId = 2131362238
        run bind@{
            val closeIcon = d_2.A(2131362238, dialogView) as ImageView? ?: return@bind
            missingId = 2131362260
            val animationView = d_2.A(2131362260, dialogView) as LottieAnimationView? ?: return@bind
            missingId = 2131362492
            val progressBar = d_2.A(2131362492, dialogView) as RoundedHorizontalProgressBar? ?: return@bind
            missingId = 2131362723
            val titleText = d_2.A(2131362723, dialogView) as TextView? ?: return@bind
            missingId = 2131362741
            val messageText = d_2.A(2131362741, dialogView) as TextView? ?: return@bind
            bind = DialogCleanBinding(
                dialogView as LinearLayout, closeIcon, animationView, progressBar,
                titleText, messageText, 9
            )

            val shakeAnimation = AnimationUtils.loadAnimation(ctx, R.anim.shake)
            binding.mainLayout.startAnimation(shakeAnimation)

            lifecycleScope.launch(Dispatchers.Default) { StorageUsageLoader(this@StoragePermissionFragment).load() }
            return
        }
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun showCleanDialog() {
        // The dialog view is inflated once and reused for every dialog. It has to be detached from
        // the previous dialog's parent before setView, because adding a view that already has a
        // parent throws IllegalStateException.
        val parent = (bind.root as LinearLayout).parent
        if (parent != null) {
            (parent as ViewGroup).removeView(bind.root as LinearLayout)
        }

        val cleanBuilder = AlertDialog.Builder(ctx)
        cleanBuilder.setCancelable(true)
        cleanBuilder.setView(bind.root as LinearLayout)

        val cleanDialog = cleanBuilder.create()
        cleanDialog.window?.decorView?.setBackgroundResource(R.drawable.scan_dialog_rounded)
        cleanDialog.show()
        dialogShown = true
        val animationView = bind.animationView as LottieAnimationView
        animationView.setAnimation(R.raw.cleaning)
        animationView.playAnimation()
        (bind.messageText as TextView).visibility = View.VISIBLE
        val dialogText = getResources().getString(R.string.app_name)
        (bind.messageText as TextView).text = dialogText
        (bind.closeIcon as ImageView).setOnClickListener(View.OnClickListener { view: View? ->
            cleanDialog.dismiss()
        })
        // dialog_shown stays true from show until dismissal. The close icon, back press and
        // outside touch (the dialog is cancelable) all pass through this listener.
        cleanDialog.setOnDismissListener { dialogShown = false }
    }

    /**
     * Accepts only text containing "%" whose remainder trims to an integer in 1..100: "45%" and "
     * 7 %" give true, while "0%", "150%", "abc%" and "12" give false.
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

    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Android 11 (Build.VERSION_CODES.R) or higher
            if (!Environment.isExternalStorageManager()) {
                // The package URI opens the all-files access page for this app rather than the
                // general list.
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
            // Results for this request arrive with request code 1.
            ActivityCompat.requestPermissions(
                ctx,
                permissions,
                1
            )
        }
    }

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
                    if (binding.percentText.text != getResources().getString(R.string.permission_request_text)) {
                        // PremiumKey is false, show the pulse dialog
                        if (!AppManager.preferences!!.getBoolean("PremiumKey", false)) {
                            AppUtils.showPulseDialog(ctx, HomeCallback(this, 7))
                        } else {

                            // PremiumKey is true, proceed with the intent
                            val intent = Intent(
                                ctx,
                                CleanerActivity::class.java
                            )
                            val bundle = Bundle()
                            // junkSize is sent as it stands and is the empty string if nothing has
                            // assigned it yet.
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
                // Call the method to show the permission dialog
                AppUtils.showConfirmDialog(ctx, false) {
                    // requestStoragePermission is handed over as the interstitial's dismiss
                    // callback, so the request depends on InterstitialAdHelper invoking it.
                    if (it) showInterstitial { requestStoragePermission() }
                }
            }

        } else {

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
                    if (binding.permissionButton.text != getResources().getString(R.string.permission_request_text)) {

                        if (!AppManager.preferences!!.getBoolean("PremiumKey", false)) {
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
                    if (it) showInterstitial { requestStoragePermission() }
                }
            }

        }
    }

    /**
     * The ad passed is whatever AboutConstants.interstitialAdId holds at the moment of the call.
     */
    fun showInterstitial(onAdDismiss: () -> Any?) {
        InterstitialAdHelper.showInterstitialAd(
            ctx,
            AboutConstants.interstitialAdId,
            onAdDismiss
        )
    }
}
