/*
 * Instance-method counterpart of the static DrawableUtils, with the same method bodies: it loads
 * drawables, reads theme colors and returns tinted drawables. It keeps no fields, so every
 * instance behaves the same. The tint methods resolve a color and then mutate, wrap and tint a
 * fresh copy of the drawable.
 */
package team.magora.android.util.instance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    public Drawable getDrawable(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later pass the context theme so theme attributes inside the drawable
            // resolve; earlier versions cannot.
            return context.getResources().getDrawable(resId, context.getTheme());
        } else {
            return context.getResources().getDrawable(resId);
        }
    }

    @ColorInt
    public int getThemeColor(Context context, @AttrRes int color) {
        // Styled attributes are read from the theme only, because new TypedValue().data is 0.
        // Index 0 of the result maps to the single requested attribute.
        TypedArray arr = context.obtainStyledAttributes(new TypedValue().data, new int[] {color});
        try {
            // An unset or non-color attribute yields 0. The finally block recycles the TypedArray
            // on every path.
            return arr.getColor(0, 0);
        } finally {
            arr.recycle();
        }
    }

    public Drawable getTintDrawableByThemeAttr(
            Context context,
            @DrawableRes int drawableRes,
            @AttrRes int colorRes
    ) {
        // Calls this instance's getTintDrawableByColor, so a subclass overriding either method
        // changes this result too.
        return getTintDrawableByColor(context, drawableRes, getThemeColor(context, colorRes));
    }

    public Drawable getTintDrawableByColor(
            Context context,
            @DrawableRes int drawableRes,
            @ColorInt int color
    ) {
        // Without mutate() the tint could spread to other drawables that share the resource's
        // constant state.
        Drawable navigationIcon = DrawableCompat.wrap(ContextCompat.
                getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(navigationIcon, color);
        return navigationIcon;
    }

    public Drawable getTintDrawableByColorRes(
            Context context,
            @DrawableRes int drawableRes,
            @ColorRes int colorRes
    ) {
        Drawable navigationIcon = DrawableCompat.wrap(ContextCompat.
                getDrawable(context, drawableRes).mutate());
        // The color resource is resolved through ContextCompat.getColor before tinting.
        DrawableCompat.setTint(navigationIcon, ContextCompat.getColor(context, colorRes));
        return navigationIcon;
    }

}
