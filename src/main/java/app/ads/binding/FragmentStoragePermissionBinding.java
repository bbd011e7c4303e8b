/*
 * Holds the views of the storage tab under the names the tab's code uses. The constructor takes
 * sixteen views and fills thirty-two fields, because sixteen fields are second or third names for
 * views it already holds. Each tool tile has both an itemLayout name and an actionView number. The
 * two Lottie views and the permission button each carry three names. Since every alias is the same
 * object, a listener or visibility set through one name shows through all of them.
 */
package app.ads.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the Home "Storage" tab (fragment_storage). Several names stand for one view:
 * actionButton and actionView5 are permissionButton, privacyButton is privacyIcon, cleanButton
 * and actionView6 are animationView1, scanButton and actionView7 are animationView2, statusText
 * is textView1 and sizeText is textView3. The tool tiles itemLayout1 to itemLayout7 (app manager,
 * battery, device info, images, premium, videos, WhatsApp) are actionView4, 9, 3, 10, 2, 0 and 8,
 * the numbers their click listeners use.
 */
public final class FragmentStoragePermissionBinding {
    public final ConstraintLayout root;
    public final MaterialButton permissionButton;
    /**
     * Same object as permissionButton, as is actionView5, so a click listener set through any of
     * the three replaces one set through another.
     */
    public final MaterialButton actionButton;
    public final MaterialButton actionView5;
    public final ImageView privacyIcon;
    public final ImageView privacyButton;
    public final ConstraintLayout mainLayout;
    public final LinearLayout itemLayout1;
    public final LinearLayout itemLayout2;
    public final LinearLayout itemLayout3;
    public final LinearLayout itemLayout4;
    public final LinearLayout itemLayout5;
    public final LinearLayout itemLayout6;
    public final LinearLayout itemLayout7;
    /**
     * The actionView numbers do not follow the item order: 0 is itemLayout6 and 2 is itemLayout5.
     * Numbers 1, 5, 6 and 7 are not tiles: 5 is the permission button and 6 and 7 are the two
     * Lottie views.
     */
    public final LinearLayout actionView0;
    public final LinearLayout actionView2;
    public final LinearLayout actionView3;
    public final LinearLayout actionView4;
    public final LinearLayout actionView8;
    public final LinearLayout actionView9;
    public final LinearLayout actionView10;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView cleanButton;
    /**
     * animationView1, cleanButton and actionView6 are one Lottie view, just as animationView2,
     * scanButton and actionView7 are another.
     */
    public final LottieAnimationView actionView6;
    public final LottieAnimationView animationView2;
    public final LottieAnimationView scanButton;
    public final LottieAnimationView actionView7;
    public final TextView textView1;
    public final TextView statusText;
    public final TextView percentText;
    /**
     * percentText, declared just above, is the only text here without a second name. textView3 is
     * also sizeText.
     */
    public final TextView textView3;
    public final TextView sizeText;

    public FragmentStoragePermissionBinding(ConstraintLayout root, MaterialButton permissionButton,
            ImageView privacyIcon, ConstraintLayout mainLayout, LinearLayout itemLayout1, LinearLayout itemLayout2,
            LinearLayout itemLayout3, LinearLayout itemLayout4, LinearLayout itemLayout5, LinearLayout itemLayout6,
            LinearLayout itemLayout7, LottieAnimationView animationView1, LottieAnimationView animationView2,
            TextView textView1, TextView percentText, TextView textView3) {
        this.root = root;
        this.permissionButton = permissionButton;
        this.actionButton = permissionButton;
        this.actionView5 = permissionButton;
        this.privacyIcon = privacyIcon;
        this.privacyButton = privacyIcon;
        this.mainLayout = mainLayout;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
        // Assigned in itemLayout order, not number order: itemLayout1 becomes actionView4,
        // itemLayout2 becomes actionView9, and so on through itemLayout7 as actionView8.
        this.actionView4 = itemLayout1;
        this.actionView9 = itemLayout2;
        this.actionView3 = itemLayout3;
        this.actionView10 = itemLayout4;
        this.actionView2 = itemLayout5;
        this.actionView0 = itemLayout6;
        this.actionView8 = itemLayout7;
        this.animationView1 = animationView1;
        this.cleanButton = animationView1;
        this.actionView6 = animationView1;
        this.animationView2 = animationView2;
        this.scanButton = animationView2;
        this.actionView7 = animationView2;
        this.textView1 = textView1;
        this.statusText = textView1;
        this.percentText = percentText;
        this.textView3 = textView3;
        this.sizeText = textView3;
    }
}
