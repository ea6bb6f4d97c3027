/*
 * Glide transformation that shrinks bitmaps taller than maxHeight down to that height, keeping the
 * aspect ratio, and returns shorter ones unchanged; the requested width and height are ignored.
 */
package com.lorvotix.interprefy.ui.libext.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class MaxHeightScaleTransformation extends BitmapTransformation {

    private int maxHeight;

    public MaxHeightScaleTransformation(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap inputBitmap, int width, int height) {

        int currentHeight = inputBitmap.getHeight();

        // Example: a 900 by 1200 bitmap with maxHeight 400 gives a factor of 3, so the result is
        // 300 by 400. maxHeight must be positive, because 0 makes the factor infinite and the
        // target size zero.
        float heightFactor = (float)currentHeight / (float)maxHeight;

        if (heightFactor > 1f) {
            // Scale only if we need to
            float scaleFactor = 1f / heightFactor;

            int targetWidth = (int)((float)inputBitmap.getWidth() * scaleFactor);
            int targetHeight = (int)((float)inputBitmap.getHeight() * scaleFactor);

            return Bitmap.createScaledBitmap(inputBitmap, targetWidth, targetHeight, true);
        }

        return inputBitmap;
    }

    @Override
    public String getId() {
        return String.valueOf(maxHeight);
    }
}
