/*
 * Offers a choice between an ordinary and an official community upgrade. initData keeps the
 * CommunityDetailsBean from the "bean" extra, and the click handler forwards that same bean under
 * the same key to UpgradNormalCommunityActivity or UpgradOfficialCommunityActivity. A presenter is
 * created for the MVP base, but the loading callbacks do nothing.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.UpgradeCommunityContract;
import com.talroro.homenew.presenter.UpgradeCommunityPresenter;

public class UpgradeCommunityActivity extends BaseMVPActivity<UpgradeCommunityPresenter> implements UpgradeCommunityContract.View {
    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    CommunityDetailsBean mBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upgrad_community;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
    }

    @Override
    protected UpgradeCommunityPresenter createPresenter() {
        return new UpgradeCommunityPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // Expects the launching intent to carry extras. The bean is passed on unchanged, even when
        // it is null, to whichever upgrade screen is chosen.
        mBean = (CommunityDetailsBean) getIntent().getExtras().getSerializable("bean");
    }

    @OnClick({R2.id.tv_upgrad_official_community, R2.id.tv_upgrad_ordinary_community})
    public void allClick(View view) {
        // Each branch packs mBean under "bean", the key that both target screens read in initData.
        if (view.getId() == R.id.tv_upgrad_ordinary_community) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", mBean);
            goActivity(UpgradNormalCommunityActivity.class, bundle);
        } else if (view.getId() == R.id.tv_upgrad_official_community) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", mBean);
            goActivity(UpgradOfficialCommunityActivity.class, bundle);
        }
    }

    /**
     * The loading callbacks are empty, so presenter requests show no progress on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
