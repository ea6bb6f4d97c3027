package team.magora.android.utils;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

public class AndroidUtils {

    /**
     * Reads a color attribute from the given theme style rather than the context's own theme.
     */
    @ColorInt
    public static int getThemeColor(Context context, @StyleRes int theme, @AttrRes int attr) {
        TypedArray arr = context.obtainStyledAttributes(theme, new int[] {attr});
        try {
            return arr.getColor(0, 0);
        } finally {
            arr.recycle();
        }
    }
}
