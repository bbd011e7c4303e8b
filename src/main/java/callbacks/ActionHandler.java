/*
 * Runs one of several small actions on target, chosen by kind, when invoked with a single
 * argument. Kinds 0, 1, 7 and the default read a Boolean answer and act on only one of its values.
 * Kinds 2 and 8 to 11 take an OnBackPressedCallback; if a purchase screen is open, they clear the
 * shared static flag InAppPurchaseFragment.isPurchaseFlowActive and hide that screen's container,
 * and otherwise they finish the activity. Kinds 4, 5 and 6 are helpers for formatting, binding and
 * list lookup. Kind 4 returns a string, kind 6 returns a list element, and every other path
 * returns Unit.
 */
package callbacks;

import app.ui.listeners.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.OnBackPressedCallback;

import java.util.AbstractCollection;
import java.util.List;

import binding.ActivityImagesBinding;
import com.google.android.material.textview.MaterialTextView;
import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.agreement.AgreementActivity;
import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoDetailsActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.tasks.beginclean.BeginCleanActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.CounterFragment;
import com.torteren.cleaner.ui.whatsappclean.WhatsAppCleanActivity;

import app.inapppurchase.InAppPurchaseFragment;
import app.ui.adapter.ViewHolderBinding;

import bindings.BatteryViewBinding;

import bindings.ApplicationsManagerBinding;
import databinding.ActivityDeviceInfoDetailsBinding;
import android.view.View;

// One-argument callback whose behaviour is chosen by kind and applied to target.
public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 2 and 4 to 11 each have their own case. Any other value, including 3 and 12,
     * falls to the default LanguageActivity branch.
     */
    public final int kind;
    /**
     * Must be the exact type that the chosen kind casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object activity = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Only a false answer acts: it starts HomeActivity with null extras and 6, then
                // finishes BeginCleanActivity so it does not stay in the back stack. A true answer
                // does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    BeginCleanActivity beginCleanActivity1 = (BeginCleanActivity) activity;
                    AppUtils.startActivityWithExtras(beginCleanActivity1, HomeActivity.class, null, 6);
                    beginCleanActivity1.finish();
                    break;
                }
                break;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    CounterFragment counterFragment = (CounterFragment) activity;
                    // Opens the system usage-access settings screen from the fragment, but only on
                    // a true answer.
                    counterFragment.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    break;
                }
                break;
            case 2:
                OnBackPressedCallback listenerHolder = (OnBackPressedCallback) obj;
                WhatsAppCleanActivity initialFlag = (WhatsAppCleanActivity) activity;
                // Throws at once if the callback argument is null.
                Intrinsics.checkNotNullParameter(listenerHolder, "$this$addCallback");
                // Because the static flag is cleared before the container is hidden, the next back
                // press on this screen reaches finish.
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    BatteryViewBinding batteryViewBinding = initialFlag.binding;
                    // Throws here if the binding is null, instead of failing on the view access
                    // below.
                    Intrinsics.checkNotNull(batteryViewBinding);
                    batteryViewBinding.mainContainer.setVisibility(View.GONE);
                } else {
                    initialFlag.finish();
                }
                break;
            case 4:
                // Converts one element while a collection builds its string. When the element is
                // the collection itself, it prints "(this Collection)" instead of recursing into
                // its own toString.
                return obj == ((AbstractCollection) activity) ? "(this Collection)" : String.valueOf(obj);
            case 5:
                ((MaterialTextView) ((ViewHolderBinding) activity).views.sizeText).setText(AppUtils.formatBytes(((Long) obj).longValue()));
                return unit;
            case 6:
                // obj must be an Integer index; an index outside the list makes get throw
                // IndexOutOfBoundsException.
                return ((List) activity).get(((Integer) obj).intValue());
            case 7:
                // On a true answer, fires a VIEW intent so any app that handles the URI can open
                // it.
                if (((Boolean) obj).booleanValue()) {
                    Uri parse = Uri.parse("https://agreement.example/");
                    Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                    ((AgreementActivity) activity).startActivity(intent3);
                    break;
                }
                break;
            case 8:
                // Same back-press pattern as kind 2, applied to the applications manager's
                // purchaseContainer.
                OnBackPressedCallback listenerHolder2 = (OnBackPressedCallback) obj;
                ApplicationsManagerActivity applicationsManagerActivity = (ApplicationsManagerActivity) activity;
                Intrinsics.checkNotNullParameter(listenerHolder2, "$this$addCallback");
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    ApplicationsManagerBinding applicationsManagerBinding = applicationsManagerActivity.binding;
                    Intrinsics.checkNotNull(applicationsManagerBinding);
                    applicationsManagerBinding.purchaseContainer.setVisibility(View.GONE);
                } else {
                    applicationsManagerActivity.finish();
                }
                break;
            case 9:
                OnBackPressedCallback listenerHolder1 = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(listenerHolder1, "$this$addCallback");
                // Reads this.target directly, which is the same object as activity.
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) this.target;
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    // This binding type comes from the databinding package, not the bindings
                    // package used for kind 8, and its view is purchaseFrame.
                    databinding.ApplicationsManagerBinding deviceInfoBinding = deviceInfoActivity.binding;
                    Intrinsics.checkNotNull(deviceInfoBinding);
                    deviceInfoBinding.purchaseFrame.setVisibility(View.GONE);
                } else {
                    deviceInfoActivity.finish();
                }
                break;
            case 10:
                // Same pattern again, for the device details screen's purchaseContainer.
                OnBackPressedCallback listenerHolder4 = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(listenerHolder4, "$this$addCallback");
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    ActivityDeviceInfoDetailsBinding detailsBinding = ((DeviceInfoDetailsActivity) activity).binding;
                    Intrinsics.checkNotNull(detailsBinding);
                    detailsBinding.purchaseContainer.setVisibility(View.GONE);
                } else {
                    ((DeviceInfoDetailsActivity) activity).finish();
                }
                break;
            case 11:
                // Same pattern again, for CaldaDorActivity's fragmentContainer.
                OnBackPressedCallback listenerHolder3 = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(listenerHolder3, "$this$addCallback");
                if (InAppPurchaseFragment.isPurchaseFlowActive) {
                    InAppPurchaseFragment.isPurchaseFlowActive = false;
                    ActivityImagesBinding imagesBinding = ((CaldaDorActivity) activity).binding;
                    Intrinsics.checkNotNull(imagesBinding);
                    imagesBinding.fragmentContainer.setVisibility(View.GONE);
                } else {
                    ((CaldaDorActivity) activity).finish();
                }
                break;
            default:
                // obj must be a Boolean; true finishes LanguageActivity, and false leaves the
                // screen open.
                if (((Boolean) obj).booleanValue()) ((LanguageActivity) activity).finish();
                break;
        }
        // Every kind that breaks out of the switch ends here and returns Unit.
        return unit;
    }
}
