package app.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.progress.RoundedHorizontalProgressBar;

/**
 * View binding of the Home clean dialog (scan_dialog). dialogImage is the same view as
 * closeIcon; kind is the class-merge number the caller passes.
 */
public final class DialogCleanBinding {
    public final int kind;
    public final LinearLayout root;
    public final ImageView closeIcon;
    public final ImageView dialogImage;
    public final LottieAnimationView animationView;
    public final RoundedHorizontalProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;

    public DialogCleanBinding(LinearLayout root, ImageView closeIcon, LottieAnimationView animationView,
            RoundedHorizontalProgressBar progressBar, TextView titleText, TextView messageText, int kind) {
        this.kind = kind;
        this.root = root;
        this.closeIcon = closeIcon;
        this.dialogImage = closeIcon;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
