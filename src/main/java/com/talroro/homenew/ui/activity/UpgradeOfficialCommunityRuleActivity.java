/*
 * Shows the official upgrade rules and lets the user go on to UpgradOfficialCommunityActivity,
 * passing along the CommunityDetailsBean received under "bean". It extends the plain Activity
 * rather than the project base class, so onCreate sets the layout, binds views with ButterKnife,
 * and wires the title bar's back action itself.
 */
package com.talroro.homenew.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.CommunityDetailsBean;

public class UpgradeOfficialCommunityRuleActivity extends Activity {
    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    CommunityDetailsBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrad_official_community);
        // Binding must come after setContentView so the views exist, and before title_bar is used
        // below; otherwise that field would still be null.
        ButterKnife.bind(this);
        ActivityController.addActivity(this);
        title_bar.setOnLeftTitleBarListener(new TitleBar.OnLeftTitleBarListener() {
            @Override
            public void onListener(View view) {
                UpgradeOfficialCommunityRuleActivity.this.finish();
            }
        });
        // Assumes the launching intent has extras; the bean is only stored here and forwarded on
        // click.
        mBean = (CommunityDetailsBean) getIntent().getExtras().getSerializable("bean");
    }

    @OnClick(R2.id.tv_upgrad_official_community)
    public void allClick(View view){
        // Builds the intent by hand instead of through a base helper, putting the bean under
        // "bean", the key the next screen's initData reads.
        if (view.getId() == R.id.tv_upgrad_official_community){
            Intent intent=new Intent(this, UpgradOfficialCommunityActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("bean",mBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
