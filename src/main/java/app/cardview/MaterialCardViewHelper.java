/*
 * Sizes, shapes and layers the drawables of a MaterialCardView. A background shape and a
 * foreground shape share one ShapeAppearanceModel, and a lazily built LayerDrawable stacks a
 * ripple, the foreground shape and a checked icon. The constructor reads styled attributes and
 * theme motion values, then setShapeAppearance pushes the model to every shape that exists. Insets
 * come from the card's max elevation plus, when corner padding applies, the largest corner inset
 * from getMaxCornerInset; insetDrawable uses that sum once and updateLayerInsets uses it twice.
 * The checked icon is shown or hidden either at once or through a ValueAnimator whose duration
 * scales with the progress still to cover.
 */
package app.cardview;

import anim.ValueUpdateListener;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;
import com.torteren.cleaner.R;

public final class MaterialCardViewHelper {
    /**
     * Cosine of 45 degrees, about 0.7071; a rounded corner of radius r leaves a gap of (1 -
     * COS_45) * r between the arc's midpoint and the square corner, which getCornerPadding and
     * updateContentPadding use.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    /**
     * Used by setCheckedIcon when it is given null; it is a ColorDrawable with no color set on API
     * 28 and below, and null on newer APIs.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    /**
     * Check and uncheck animation lengths in milliseconds, resolved from the theme with 300 as the
     * fallback; setCheckedAnimated scales them by the share of the animation still to run.
     */
    public final int checkedInDuration;
    public final int checkedOutDuration;
    /**
     * Animator running the current check transition; setCheckedAnimated cancels and replaces it so
     * that only one runs at a time.
     */
    public ValueAnimator checkAnimator;
    public Drawable checkedIcon;
    /**
     * Checked icon progress, from 0 (alpha 0) to 1 (alpha 255); setCheckedAnimated sets it
     * directly when not animating and starts new animations from it.
     */
    public float checkedAnimationProgress = 0;
    public boolean checkable;
    public final TimeInterpolator checkInterpolator;

    public final MaterialCardView cardView;
    /**
     * Base content padding; updateContentPadding adds the shared corner offset to each side before
     * passing it to the card.
     */
    public final Rect contentPaddingRect = new Rect();
    /**
     * Margins used by updateLayerInsets to place the checked icon layer: both are subtracted from
     * the card size, and contentPaddingTop is also the gap to the nearest edges.
     */
    public int contentPaddingTop;
    public int contentPaddingEnd;
    public int gravity;
    public int spacing;
    /**
     * Model shared by the background, foreground and ripple shapes; setShapeAppearance keeps them
     * in step.
     */
    public ShapeAppearanceModel shapeAppearanceModel;

    public Drawable foregroundDrawable;

    public final MaterialShapeDrawable foregroundShape;
    public final MaterialShapeDrawable backgroundShape;
    public ColorStateList rippleColor;

    public MaterialShapeDrawable rippleShape;

    public RippleDrawable rippleDrawable;


    public ColorStateList strokeColor;

    public ColorStateList checkedIconTint;

    /**
     * Built once by createLayerDrawable; layer 2 holds the checked icon and carries the checked
     * layer id.
     */
    public LayerDrawable layerDrawable;
    /**
     * When true, updateCardBackground leaves the card's background alone and replaces only the
     * foreground.
     */
    public boolean isBackgroundOverwritten = false;

    // Extra inset a corner treatment needs so that content does not overlap the corner.
    public static float getCornerPadding(CornerTreatment cornerTreatment, float cornerSize) {
        // Example with cornerSize 16: a rounded corner gives (1 - 0.7071) * 16, about 4.69, a cut
        // corner gives 8, and any other treatment gives 0.
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45) * cornerSize);
        } else if (cornerTreatment instanceof CutCornerTreatment) {
            return cornerSize / 2;
        }
        return 0;
    }
    /**
     * Returns the largest corner padding over the four corners, pairing each treatment from
     * shapeAppearanceModel with that corner's size as resolved by backgroundShape; relative sizes
     * resolve against the current bounds, so the result can change after layout.
     */
    public final float getMaxCornerInset() {
        CornerTreatment topLeftCornerTreatment = shapeAppearanceModel.getTopLeftCorner();
        MaterialShapeDrawable backgroundDrawable = backgroundShape;
        // The top-left size comes from the drawable's resolved value, while the other three
        // resolve their size against a copy of the current bounds.
        float topLeftAdded = getCornerPadding(topLeftCornerTreatment, backgroundDrawable.getTopLeftCornerResolvedSize());
        float topRightAdded = getCornerPadding(
                shapeAppearanceModel.getTopRightCorner(),
                backgroundDrawable.getShapeAppearanceModel().getTopRightCornerSize().getCornerSize(new RectF(backgroundDrawable.getBounds())));
        float bottomRightAdded = getCornerPadding(
                shapeAppearanceModel.getBottomRightCorner(),
                backgroundDrawable.getShapeAppearanceModel().getBottomRightCornerSize().getCornerSize(new RectF(backgroundDrawable.getBounds())));
        float bottomLeftAdded = getCornerPadding(
                shapeAppearanceModel.getBottomLeftCorner(),
                backgroundDrawable.getShapeAppearanceModel().getBottomLeftCornerSize().getCornerSize(new RectF(backgroundDrawable.getBounds())));
        return Math.max(Math.max(topLeftAdded, topRightAdded), Math.max(bottomRightAdded, bottomLeftAdded));
    }


    /**
     * All three must hold: the card prevents corner overlap, it uses compat padding, and the
     * background is a plain round rect.
     */
    public final boolean shouldAddCornerPadding() {
        return cardView.getPreventCornerOverlap() && backgroundShape.isRoundRect()
                && cardView.getUseCompatPadding();
    }

    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs) {
        this.cardView = card;
        // The background shape takes its appearance from the card's attributes under the material
        // card style, then gets an elevation overlay and a dark gray shadow.
        backgroundShape = new MaterialShapeDrawable(card.getContext(), attrs, 2130969460, R.style.Widget_MaterialComponents_CardView);
        backgroundShape.initializeElevationOverlay(card.getContext());
        backgroundShape.setShadowColor(Color.DKGRAY);

        // Starts from the background shape's model so its other shape attributes survive; only the
        // corner sizes are overridden below.
        ShapeAppearanceModel.Builder defaultShapeBuilder = backgroundShape.getShapeAppearanceModel().toBuilder();
        TypedArray cardViewAttributes =
                card.getContext().obtainStyledAttributes(attrs, androidx.cardview.R.styleable.CardView, 2130969460, R.style.CardView);
        // When the styled attribute at index 3 is present, its dimension becomes the same absolute
        // size for all four corners.
        if (cardViewAttributes.hasValue(3)) {
            float cornerRadius = cardViewAttributes.getDimension(3, 0);
            defaultShapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(cornerRadius));
            defaultShapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(cornerRadius));
            defaultShapeBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(cornerRadius));
            defaultShapeBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(cornerRadius));
        }
        // Created before setShapeAppearance so that the foreground shape receives the model;
        // rippleShape is still null at that point and is skipped.
        foregroundShape = new MaterialShapeDrawable();
        setShapeAppearance(defaultShapeBuilder.build());
        // The interpolator falls back to linear and both durations to 300 ms when the theme does
        // not define them.
        checkInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        card.getContext(),
                        2130969532,
                        AnimationUtils.LINEAR_INTERPOLATOR);
        checkedInDuration =
                MotionUtils.resolveThemeDuration(
                        card.getContext(), 2130969522, 300);
        checkedOutDuration =
                MotionUtils.resolveThemeDuration(
                        card.getContext(), 2130969521, 300);
        // Recycled only after every read from cardViewAttributes, because a recycled TypedArray
        // must not be used again.
        cardViewAttributes.recycle();
    }


    /**
     * Builds the ripple and the layer stack on the first call and returns the same instance
     * afterwards; later changes to rippleColor do not rebuild it, and setCheckedIcon swaps the
     * icon layer by its id.
     */
    public final LayerDrawable createLayerDrawable() {
        if (rippleDrawable == null) {
            rippleShape = new MaterialShapeDrawable(shapeAppearanceModel);
            // The ripple has no content and uses rippleShape as its mask, so it is clipped to the
            // card's shape.
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }
        if (layerDrawable == null) {
            // Layer order matters: index 2 is the checked icon, which updateLayerInsets positions
            // and setCheckedIcon replaces through the id set below.
            Drawable[] layers = new Drawable[] {rippleDrawable, foregroundShape, checkedIcon};
            layerDrawable = new LayerDrawable(layers);
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return (LayerDrawable) layerDrawable;
    }

    /**
     * Without compat padding all four insets are 0. Example with max elevation 4 and no corner
     * padding: horizontal ceil(4) = 4 and vertical ceil(1.5 * 4) = 6; with 4.69 of corner padding
     * they become ceil(8.69) = 9 and ceil(10.69) = 11.
     */
    public final CardInsetDrawable insetDrawable(Drawable drawable) {
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        MaterialCardView card = cardView;
        if (card.getUseCompatPadding()) {
            float extraCardPadding = (shouldAddCornerPadding() ? getMaxCornerInset() : 0);
            float hOffset = card.getMaxCardElevation() + extraCardPadding;
            float vOffset = 1.5f * card.getMaxCardElevation() + extraCardPadding;
            int hortivalPadding = (int) Math.ceil(hOffset);
            int verticalPadding = (int) Math.ceil(vOffset);
            right = hortivalPadding;
            bottom = verticalPadding;
            left = hortivalPadding;
            top = verticalPadding;
        }
        return new CardInsetDrawable(drawable, left, top, right, bottom);
    }

    /**
     * Positions the checked icon layer inside a width by height card and does nothing until
     * createLayerDrawable has run. The compat padding terms are twice those of insetDrawable,
     * rounded up, so max elevation 4 gives 8 horizontally and 12 vertically.
     */
    public final void updateLayerInsets(int width, int height) {
        if (layerDrawable != null) {
            MaterialCardView card = cardView;
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;
            if (card.getUseCompatPadding()) {
                float extraCardPadding = (shouldAddCornerPadding() ? getMaxCornerInset() : 0);
                float hOffset = card.getMaxCardElevation() + extraCardPadding;
                float vOffset = (1.5f * card.getMaxCardElevation()) + extraCardPadding;
                int hortivalPadding = (int) Math.ceil(2 * hOffset);
                int verticalPadding = (int) Math.ceil(2 * vOffset);
                right = hortivalPadding;
                bottom = verticalPadding;
                left = hortivalPadding;
                top = verticalPadding;
            }

            // Place the checked icon layer in the corner selected by the gravity.
            int rippleLeftInset, rippleTopInset, rippleRightInset, rippleBottomInset;

            // Only gravity values containing every bit of Gravity.END or Gravity.BOTTOM count as
            // end or bottom. Example: width 200, contentPaddingTop 16, contentPaddingEnd 24 and
            // right 8 with END set give a left inset of 152 and a right inset of 16, leaving a 32
            // pixel column against the end edge.
            if ((gravity & Gravity.END) == Gravity.END) {
                rippleLeftInset = width - contentPaddingTop - contentPaddingEnd - right;
            } else {
                rippleLeftInset = contentPaddingTop;
            }
            if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                rippleTopInset = height - contentPaddingTop - contentPaddingEnd - bottom;
            } else {
                rippleTopInset = contentPaddingTop;
            }
            if ((gravity & Gravity.END) == Gravity.END) {
                rippleRightInset = contentPaddingTop;
            } else {
                rippleRightInset = width - contentPaddingTop - contentPaddingEnd - right;
            }
            if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                rippleBottomInset = contentPaddingTop;
            } else {
                rippleBottomInset = height - contentPaddingTop - contentPaddingEnd - bottom;
            }
            // Layout direction 1 is right to left, so the left and right insets are swapped to
            // keep the icon at its logical start or end.
            if (card.getLayoutDirection() == 1) {
                layerDrawable.setLayerInset(
                        2, rippleRightInset, rippleTopInset, rippleLeftInset, rippleBottomInset);
            } else {
                layerDrawable.setLayerInset(
                        2, rippleLeftInset, rippleTopInset, rippleRightInset, rippleBottomInset);
            }
        }
    }
    /**
     * Does nothing while no checked icon is set. Example with a 300 ms duration: checking at
     * progress 0.25 animates from 0.25 to 1 over 300 * 0.75 = 225 ms, and unchecking at progress
     * 0.25 animates to 0 over 75 ms.
     */
    public final void setCheckedAnimated(boolean checked, boolean animate) {

        if (checkedIcon == null) {
            return;
        }

        if (animate) {
            float newProgress = checked ? 1 : 0;
            float animationStartProgress = checked ? 1 - checkedAnimationProgress : checkedAnimationProgress;
            int duration = checked ? this.checkedInDuration : this.checkedOutDuration;
            // The previous animator is cancelled first so that two never run at once; the new one
            // starts from the current checkedAnimationProgress.
            if (checkAnimator != null) {
                checkAnimator.cancel();
                checkAnimator = null;
            }
            checkAnimator =
                    ValueAnimator.ofFloat(checkedAnimationProgress, newProgress);
            checkAnimator.addUpdateListener(
                    new ValueUpdateListener(3, this)
            );
            checkAnimator.setInterpolator(checkInterpolator);
            checkAnimator.setDuration((long) (duration * animationStartProgress));
            checkAnimator.start();
        } else {
            // Without animation, the icon's alpha and the progress jump straight to their end
            // values.
            checkedIcon.setAlpha(checked ? 255 : 0);
            checkedAnimationProgress = checked ? 1 : 0;
        }
    }

    /**
     * Mutating the icon gives it its own state, so the tint applied here does not alter other
     * users of the same drawable; the icon then takes the card's current checked state without
     * animation.
     */
    public final void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = checkedIcon.mutate();
            this.checkedIcon.setTintList(checkedIconTint);
            setCheckedAnimated(cardView.isChecked(), false);
        } else {
            this.checkedIcon = TRANSPARENT_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        // If the layer stack already exists, the checked layer is swapped in place by its id;
        // otherwise createLayerDrawable picks up the new icon when it runs.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Pushes one model to every shape that exists; shadow bitmap drawing is turned on only when
     * the shape is not a plain round rect.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        backgroundShape.setShadowBitmapDrawingEnable(!backgroundShape.isRoundRect());
        // rippleShape stays null until createLayerDrawable runs, and these null checks let this
        // method be called from the constructor.
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * The offset is the largest corner inset when corner padding applies, or when overlap
     * prevention is on and the shape is not a round rect, minus the rounded gap of the card's
     * radius when overlap prevention and compat padding are both on; the result is truncated to an
     * int. Example: all corners rounded at 16, radius 16, both flags on: 4.69 - 4.69 = 0.
     */
    public final void updateContentPadding() {
        MaterialCardView card = cardView;
        int paddingOffset = (int) (((card.getPreventCornerOverlap() && !backgroundShape.isRoundRect()) || shouldAddCornerPadding() ? getMaxCornerInset() : 0)
                - (((card.getPreventCornerOverlap() && card.getUseCompatPadding()) ? (float) ((1 - COS_45) * card.getRadius()) : 0)));

        final int paddingLeft = contentPaddingRect.left + paddingOffset;
        final int paddingTop = contentPaddingRect.top + paddingOffset;
        final int paddingRight = contentPaddingRect.right + paddingOffset;
        final int paddingBottom = contentPaddingRect.bottom + paddingOffset;
        card.setContentPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
    /**
     * The background is wrapped with the compat padding insets only while isBackgroundOverwritten
     * is false; the foreground is always replaced with foregroundDrawable wrapped the same way.
     */
    public final void updateCardBackground() {
        if (!isBackgroundOverwritten) {
            cardView.setBackgroundDrawable(insetDrawable(backgroundShape));
        }
        cardView.setForeground(insetDrawable(foregroundDrawable));
    }
}
