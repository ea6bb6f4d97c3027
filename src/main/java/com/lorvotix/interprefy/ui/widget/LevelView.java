/*
 * Draws an audio level meter as a row of 37 rounded bars centred in the view, lit outward from the
 * middle in proportion to the RMS value given to setLevel. The RMS is converted to decibels, and
 * the range from -40 dB to 0 dB decides how many bars light. Unless power-save mode is on, a
 * one-second animator then slides the level back down, so the meter decays between updates.
 * onSizeChanged fills the position arrays, setLevelInternal fills grainActivityLevel, and onDraw
 * reads both.
 */
package com.lorvotix.interprefy.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.ColorInt;

public class LevelView extends View {
    /**
     * Odd, so there is one middle grain with 18 on each side (index 18 is the middle).
     */
    private static final int DEFAULT_GRAIN_COUNT = 37;
    private static final int DEFAULT_GRAIN_COLOR_INACTIVE = 0xFF2B2B2B;
    private static final int DEFAULT_GRAIN_COLOR_ACTIVE = 0xFF80CD06;

    private static final int DEFAULT_GRAIN_WIDTH_DP = 3;
    private static final int DEFAULT_GRAIN_HEIGHT_DP = 16;
    /**
     * Levels at or below this light no grains beyond the middle one; 0 dB lights all of them.
     */
    private static final float DEFAULT_LEVEL_FLOOR_THRESHOLD = -40.0f; // dB

    @ColorInt
    private int inactiveGrainColor = DEFAULT_GRAIN_COLOR_INACTIVE;

    @ColorInt
    private int activeGrainColor = DEFAULT_GRAIN_COLOR_ACTIVE;

    private Paint grainPaint;

    private float grainWidth;

    private float grainHeight;

    private float grainCapRadius;

    private float betweenGrainDistance;

    private int grainCount;

    private float[] grainPositionX;

    private float[] grainPositionY;

    /**
     * Alpha of the active colour for each grain, from 0 to 255; 0 leaves only the inactive colour
     * showing.
     */
    private int[] grainActivityLevel;

    /**
     * Kept so the next setLevel can cancel a decay that is still running.
     */
    private ValueAnimator levelRelaxationAnimator;

    public LevelView(Context context) {
        super(context);

        init();
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void setInactiveGrainColor(int inactiveGrainColor) {
        this.inactiveGrainColor = inactiveGrainColor;

        invalidate();
    }

    public void setActiveGrainColor(@ColorInt int activeGrainColor) {
        this.activeGrainColor = activeGrainColor;

        invalidate();
    }

    /**
     * powerSaveModeDisabled is true when power-save mode is off or unknown. Only then is a running decay
     * cancelled before the new level and a fresh one started after it, so at most one animator
     * drives the view.
     */
    public void setLevel(float rms) {
        boolean powerSaveModeDisabled = isPowerSaveModeDisabled();

        if (powerSaveModeDisabled) {
            if (levelRelaxationAnimator != null && levelRelaxationAnimator.isRunning()) {
                levelRelaxationAnimator.cancel();
            }
        }

        setLevelInternal(rms);

        if (powerSaveModeDisabled) {
            startRelaxationAnimation(rms);
        }
    }

    private boolean isPowerSaveModeDisabled() {
        // Below Lollipop, or when no PowerManager is returned, power-save mode is treated as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PowerManager pm = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);

            if (pm == null) {
                return true;
            }

            return !pm.isPowerSaveMode();
        } else {
            return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each grain is painted in the inactive colour first and then overlaid with the active
        // colour at its alpha, so a partly lit grain blends the two.
        for (int i = 0; i < grainPositionX.length; i++) {

            drawInactiveGrain(canvas, grainPositionX[i], grainPositionY[i]);

            if (grainActivityLevel[i] != 0) {
                drawActiveGrain(canvas, grainPositionX[i], grainPositionY[i], grainActivityLevel[i]);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Grains are placed symmetrically from the centre, two grain widths apart centre to
        // centre, so the 37 grains span about 73 grain widths and the view must be that wide for
        // all of them to show.
        float centerX = w / 2f;
        float centerY = h / 2f;

        int halfGrainCount = getSideGrainCount();

        for (int i = 0; i < halfGrainCount; i++) {
            float offset = (i + 1) * getBetweenGrainCenterDistance();

            grainPositionX[halfGrainCount - i - 1] = centerX - offset;
            grainPositionX[halfGrainCount + i + 1] = centerX + offset;

            grainPositionY[halfGrainCount - i - 1] = centerY;
            grainPositionY[halfGrainCount + i + 1] = centerY;
        }

        grainPositionX[halfGrainCount] = centerX;
        grainPositionY[halfGrainCount] = centerY;
    }

    private void init() {
        grainWidth = dpToPx(getContext(), DEFAULT_GRAIN_WIDTH_DP);
        grainHeight = dpToPx(getContext(), DEFAULT_GRAIN_HEIGHT_DP);

        grainCapRadius = grainWidth / 2f;
        // The gap between grains equals the grain width.
        betweenGrainDistance = grainWidth;

        grainCount = DEFAULT_GRAIN_COUNT;
        grainActivityLevel = new int[grainCount];
        grainPositionX = new float[grainCount];
        grainPositionY = new float[grainCount];

        grainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grainPaint.setColor(inactiveGrainColor);
        grainPaint.setStyle(Paint.Style.FILL);

        setDefaultLevel();
    }

    private void setLevelInternal (float rms) {
        // Below an RMS of 1/19 (about -25.6 dB) only the middle grain is lit.
        if (!isLevelEnoughForOneGrain(rms)) {
            setDefaultLevel();

            invalidate();

            return;
        }

        float levelDb = (float) (20 * Math.log10(rms));

        float alpha;

        if (Float.compare(levelDb, DEFAULT_LEVEL_FLOOR_THRESHOLD) <= 0) {
            alpha = 0f;
        } else {
            alpha = (levelDb - DEFAULT_LEVEL_FLOOR_THRESHOLD) / Math.abs(DEFAULT_LEVEL_FLOOR_THRESHOLD);
        }

        int sideGrainCount = getSideGrainCount();

        // grainCountToLight counts tenths of a grain per side, the middle included. Example: rms
        // 0.5 gives about -6.02 dB, alpha 0.8495 and a count of 161, so iterCount is 16 and remain
        // is 1. Grains 3 to 33 are full, and grains 2 and 34 get alpha 25. An rms of 1 lights all
        // 37, while an rms above 1 indexes past the arrays, so callers must keep it at most 1.
        int grainCountToLight = (int)((sideGrainCount + 1) * 10 * alpha);

        for (int i = 0; i < grainActivityLevel.length; i++) {
            grainActivityLevel[i] = 0;
        }

        int iterCount = grainCountToLight / 10;
        int remain = grainCountToLight % 10;

        if (iterCount > 0) {
            // The middle grain should be on always
            grainActivityLevel[sideGrainCount] = 255;

            for (int i = 0; i < iterCount - 1; i++) {
                grainActivityLevel[sideGrainCount - (i + 1)] = 255;
                grainActivityLevel[sideGrainCount + (i + 1)] = 255;
            }
        }

        if (remain != 0) {
            // The edge grains get remain tenths of full brightness, for example 1 gives 25. They
            // sit one step beyond the last full grain on each side.
            int remainAlpha = (int)((float)remain / 10 * 255);

            grainActivityLevel[sideGrainCount - iterCount] = remainAlpha;
            grainActivityLevel[sideGrainCount + iterCount] = remainAlpha;
        }

        invalidate();
    }
    private void startRelaxationAnimation(float rms) {
        // No decay is started for a level that already shows only the middle grain.
        if (!isLevelEnoughForOneGrain(rms)) {
            return;
        }

        float levelDb = (float) (20 * Math.log10(rms));

        long duration = 1000;

        // Animates from the current level in dB down to -40 dB, converting each frame back to RMS
        // with 10^(dB/20). Once the value falls under about -25.6 dB the frames reset to the
        // default level, so the visible decay ends before the second is up. AccelerateInterpolator
        // makes the level fall slowly at first and then faster.
        levelRelaxationAnimator = ValueAnimator.ofFloat(levelDb, DEFAULT_LEVEL_FLOOR_THRESHOLD);
        levelRelaxationAnimator.setDuration(duration);
        levelRelaxationAnimator.setInterpolator(new AccelerateInterpolator());
        levelRelaxationAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();

            setLevelInternal((float) Math.pow(10, value / 20f));
        });
        levelRelaxationAnimator.start();
    }

    private void setDefaultLevel() {
        for (int i = 0; i < grainActivityLevel.length; i++) {
            grainActivityLevel[i] = 0;
        }

        // The middle grain should be on always
        grainActivityLevel[getSideGrainCount()] = 255;
    }

    private boolean isLevelEnoughForOneGrain(float rms) {
        return Float.compare(rms, 1f / (getSideGrainCount() + 1)) >= 0;
    }

    private int getSideGrainCount() {
        return (grainCount - 1) / 2;
    }

    private float getBetweenGrainCenterDistance() {
        return (betweenGrainDistance + grainWidth);
    }

    private void drawInactiveGrain(Canvas canvas, float grainCenterX, float grainCenterY) {
        drawGrain(canvas, grainCenterX, grainCenterY, inactiveGrainColor, 255);
    }

    private void drawActiveGrain(Canvas canvas, float grainCenterX, float grainCenterY, int alpha) {
        drawGrain(canvas, grainCenterX, grainCenterY, activeGrainColor, alpha);
    }

    private void drawGrain(Canvas canvas, float grainCenterX, float grainCenterY, @ColorInt int grainColor, int alpha) {
        // setColor replaces the alpha as well, so setAlpha has to come after it.
        grainPaint.setColor(grainColor);
        grainPaint.setAlpha(alpha);

        RectF rect = new RectF(grainCenterX - grainWidth / 2f, grainCenterY - grainHeight / 2f,
                grainCenterX + grainWidth / 2f, grainCenterY + grainHeight / 2f);

        canvas.drawRoundRect(rect, grainCapRadius, grainCapRadius, grainPaint);
    }

    public static float dpToPx(Context context, float dp) {
        // The cast truncates the result: at density 1.5, 3 dp gives 4 px rather than 4.5.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static float pxToDp(Context context, float px) {
        // Truncates the same way, so the result is always a whole number of dp.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }
}
