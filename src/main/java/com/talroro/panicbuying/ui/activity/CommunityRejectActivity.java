/*
 * Screen reached through the ARouter path above whose every control only closes it: the title
 * bar's left action and both the tv_back and tv_go_edit buttons call finish(). Only the title bar
 * is a ButterKnife field, so the two buttons are looked up with findViewById after the layout is
 * set.
 */
package com.talroro.panicbuying.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

@Route(path = "/paincbuy/CommunityReject")
public class CommunityRejectActivity extends Activity {
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_reject);
        // Binding must follow setContentView, because the binding looks up title_bar in the
        // window's views and fails if the layout is not inflated yet.
        ButterKnife.bind(this);
        title_bar.setOnLeftTitleBarListener(new TitleBar.OnLeftTitleBarListener() {
            @Override
            public void onListener(View view) {
                finish();
            }
        });

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_go_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
