package com.talroro.homenew.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talroro.homenew.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A pool of balls: every child tagged R.id.circle_tag is a round body that falls, bounces off the
 * walls and the other balls, and is pushed by rockBallByImpulse (the phone's tilt). The pool is
 * as tall as its balls need to lie in a heap.
 */
public class PoolBallView extends FrameLayout {
    private final BallView ballView = new BallView();

    public PoolBallView(Context context) {
        this(context, null);
    }

    public PoolBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BallView getBallView() {
        return ballView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        double area = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            area += (double) child.getMeasuredWidth() * child.getMeasuredHeight();
        }
        int heap = width == 0 ? 0 : (int) (area * 1.6 / width);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && heap > getMeasuredHeight()) {
            setMeasuredDimension(width, heap);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ballView.place();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        ballView.bodies.remove(child);
    }

    /** The physics of the pool: one body per ball, stepped about 60 times a second while started. */
    public class BallView implements Runnable {
        private static final float GRAVITY = 1500f;
        private static final float BOUNCE = 0.5f;
        private static final long FRAME_MS = 16;
        private final Map<View, float[]> bodies = new HashMap<>();
        private final Random random = new Random();
        private boolean running;

        /** Pushes every ball by the impulse (x to the right, y downwards). */
        public void rockBallByImpulse(int x, int y) {
            for (float[] b : bodies.values()) {
                b[2] += x * 60f;
                b[3] += y * 60f;
            }
        }

        public void onStart() {
            if (!running) {
                running = true;
                postDelayed(this, FRAME_MS);
            }
        }

        public void onStop() {
            running = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            step(FRAME_MS / 1000f);
            postDelayed(this, FRAME_MS);
        }

        /** Gives each new ball a body ({x, y, vx, vy, radius}) at a random place near the top. */
        void place() {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!Boolean.TRUE.equals(child.getTag(R.id.circle_tag)) || bodies.containsKey(child)) {
                    continue;
                }
                float r = child.getWidth() / 2f;
                float x = r + random.nextFloat() * Math.max(0, getWidth() - 2 * r);
                bodies.put(child, new float[]{x, r + bodies.size() * r / 2, 0, 0, r});
            }
            draw();
        }

        void step(float dt) {
            int w = getWidth(), h = getHeight();
            for (float[] b : bodies.values()) {
                b[3] += GRAVITY * dt;
                b[0] += b[2] * dt;
                b[1] += b[3] * dt;
                float r = b[4];
                if (b[0] < r) { b[0] = r; b[2] = -b[2] * BOUNCE; }
                if (b[0] > w - r) { b[0] = Math.max(r, w - r); b[2] = -b[2] * BOUNCE; }
                if (b[1] < r) { b[1] = r; b[3] = -b[3] * BOUNCE; }
                if (b[1] > h - r) { b[1] = Math.max(r, h - r); b[3] = -b[3] * BOUNCE; }
            }
            float[][] all = bodies.values().toArray(new float[0][]);
            for (int i = 0; i < all.length; i++) {
                for (int j = i + 1; j < all.length; j++) {
                    collide(all[i], all[j]);
                }
            }
            draw();
        }

        /** Two equal balls that overlap are pushed apart and trade their speed along the line between them. */
        private void collide(float[] a, float[] b) {
            float dx = b[0] - a[0], dy = b[1] - a[1];
            float dist = (float) Math.sqrt(dx * dx + dy * dy);
            float overlap = a[4] + b[4] - dist;
            if (overlap <= 0 || dist == 0) {
                return;
            }
            float nx = dx / dist, ny = dy / dist;
            a[0] -= nx * overlap / 2; a[1] -= ny * overlap / 2;
            b[0] += nx * overlap / 2; b[1] += ny * overlap / 2;
            float closing = (a[2] - b[2]) * nx + (a[3] - b[3]) * ny;
            if (closing > 0) {
                float impulse = closing * (1 + BOUNCE) / 2;
                a[2] -= impulse * nx; a[3] -= impulse * ny;
                b[2] += impulse * nx; b[3] += impulse * ny;
            }
        }

        private void draw() {
            for (Map.Entry<View, float[]> e : bodies.entrySet()) {
                View v = e.getKey();
                float[] b = e.getValue();
                v.setTranslationX(b[0] - b[4] - v.getLeft());
                v.setTranslationY(b[1] - b[4] - v.getTop());
            }
        }
    }
}
