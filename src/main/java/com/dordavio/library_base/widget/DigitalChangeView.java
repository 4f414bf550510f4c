package com.dordavio.library_base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A number that rolls: setNumber takes the new value (and how many decimals to show), start rolls
 * the text from the number shown at setNumber to the new one.
 */
public class DigitalChangeView extends AppCompatTextView {
    private static final long DURATION = 1000;

    public interface EndListener {
        void onEndFinish();
    }

    private float from;
    private float to;
    private int decimals;
    private EndListener endListener;

    public DigitalChangeView(Context context) {
        this(context, null);
    }

    public DigitalChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(float value, int decimals) {
        this.from = shownNumber();
        this.to = value;
        this.decimals = decimals;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setText(format((float) a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(format(to));
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    public void setOnEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    private String format(float value) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    /** The number in the text, ignoring a unit such as "T"; 0 when there is none. */
    private float shownNumber() {
        String digits = getText().toString().replaceAll("[^0-9.\\-]", "");
        try {
            return digits.isEmpty() ? 0 : Float.parseFloat(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
