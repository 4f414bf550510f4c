/*
 * Shows the competition tab, registered under a route path, where tapping the PK image only shows
 * a short notice. Two buttons would point the shared ApiManager at the official or the test host,
 * but initView hides the row that holds them. A HomeNewPresenter is created, though initData loads
 * nothing.
 */
package com.talroro.homenew.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.constants.Constants;
import com.dordavio.library_base.http.ApiManager;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;
import com.talroro.homenew.presenter.HomeNewPresenter;

@Route(path = "/home_new/Competition")
public class CompetitionFragment extends BaseMVPFragment<HomeNewPresenter> {

    @BindView(R.id.iv_pk)
    ImageView ivPk;
    @BindView(R.id.ll_change_network)
    LinearLayout ll_change_network;
    @BindView(R.id.title_bar)
    TitleBars titleBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_competition;
    }

    @Override
    protected HomeNewPresenter createPresenter() {
        return new HomeNewPresenter();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View rootView) {
        // The tap only shows a toast, with no request and no navigation.
        ivPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("即将发布");
            }
        });

        // The container of the environment buttons is hidden each time the view is set up.
        ll_change_network.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both buttons share this handler, which tells them apart by view id, changes the base URL on
     * the shared ApiManager instance, and then toasts which environment is now selected.
     */
    @OnClick({R.id.bt_change_network, R.id.bt_change_test_network})
    public void allClick(View view) {
        if (view.getId() == R.id.bt_change_network) {
            ApiManager.getInstance().setBaseUrl(Constants.API_OFFICIAL_HOST);
            ToastUtils.showCustomShort("当前环境:正式环境");
        } else if (view.getId() == R.id.bt_change_test_network) {
            ApiManager.getInstance().setBaseUrl(Constants.API_TEST_HOST);
            ToastUtils.showCustomShort("当前环境:测试环境");
        }
    }
}
