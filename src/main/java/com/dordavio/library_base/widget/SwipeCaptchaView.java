package com.dordavio.library_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A slider captcha: a square gap sits at a random place on a bar; the swipe value moves a piece
 * along it, and matchCaptcha says whether the piece covers the gap.
 */
public class SwipeCaptchaView extends View {
    /** How far (in pixels) the piece may miss the gap and still match. */
    private static final int TOLERANCE = 10;

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private OnCaptchaMatchCallback callback;
    private int gapLeft = -1;
    private int swipeValue;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int pieceSize() {
        return Math.max(1, getHeight() / 2);
    }

    /** Places the gap anew and puts the piece back at the start. */
    public void createCaptcha() {
        int room = getMaxSwipeValue();
        gapLeft = room / 3 + (room > 2 ? random.nextInt(room - room / 3) : 0);
        resetCaptcha();
    }

    public void resetCaptcha() {
        swipeValue = 0;
        invalidate();
    }

    public void setCurrentSwipeValue(int value) {
        swipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - pieceSize());
    }

    public void matchCaptcha() {
        if (callback == null) {
            return;
        }
        if (gapLeft >= 0 && Math.abs(swipeValue - gapLeft) <= TOLERANCE) {
            callback.matchSuccess(this);
        } else {
            callback.matchFailed(this);
        }
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createCaptcha();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = pieceSize();
        int top = (getHeight() - size) / 2;
        canvas.drawColor(Color.parseColor("#B3D4FC"));
        paint.setColor(Color.parseColor("#555555"));
        canvas.drawRect(gapLeft, top, gapLeft + size, top + size, paint);
        paint.setColor(Color.parseColor("#F5A623"));
        canvas.drawRect(swipeValue, top, swipeValue + size, top + size, paint);
    }
}
