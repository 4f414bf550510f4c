package com.dordavio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dordavio.library_base.R;

/**
 * The light title bar: dark words on white, with the same attributes, listeners and right action
 * as {@link TitleBar}.
 */
public class TitleBars extends TitleBar {

    public TitleBars(Context context) {
        this(context, null);
    }

    public TitleBars(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int layoutId() {
        return R.layout.base_title_bars;
    }

    @Override
    int backgroundColorId() {
        return R.color.color_white;
    }

    /** Shows or hides the right word, leaving the right image as it is. */
    public void setRightTextViewVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }
}
