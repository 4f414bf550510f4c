package com.dordavio.library_base.widget.FloatView;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordavio.library_base.R;

/** A round bubble showing a reward's amount; type 1 and the other kinds differ in colour. */
public class RandomFloatView extends AppCompatTextView {
    final FloatData data;
    /** Where the bubble sits in its parent, as fractions of the free width and height. */
    final float fractionX;
    final float fractionY;

    public RandomFloatView(Context context, FloatData data, float fractionX, float fractionY) {
        super(context);
        this.data = data;
        this.fractionX = fractionX;
        this.fractionY = fractionY;
        setGravity(Gravity.CENTER);
        setTextSize(12);
        setTextColor(getResources().getColor(R.color.base_text_dark));
        setBackgroundResource(data.getType() == 1 ? R.drawable.base_bg_float_score : R.drawable.base_bg_float_power);
        setText(data.getValue());
    }
}
