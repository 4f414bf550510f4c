package com.dordavio.library_base.widget.SnapUpCountdown;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * One two-digit card of the countdown clock. smoothFlip counts the card down by one, turning the
 * new number in like a flipped card; setClockTime sets the number at once ("60" or "24" just
 * before a flip that wraps).
 */
public class SnapUpCountdownFlipClockView extends FrameLayout {
    private static final long FLIP_MS = 300;

    private final TextView digits;
    private int currentValue;

    public SnapUpCountdownFlipClockView(Context context) {
        super(context);
        digits = new TextView(context);
        digits.setGravity(Gravity.CENTER);
        digits.getPaint().setFakeBoldText(true);
        addView(digits, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClockBackground(Drawable background) {
        setBackground(background);
    }

    /** Size in pixels. */
    public void setClockTextSize(float size) {
        digits.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setClockTextColor(int color) {
        digits.setTextColor(color);
    }

    public void setClockTime(String time) {
        show(Integer.parseInt(time.trim()));
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void smoothFlip() {
        show(currentValue - 1);
        digits.setRotationX(-90);
        digits.animate().rotationX(0).setDuration(FLIP_MS).start();
    }

    private void show(int value) {
        currentValue = value;
        digits.setText(String.format(Locale.US, "%02d", value));
    }
}
