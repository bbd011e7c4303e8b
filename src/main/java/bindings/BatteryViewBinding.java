package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * View binding that R8 merged for the WhatsApp screen (activity_whatsapp) and the third
 * guided-clean step (fragment_third). Callers build it empty and set the fields of their own
 * layout. The getters give the third step's other names for its views: the info texts in
 * order are capacity, health, level, plugged, status, result, temperature and voltage.
 */
public final class BatteryViewBinding {
    public final int kind;
    // WhatsApp screen
    public NestedScrollView root;
    public FrameLayout adContainer2;
    public FrameLayout container1;
    public MaterialButton getProButton3;
    public MaterialCardView latest;
    public FrameLayout mainContainer;
    public ImageView next;
    public ImageView starani;
    public LottieAnimationView starAnimation;
    public LottieAnimationView zi;
    public TextView textView2;
    public TextView textView8;
    // third guided-clean step
    public MaterialButton button;
    public LinearLayout layout;
    public LottieAnimationView animationView;
    public VeilRecyclerFrameView recycler;
    public TextView firstInfoText;
    public TextView secondInfoText;
    public TextView thirdInfoText;
    public TextView fourthInfoText;
    public TextView fifthInfoText;
    public TextView sixthInfoText;
    public TextView seventhInfoText;
    public TextView eighthInfoText;

    public BatteryViewBinding(int kind) {
        this.kind = kind;
    }

    public MaterialButton getFinishButton() {
        return button;
    }

    public MaterialButton getCloseAll() {
        return button;
    }

    public LottieAnimationView getCloseAnim() {
        return animationView;
    }

    public VeilRecyclerFrameView getVeilRecyclerView() {
        return recycler;
    }

    public VeilRecyclerFrameView getUsageRec() {
        return recycler;
    }

    public TextView getCapacity() {
        return firstInfoText;
    }

    public TextView getHealth() {
        return secondInfoText;
    }

    public TextView getPercentage() {
        return thirdInfoText;
    }

    public TextView getPlugged() {
        return fourthInfoText;
    }

    public TextView getStatus() {
        return fifthInfoText;
    }

    public TextView getClConstraintLayout() {
        return sixthInfoText;
    }

    public TextView getTemperature() {
        return seventhInfoText;
    }

    public TextView getVoltage() {
        return eighthInfoText;
    }
}
