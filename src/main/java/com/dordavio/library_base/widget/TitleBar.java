package com.dordavio.library_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordavio.library_base.R;

/**
 * A screen's title bar: a back button on the left, the title in the middle and an optional right
 * action, a word (app:barRightText) or an image (app:barRightImage). The title comes from
 * app:barTitle or setTitle; app:barShowBack="false" hides the back button.
 */
public class TitleBar extends RelativeLayout {

    public interface OnLeftTitleBarListener {
        void onListener(View view);
    }

    public interface OnRightTitleBarListener {
        void onListener(View view);
    }

    private final TextView tvBack;
    private final TextView tvTitle;
    final TextView tvRight;
    private final ImageView ivRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutId(), this, true);
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorId()));
        }
        tvBack = findViewById(R.id.tv_bar_back);
        tvTitle = findViewById(R.id.tv_bar_title);
        tvRight = findViewById(R.id.tv_bar_right);
        ivRight = findViewById(R.id.iv_bar_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        tvTitle.setText(a.getString(R.styleable.TitleBar_barTitle));
        String rightText = a.getString(R.styleable.TitleBar_barRightText);
        if (rightText != null) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        }
        Drawable rightImage = a.getDrawable(R.styleable.TitleBar_barRightImage);
        if (rightImage != null) {
            ivRight.setImageDrawable(rightImage);
            ivRight.setVisibility(VISIBLE);
        }
        if (!a.getBoolean(R.styleable.TitleBar_barShowBack, true)) {
            tvBack.setVisibility(GONE);
        }
        a.recycle();
    }

    int layoutId() {
        return R.layout.base_title_bar;
    }

    int backgroundColorId() {
        return R.color.colorPrimary;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnLeftTitleBarListener(final OnLeftTitleBarListener listener) {
        tvBack.setOnClickListener(listener == null ? null : listener::onListener);
    }

    /** The listener hears a tap on the right action, whether a word or an image. */
    public void setOnRightTitleBarListener(final OnRightTitleBarListener listener) {
        OnClickListener click = listener == null ? null : listener::onListener;
        tvRight.setOnClickListener(click);
        ivRight.setOnClickListener(click);
    }

    /** Shows or hides the right action given in XML. */
    public void setRightViewVisibility(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        if (tvRight.getText().length() > 0) {
            tvRight.setVisibility(visibility);
        }
        if (ivRight.getDrawable() != null) {
            ivRight.setVisibility(visibility);
        }
    }

    /** The right image, e.g. as the anchor of a popup menu. */
    public ImageView getRightViewImg() {
        return ivRight;
    }
}
