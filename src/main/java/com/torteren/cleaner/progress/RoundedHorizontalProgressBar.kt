/*
 * A horizontal progress bar that recolours its layered drawable from XML attributes. The init
 * block reads a background colour, a progress colour and a rounded flag, picks one of two drawable
 * resources by that flag, and then tints the layers. The layer with id background must be a
 * GradientDrawable. The progress layer must be a ScaleDrawable wrapping a GradientDrawable when
 * rounded, or a ClipDrawable otherwise; any other drawable makes the casts throw.
 */
package com.torteren.cleaner.progress

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.widget.ProgressBar

import com.torteren.cleaner.R

class RoundedHorizontalProgressBar(context: Context, attrs: AttributeSet) :
    ProgressBar(context, attrs) {
    var mBackgroundColor = Color.GRAY
    var mProgressColor = Color.BLUE
    var isRounded = true
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    init {
        //Get properties from attributes
        isRounded = true
        // The indices 0, 1 and 2 are positions within the RoundedProgressBar styleable array, so
        // they depend on the order in which its attributes are declared.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar)
        mBackgroundColor = a.getColor(0, Color.GRAY)
        mProgressColor = a.getColor(2, Color.BLUE)
        isRounded = a.getBoolean(1, true)
        // Recycle only after the last read, because the TypedArray must not be used afterwards.
        a.recycle()

        //Change drawables
        val res: Resources = resources
        val d: Drawable = if (isRounded) {
            res.getDrawable(R.drawable.background_progressbar, null)
        } else {
            res.getDrawable(R.drawable.background_progressbar_clip, null)
        }
        progressDrawable = d
        setMyColors(mBackgroundColor, mProgressColor, isRounded)
    }

    //set colors for each layer of progressbar
    private fun setMyColors(backgroundColor: Int, progressColor: Int, isRounded: Boolean) {
        // Both drawable resources must be LayerDrawables, or this cast throws ClassCastException.
        val d = progressDrawable as LayerDrawable
        var itemId = d.findDrawableByLayerId(R.id.background)
        var shape = itemId as GradientDrawable
        shape.setColor(backgroundColor)
        if (isRounded) {
            itemId = d.findDrawableByLayerId(R.id.progress)
            // The rounded progress layer is wrapped in a ScaleDrawable, so the colour is set on
            // the shape inside the wrapper.
            shape = (itemId as ScaleDrawable).drawable as GradientDrawable
            shape.setColor(progressColor)
            progressDrawable = d
        } else {
            itemId = d.findDrawableByLayerId(R.id.progress)
            (itemId as ClipDrawable)
                .setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY)
            progressDrawable = d
        }
    }
}
