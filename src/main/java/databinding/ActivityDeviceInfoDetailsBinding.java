/*
 * Groups the views of the device-info details screen into final fields filled once by the
 * constructor; it performs no lookup, so each field is whatever view the caller passes in.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the device-info details screen (activity_device_info_details).
 * purchaseContainer is the same view as overlayContainer and titleText the same as statusText.
 */
public final class ActivityDeviceInfoDetailsBinding {
    public final NestedScrollView root;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout overlayContainer;
    public final FrameLayout purchaseContainer;
    public final ImageView clickableIcon;
    public final LottieAnimationView lottieButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final TextView titleText;

    /**
     * Takes nine views for eleven fields: purchaseContainer and titleText have no parameter and
     * are copied from other arguments below.
     */
    public ActivityDeviceInfoDetailsBinding(NestedScrollView root, FrameLayout firstFrame, FrameLayout secondFrame,
            FrameLayout overlayContainer, ImageView clickableIcon, LottieAnimationView lottieButton,
            ProgressBar progressBar, RecyclerView recyclerView, TextView statusText) {
        this.root = root;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.overlayContainer = overlayContainer;
        // Both names hold one reference, so hiding or filling the container through either name
        // changes the view the other name sees.
        this.purchaseContainer = overlayContainer;
        this.clickableIcon = clickableIcon;
        this.lottieButton = lottieButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        // Setting text through titleText therefore replaces the status shown in statusText.
        this.titleText = statusText;
    }
}
