package com.dordavio.library_base.widget.FloatView;

/** Told when the user taps a bubble away. */
public interface OnRemoveListener {
    void remove(RandomFloatView floatView, FloatData data);
}
