/*
 * Groups the battery screen's views into final fields so that screen code reaches them without
 * lookups. The constructor takes nineteen views and fills thirty fields, because eleven fields are
 * second names for views it already holds. All names for one view refer to the same object, so a
 * change made through any one of them is visible through the others.
 */
package app.ads.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * View binding of the battery screen (activity_battery). Several names stand for one view:
 * idleLayout is optimizeButton, trailContainer is bannerFrame, lottieView is resultAnimation,
 * veilRecycler is usageList, and the battery values capacity, health, percentage, plugged,
 * status, temperature and voltage are the texts detailText to footerText around statusText.
 */
public final class ActivityBatteryBinding {
    public final NestedScrollView root;
    public final FrameLayout adFrame;
    public final FrameLayout contentFrame;
    public final MaterialButton optimizeButton;
    /**
     * Same button as optimizeButton, so a listener set through one name replaces a listener set
     * through the other.
     */
    public final MaterialButton idleLayout;
    public final FrameLayout bannerFrame;
    public final FrameLayout trailContainer;
    public final ImageView actionImage;
    public final ImageView animatedImage;
    public final LinearLayout animatedLayout;
    public final LottieAnimationView actionAnimation;
    public final LottieAnimationView resultAnimation;
    public final LottieAnimationView lottieView;
    public final VeilRecyclerFrameView usageList;
    public final VeilRecyclerFrameView veilRecycler;
    public final TextView detailText;
    public final TextView summaryText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    /**
     * statusText is the one text among the eight that has no battery-value alias.
     */
    public final TextView statusText;
    public final TextView noteText;
    public final TextView footerText;
    public final TextView capacity;
    public final TextView health;
    public final TextView percentage;
    public final TextView plugged;
    /**
     * Not statusText: the status value goes to hintText.
     */
    public final TextView status;
    public final TextView temperature;
    public final TextView voltage;

    /**
     * Every argument is stored as given, with no null checks, so a null view surfaces only when
     * its field is used.
     */
    public ActivityBatteryBinding(NestedScrollView root, FrameLayout adFrame, FrameLayout contentFrame,
            MaterialButton optimizeButton, FrameLayout bannerFrame, ImageView actionImage, ImageView animatedImage,
            LinearLayout animatedLayout, LottieAnimationView actionAnimation, LottieAnimationView resultAnimation,
            VeilRecyclerFrameView usageList, TextView detailText, TextView summaryText, TextView labelText,
            TextView valueText, TextView hintText, TextView statusText, TextView noteText, TextView footerText) {
        this.root = root;
        this.adFrame = adFrame;
        this.contentFrame = contentFrame;
        this.optimizeButton = optimizeButton;
        this.idleLayout = optimizeButton;
        this.bannerFrame = bannerFrame;
        this.trailContainer = bannerFrame;
        this.actionImage = actionImage;
        this.animatedImage = animatedImage;
        this.animatedLayout = animatedLayout;
        this.actionAnimation = actionAnimation;
        this.resultAnimation = resultAnimation;
        this.lottieView = resultAnimation;
        this.usageList = usageList;
        this.veilRecycler = usageList;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
        // The seven battery-value names skip statusText. capacity through status take detailText
        // through hintText in order, and temperature and voltage take noteText and footerText.
        this.capacity = detailText;
        this.health = summaryText;
        this.percentage = labelText;
        this.plugged = valueText;
        this.status = hintText;
        this.temperature = noteText;
        this.voltage = footerText;
    }
}
