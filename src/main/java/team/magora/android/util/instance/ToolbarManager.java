/*
 * Sets a toolbar's navigation icon, tinted with the theme's colorControlNormal, and its click
 * listener. The color is read from the toolbar's own context. The tinting is done by the static
 * DrawableUtils rather than the instance one.
 */
package team.magora.android.util.instance;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import team.magora.android.R;

public class ToolbarManager {

    public void injectNavigationIcon(Toolbar toolbar, @DrawableRes int icon, View.OnClickListener onNavigationClickListener) {
        Drawable navigationIcon = team.magora.android.util.DrawableUtils.getTintDrawableByThemeAttr(
                toolbar.getContext(),
                icon,
                R.attr.colorControlNormal
        );

        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setNavigationOnClickListener(onNavigationClickListener);
    }
}
