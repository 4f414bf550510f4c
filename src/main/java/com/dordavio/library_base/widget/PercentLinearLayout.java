/*
 * Gives percent sizing to children of a LinearLayout by wrapping each layout pass. Before
 * LinearLayout measures, the helper rewrites each child's layout params from its percentages. If a
 * child ended up too small, it measures a second time. After layout, it puts the original params
 * back. The nested LayoutParams carries the parsed percent info that the helper reads.
 */
package com.dordavio.library_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentLayoutHelper;

/**
 * A LinearLayout whose children may take a share of its size (app:layout_widthPercent and the
 * other percent attributes), as the percent layouts of androidx.percentlayout do.
 */
public class PercentLinearLayout extends LinearLayout {
    /**
     * The helper is bound to this layout and reaches the children through it.
     */
    private final PercentLayoutHelper helper = new PercentLayoutHelper(this);

    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This has to come before super.onMeasure; otherwise the children would be measured at
        // their XML sizes and the percentages ignored.
        helper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A second pass runs only when the helper changed some child's params after the first
        // measure showed it too small.
        if (helper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Restoring after each layout means the next measure starts from the XML values, not from
        // sizes already scaled.
        helper.restoreOriginalParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get this class, so their percent attributes are read.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams implements PercentLayoutHelper.PercentLayoutParams {
        private PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The percent info read from the attributes; the lazy getter below covers the case
            // where it is null.
            percentLayoutInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            // Params built in code, through the int constructor, have no info, so an empty one is
            // made and the helper never gets null.
            if (percentLayoutInfo == null) {
                percentLayoutInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return percentLayoutInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // Reads the width and height without requiring them, so a child may give only a
            // percent.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
