/*
 * Lays out reward bubbles at random spots and removes each one when it is tapped. updateView
 * clears all children, then adds one fixed-size RandomFloatView per item; each bubble draws its
 * two random fractions once, when it is made. onLayout turns those fractions into a position
 * inside the space left free, so a bubble keeps its spot across relayouts until the next
 * updateView. A tap removes that bubble first and then tells the listener, if one is set.
 */
package com.dordavio.library_base.widget.FloatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Random;

/**
 * Reward bubbles at random places; tapping one removes it and tells the OnRemoveListener.
 */
public class RandomFrameLayout extends FrameLayout {
    /**
     * updateView turns this into pixels with the screen density; for example, 56 at density 3
     * gives 168 px.
     */
    private static final int BUBBLE_DP = 56;

    /**
     * One generator serves the whole layout, and each bubble takes two draws from it.
     */
    private final Random random = new Random();
    private OnRemoveListener onRemoveListener;

    public RandomFrameLayout(Context context) {
        this(context, null);
    }

    public RandomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    /** Replaces the bubbles with one per item. */
    public void updateView(List<FloatData> list) {
        removeAllViews();
        // The cast drops the fraction, so 56 × 2.75 = 154.0 gives 154 px.
        int size = (int) (BUBBLE_DP * getResources().getDisplayMetrics().density);
        for (final FloatData data : list) {
            // nextFloat gives values from 0 up to but not including 1, so no bubble starts past
            // the free width or height.
            final RandomFloatView view = new RandomFloatView(getContext(), data, random.nextFloat(), random.nextFloat());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This removes the captured bubble rather than v, and it runs before the
                    // callback, so the listener sees the bubble already gone.
                    removeView(view);
                    // With no listener set, a tap still removes the bubble.
                    if (onRemoveListener != null) {
                        onRemoveListener.remove(view, data);
                    }
                }
            });
            addView(view, new LayoutParams(size, size));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions are counted from this layout's own top-left corner, so left and top only give
        // the size.
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = 0;
            int y = 0;
            // Any child that is not a bubble stays at the top-left corner.
            if (child instanceof RandomFloatView) {
                // For example, width 1080 and a 168 px bubble leave 912 px free, and a fraction of
                // 0.5 gives x = 456. If the bubble is wider than the layout, max() makes the free
                // space 0, so x = 0.
                x = (int) (((RandomFloatView) child).fractionX * Math.max(0, width - child.getMeasuredWidth()));
                y = (int) (((RandomFloatView) child).fractionY * Math.max(0, height - child.getMeasuredHeight()));
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
