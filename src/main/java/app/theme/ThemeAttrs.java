/*
 * Reads theme values once from a Context into final fields: one boolean flag and three ints
 * resolved through the colour lookup, plus display density.
 */
package app.theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttrs {
    /**
     * Math.round returns the long 5, and the cast makes it the int 5.
     */
    public static final int RATING_MAX = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int colorOne;
    public final int colorTwo;
    public final int sizeValue;
    public final float density;

    public ThemeAttrs(Context context) {
        // The defaults false and 0 apply when the current theme does not resolve these attributes.
        boolean enabled = MaterialAttributes.resolveBoolean(context, 2130969066, false);
        int colorOne = MaterialColors.getColor(context, 2130969065, 0);
        int colorTwo = MaterialColors.getColor(context, 2130969064, 0);
        // Read through the colour lookup, so it holds that int, or 0 when the attribute is
        // unresolved.
        int sizeValue = MaterialColors.getColor(context, 2130968921, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.sizeValue = sizeValue;
        this.density = density;
    }
}
