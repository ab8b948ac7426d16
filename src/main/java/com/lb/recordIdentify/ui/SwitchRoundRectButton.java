/*
 * Draws a checkbox as a switch: a filled track whose color is blended between the two background
 * colors by colorGradientFactor, with a knob at the right edge when checked and at the left edge
 * otherwise. A nonzero roundRectRadius gives a rounded-rectangle track and knob. A zero radius
 * draws a capsule track using the view height as the radius, and no knob. All colors, sizes and
 * the blend factor come from setters, and onMeasure gives the view a default size.
 */
package com.lb.recordIdentify.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 开关按钮，支持圆角矩形和胶囊样式
 */
public class SwitchRoundRectButton extends AppCompatCheckBox {

    public Paint trackPaint;
    public Paint buttonPaint;
    public int padding;
    public int roundRectRadius;
    public long animateDuration = 0;
    public int checkedVariant;
    public int uncheckedVariant;
    public int buttonColor;
    public int backgroundColorChecked;
    public int backgroundColorUnchecked;
    public int buttonWidth;
    public float colorGradientFactor;
    public RectF trackRect;
    public RectF buttonRect;
    public float buttonCenterXOffset;

    protected SwitchRoundRectButton() {
        super(null);
    }

    /**
     * Interpolates each ARGB channel linearly: a ratio of 0 returns fromColor and 1 returns
     * toColor. For example, at 0.5 a red value of 0 blended toward 200 gives 100.
     */
    public final int blendColor(float radio, int fromColor, int toColor) {
        int fromRed = Color.red(fromColor);
        int fromBlue = Color.blue(fromColor);
        int fromGreen = Color.green(fromColor);
        int fromAlpha = Color.alpha(fromColor);
        int toRed = Color.red(toColor);
        int toBlue = Color.blue(toColor);
        int toGreen = Color.green(toColor);
        int toAlpha = Color.alpha(toColor);
        int newAlpha = (int) (fromAlpha + radio * (toAlpha - fromAlpha));
        int newRed = (int) (fromRed + radio * (toRed - fromRed));
        int newGreen = (int) (fromGreen + radio * (toGreen - fromGreen));
        int newBlue = (int) (fromBlue + radio * (toBlue - fromBlue));
        return Color.argb(newAlpha, newRed, newGreen, newBlue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        trackPaint.setStrokeWidth(getMeasuredWidth());
        // Blends from the other state's background toward the current state's background, so a
        // factor of 1 shows the current state's color in full.
        if (isChecked()) {
            if (checkedVariant != 0) {
                trackPaint.setColor(blendColor(colorGradientFactor, backgroundColorUnchecked, backgroundColorChecked));
            } else {
                trackPaint.setColor(blendColor(colorGradientFactor, backgroundColorUnchecked, backgroundColorChecked));
            }
        } else {
            if (uncheckedVariant != 0) {
                trackPaint.setColor(blendColor(colorGradientFactor, backgroundColorChecked, backgroundColorUnchecked));
            } else {
                trackPaint.setColor(blendColor(colorGradientFactor, backgroundColorChecked, backgroundColorUnchecked));
            }
        }
        trackRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        if (roundRectRadius != 0) {
            canvas.drawRoundRect(trackRect, roundRectRadius, roundRectRadius, trackPaint);
        } else {
            //开关体
            canvas.drawRoundRect(trackRect, getMeasuredHeight(), getMeasuredHeight(), trackPaint);//圆角矩形
        }

        float buttonX;
        if (isChecked()) {
            // When checked, the knob's left edge is placed so its right edge sits padding plus the
            // offset from the right side. When unchecked, its left edge sits padding plus the
            // offset from the left side.
            buttonX = getMeasuredWidth() - buttonWidth - padding - buttonCenterXOffset;
        } else {
            buttonX = padding + buttonCenterXOffset;
        }

        //滑块
        if (roundRectRadius != 0) {
            buttonRect.set(buttonX, padding, buttonX + buttonWidth, getMeasuredHeight() - padding);
            buttonPaint.setColor(buttonColor);
            canvas.drawRoundRect(buttonRect, roundRectRadius, roundRectRadius, buttonPaint);
        }
    }

    public void setAnimateDuration(long animateDuration) {
        this.animateDuration = animateDuration;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact size, the view defaults to 200 by 125 px plus padding. It sets its
        // dimensions directly without calling the superclass measure.
        int wResult = (widthMode == MeasureSpec.EXACTLY) ? widthSize : (200 + getPaddingLeft() + getPaddingRight());
        int hResult = (heightMode == MeasureSpec.EXACTLY) ? heightSize : (125 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(wResult, hResult);
    }

    public void setBackgroundColorChecked(int backgroundColorChecked) {
        this.backgroundColorChecked = backgroundColorChecked;
    }

    public void setBackgroundColorUnchecked(int backgroundColorUnchecked) {
        this.backgroundColorUnchecked = backgroundColorUnchecked;
    }

    public void setButtonCenterXOffset(float buttonCenterXOffset) {
        this.buttonCenterXOffset = buttonCenterXOffset;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setColorGradientFactor(float colorGradientFactor) {
        this.colorGradientFactor = colorGradientFactor;
    }

    public void setRoundRectRadio(int radio) {
        this.roundRectRadius = radio;
    }
}
