/*
 * Custom view that redraws whenever its value or its unit is set. Every size is computed at draw
 * time from the smaller side of the view.
 */
package com.ixrotra.tool17.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/** Ring with an arc for value/max (max 100) and the value with its unit in the middle. */
public class CircleProgress extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;
    private String unit = "";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.WHITE);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setUnit(String unit) {
        // Null is stored as an empty string, so onDraw can draw the unit without a check.
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Nothing is drawn before layout has given the view a size.
        if (size <= 0) return;
        float stroke = size / 12;
        ring.setStrokeWidth(stroke);
        // The radius leaves half a stroke on each side so the ring stays inside the bounds. A 240
        // px view gives stroke 20 and r 110, which puts the outer edge at 120.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = (size - stroke) / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        ring.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(0xFF2EC4FF);
        // The arc starts at 12 o'clock and sweeps clockwise. The value is clamped to 0..100 for
        // the arc only, so 25 gives 90 degrees and 150 gives a full ring.
        canvas.drawArc(oval, -90, 360 * Math.min(1f, Math.max(0f, value / 100)), false, ring);
        text.setTextSize(size / 5);
        // Shows the raw value rather than the clamped one, and Locale.US keeps a dot as the
        // decimal separator. The value's baseline is the centre, so it sits above the unit, whose
        // baseline is size/6 lower.
        canvas.drawText(String.format(Locale.US, "%.2f", value), cx, cy, text);
        text.setTextSize(size / 10);
        canvas.drawText(unit, cx, cy + size / 6, text);
    }
}
