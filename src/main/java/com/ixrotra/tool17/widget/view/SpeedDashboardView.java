/*
 * Gauge view that redraws on each setCurrentValue. A grey track, a coloured arc, a needle and a
 * number are all scaled from the smaller side of the view.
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

/** 240 degree gauge: arc for currentValue/max (max 100) and a needle, with the value below. */
public class SpeedDashboardView extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock. The track starts at 150 and ends at 390, which
     * is 30, leaving a 120 degree gap at the bottom.
     */
    private static final float START = 150, SWEEP = 240;
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float currentValue;

    public SpeedDashboardView(Context context) {
        this(context, null);
    }

    public SpeedDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arc.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.WHITE);
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float stroke = size / 14;
        // Set at the start of every draw because the needle below leaves the shared paint at a
        // third of this width.
        arc.setStrokeWidth(stroke);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = (size - stroke) / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        arc.setColor(0x33FFFFFF);
        canvas.drawArc(oval, START, SWEEP, false, arc);
        // Clamped to 0..100. For example, 50 gives a 120 degree sweep, which puts the needle at
        // 270 degrees, pointing straight up.
        float sweep = SWEEP * Math.min(1f, Math.max(0f, currentValue / 100));
        arc.setColor(0xFFFFB300);
        canvas.drawArc(oval, START, sweep, false, arc);
        double a = Math.toRadians(START + sweep);
        arc.setStrokeWidth(stroke / 3);
        // The needle runs from the centre to 0.8 r along the arc's end angle, so its tip stays
        // inside the ring.
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(a) * r * 0.8), cy + (float) (Math.sin(a) * r * 0.8), arc);
        text.setTextSize(size / 7);
        // Drawn in the bottom gap, 0.6 r below the centre, using the unclamped value.
        canvas.drawText(String.format(Locale.US, "%.1f", currentValue), cx, cy + r * 0.6f, text);
    }
}
