package com.dordavio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A list that lays out its items top to bottom without a layout manager from the caller. */
public class VerticalRecycleView extends RecyclerView {

    public VerticalRecycleView(Context context) {
        this(context, null);
    }

    public VerticalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
