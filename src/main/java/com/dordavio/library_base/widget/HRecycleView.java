package com.dordavio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A list that lays out its items left to right without a layout manager from the caller. */
public class HRecycleView extends RecyclerView {

    public HRecycleView(Context context) {
        this(context, null);
    }

    public HRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
