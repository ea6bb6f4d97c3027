/*
 * Static helpers for loading drawables and theme colors and for producing tinted drawables. The
 * tint methods first obtain a color, either from a theme attribute, a color resource or given
 * directly. They then mutate and wrap the drawable before tinting it. getTintDrawableByThemeAttr
 * chains getThemeColor into getTintDrawableByColor.
 */
package team.magora.android.util;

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

    public static Drawable getDrawable(Context context, int resId) {
        // From Lollipop on, the overload that takes a Theme can resolve theme attributes
        // referenced inside the drawable. Older versions fall back to the overload without a
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDrawable(resId, context.getTheme());
        } else {
            return context.getResources().getDrawable(resId);
        }
    }

    @ColorInt
    public static int getThemeColor(Context context, @AttrRes int color) {
        // new TypedValue().data is 0, so the attribute is read from the context theme alone. The
        // one-element array means index 0 below is that attribute.
        TypedArray arr = context.obtainStyledAttributes(new TypedValue().data, new int[] {color});
        try {
            // Returns 0 when the attribute is unset or not a color. The finally block recycles the
            // TypedArray even if getColor throws.
            return arr.getColor(0, 0);
        } finally {
            arr.recycle();
        }
    }

    public static Drawable getTintDrawableByThemeAttr(
            Context context,
            @DrawableRes int drawableRes,
            @AttrRes int colorRes
    ) {
        return getTintDrawableByColor(context, drawableRes, getThemeColor(context, colorRes));
    }

    public static Drawable getTintDrawableByColor(
            Context context,
            @DrawableRes int drawableRes,
            @ColorInt int color
    ) {
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        Drawable navigationIcon = DrawableCompat.wrap(ContextCompat.
                getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(navigationIcon, color);
        return navigationIcon;
    }

    public static Drawable getTintDrawableByColorRes(
            Context context,
            @DrawableRes int drawableRes,
            @ColorRes int colorRes
    ) {
        Drawable navigationIcon = DrawableCompat.wrap(ContextCompat.
                getDrawable(context, drawableRes).mutate());
        // Same as getTintDrawableByColor, except that the color resource is resolved first through
        // ContextCompat.getColor.
        DrawableCompat.setTint(navigationIcon, ContextCompat.getColor(context, colorRes));
        return navigationIcon;
    }

}
