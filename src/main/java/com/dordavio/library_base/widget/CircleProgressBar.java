/*
 * Draws progress as a grey ring with an orange arc and a centered percent label, all sized from
 * the view's shorter side.
 */
package com.dordavio.library_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0 to 100) and shows it as a percentage in the
 * middle. The progress may be set from any thread.
 */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The field is volatile because setProgress may run off the main thread while onDraw reads it.
     */
    private volatile int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setProgress(int progress) {
        // Values are clamped, so 150 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate queues a redraw from any thread.
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        // The oval is inset by one stroke so the ring is not clipped. A 120 px view gives a 10 px
        // stroke and an oval from 10 to 110.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#F5A623"));
        // The arc starts at the top, at -90 degrees, with 3.6 degrees per percent, so 50 sweeps
        // 180 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        textPaint.setTextSize(size / 5);
        // Moving the baseline down by a third of the text size roughly centers the digits
        // vertically.
        canvas.drawText(progress + "%", size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
    }
}
