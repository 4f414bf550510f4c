/*
 * A TextView that draws a black bar about 2 px tall across its vertical middle, on top of its
 * normal text.
 */
package com.dordavio.library_base.widget.SnapUpCountdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class SnapUpCountdownTextView extends TextView {

    Paint mPaint;

    public SnapUpCountdownTextView(Context context) {
        this(context, null);
        initPaint();
    }

    public SnapUpCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SnapUpCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 在中间画一条横线
        canvas.drawRect(0, this.getMeasuredHeight() / 2 - 1, this.getMeasuredWidth(), this.getMeasuredHeight() / 2 + 1, mPaint);
    }
}
