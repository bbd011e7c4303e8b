package anim;

import android.animation.ValueAnimator;

import app.cardview.MaterialCardViewHelper;

/**
 * Update listener of a card's check animation (kind 3): the animated value is the checked
 * progress, and the checked icon's alpha follows it from 0 to 255.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final MaterialCardViewHelper helper;

    public ValueUpdateListener(int kind, MaterialCardViewHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        this.helper.checkedIcon.setAlpha((int) (255 * progress));
        this.helper.checkedAnimationProgress = progress;
    }
}
