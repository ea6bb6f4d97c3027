/*
 * Draws a divider drawable under every visible RecyclerView child, spanning the list width minus
 * padding, with an optional inset on the chosen side. The horizontal extent is worked out once per
 * draw pass and reused for every child; only the vertical position changes per child.
 */
package com.lorvotix.interprefy.ui.libext.android.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    public enum Side {LEFT, RIGHT, BOTH}

    private Drawable dividerDrawable;

    private final int thickness;
    private final int margin;
    private Side marginSide;

    public HorizontalDividerItemDecoration(Context context, @DrawableRes int dividerResId, int thickness,
                                           int margin, Side marginSide) {
        this(ContextCompat.getDrawable(context, dividerResId), thickness, margin, marginSide);
    }

    public HorizontalDividerItemDecoration(Drawable dividerDrawable, int thickness,
                                           int margin, Side marginSide) {
        this.dividerDrawable = dividerDrawable;
        this.thickness = thickness;
        this.margin = margin;
        this.marginSide = marginSide;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left;
        if (marginSide == Side.LEFT || marginSide == Side.BOTH) {
            left = parent.getPaddingLeft() + margin;
        } else {
            left = parent.getPaddingLeft();
        }

        int right;
        if (marginSide == Side.RIGHT || marginSide == Side.BOTH) {
            right = parent.getWidth() - parent.getPaddingRight() - margin;
        } else {
            right = parent.getWidth() - parent.getPaddingRight();
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Each divider starts just below the child's bottom margin and is thickness pixels
            // tall; the last visible child gets one too.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + thickness;

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);

        }
    }

}
