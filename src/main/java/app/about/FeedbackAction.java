/*
 * Turns the result of a settings dialog into an outside action. With index 0 it takes a star
 * rating and either drafts a feedback e-mail with device details or opens the app's store listing.
 * With any other index it takes a Boolean and opens the privacy page when it is true.
 * SettingsClickListener builds one with index 0 for the rating dialog's submit button and one with
 * index 1 for the native ad dialog. invoke reaches the host activity through the fragment field,
 * so it must run while that fragment is attached; requireActivity throws IllegalStateException
 * otherwise.
 */
package app.about;

import app.ui.listeners.AboutConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.jaredrummler.android.device.DeviceName;
import com.torteren.cleaner.R;

/**
 * Index 0 handles a Float rating and any other index handles a Boolean. Both branches return Unit.
 */
public final class FeedbackAction implements Function1 {
    public final SettingsFragment fragment;
    /**
     * Selects the branch in invoke: 0 means a Float rating, and every other value means a Boolean.
     */
    public final int index;

    public FeedbackAction(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                // obj must be a Float here; any other type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                float floatValue = ((Float) obj).floatValue();
                SettingsFragment a = this.fragment;
                // Low ratings open an e-mail with device details, high ratings the store page.
                if (floatValue < 4.0f) {
                    // The activity serves both for the localized labels below and for starting the
                    // e-mail app.
                    Context applicationContext = a.requireActivity();
                    // A mutable holder is used because the lambda below cannot assign a local
                    // variable. It starts with the name from getDeviceName, and the lookup
                    // callback may overwrite it.
                    Ref.ObjectRef obellerDevices = new Ref.ObjectRef();
                    String model = (String) (obellerDevices.element = DeviceName.getDeviceName());
                    String manufacturer = Build.MANUFACTURER;
                    // Ends with a trailing space, so release "14" and display "A.1" give "14 A.1
                    // ".
                    String osVersion = Build.VERSION.RELEASE + " " + Build.DISPLAY + " ";
                    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    DeviceName.Request deviceLookup = DeviceName.with(applicationContext.getApplicationContext());
                    // The lookup fills in Build.DEVICE and the model, and runs on a new thread when
                    // asked from the main thread so the UI is not blocked; it then stores the
                    // device's market name.
                    deviceLookup.request((info, error) -> obellerDevices.element = info.getName());

                    String supportEmail = AboutConstants.supportEmail;
                    // The fallback is written into the static field, so every later call sees it
                    // too, not just this one.
                    if (supportEmail == null || supportEmail.length() == 0)
                        AboutConstants.supportEmail = "dev@studio.example";

                    // SENDTO with bare "mailto:" data limits the match to e-mail apps; the
                    // recipient goes in EXTRA_EMAIL instead of the URI.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{AboutConstants.supportEmail});
                    intent.putExtra("android.intent.extra.SUBJECT", applicationContext.getString(R.string.app_share_subject));

                    String str = applicationContext.getString(R.string.device_details_header);
                    String str2 = applicationContext.getString(R.string.os_version_label);
                    String str3 = applicationContext.getString(R.string.api_level_label);
                    String str4 = applicationContext.getString(R.string.device_brand_label);
                    String str5 = applicationContext.getString(R.string.model_label);
                    // The body takes whatever the holder contains at this moment. If the lookup
                    // callback has not run yet, the name from getDeviceName is used.
                    Object str1 = obellerDevices.element;
                    String str6 = applicationContext.getString(R.string.feedback_closing);
                    // Each label is followed directly by its value, one per line. Model "M1" by
                    // maker "Maker" gives a model line ending "M1(Maker)", with no space before
                    // the parenthesis, then a blank line and the closing text.
                    String emailBody = str + '\n' +
                            str2 + osVersion + '\n' +
                            str3 + sdkVersion + '\n' +
                            str4 + manufacturer + '\n' +
                            str5 + str1 + "(" + manufacturer + ")\n\n" +
                            str6 + '\n';
                    intent.putExtra("android.intent.extra.TEXT", emailBody);
                    try {
                        applicationContext.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        // When no app can handle the e-mail, the error is logged and a toast is
                        // shown instead of letting the exception escape.
                        Log.e("Utils", "getDeviceInfo: exception: " + e2.getLocalizedMessage());
                        Toast.makeText(applicationContext, R.string.no_email_app, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context q0 = a.requireActivity();
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + q0.getPackageName()));
                    intent2.setFlags(268435456);
                    // This branch starts the activity through the fragment, while the e-mail
                    // branch uses the activity context.
                    a.startActivity(intent2);
                }
                // Unit is returned because Function1 must return a value to its Kotlin callers.
                return Unit.INSTANCE;

            }
            default: {
                // obj must be a Boolean here; false does nothing and still returns Unit.
                if (((Boolean) obj).booleanValue()) {
                    Uri uri = Uri.parse("http://privacy.studio.example/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // The privacy URI is opened through the fragment with no intent flags set.
                    this.fragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
