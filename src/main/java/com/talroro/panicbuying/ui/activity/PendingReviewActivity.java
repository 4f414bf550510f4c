/*
 * Plain Activity showing the waiting-for-review page. It sets the layout, binds the title bar with
 * Butter Knife, and closes itself when either the title bar's left action or the tv_back view is
 * tapped.
 */
package com.talroro.panicbuying.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;

/**
 * 等待审核页
 */
public class PendingReviewActivity extends Activity{

    @BindView(R2.id.title_bar)
    TitleBar title_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_review);
        // Binding must come after setContentView, since the binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        title_bar.setOnLeftTitleBarListener(new TitleBar.OnLeftTitleBarListener() {
            @Override
            public void onListener(View view) {
                finish();
            }
        });
        // tv_back has no bound field, so it is found directly by id.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
