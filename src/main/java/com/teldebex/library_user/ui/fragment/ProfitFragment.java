/*
 * Shows one type's income records in a list fed by ProfitPresenter, keeping the current page
 * number in page and the rows in datas, which the adapter displays directly. initData asks for
 * page 1. Pull-to-refresh sets page back to 1, and load-more advances it before asking.
 * getUserIncomeInfo then replaces or extends datas depending on page, and both the success and
 * failure callbacks end the refresh layout's spinners.
 */
package com.teldebex.library_user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.ProfitInfo;
import com.teldebex.library_user.contract.ProfitContract;
import com.teldebex.library_user.presenter.ProfitPresenter;
import com.teldebex.library_user.ui.adapter.ProfitAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One page of income records of one type (argument "type"), 20 a page: pull to refresh, scroll to
 * load more.
 */
public class ProfitFragment extends BaseMVPFragment<ProfitPresenter> implements ProfitContract.View {
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private int type;
    private int page = 1;
    private final List<ProfitInfo> datas = new ArrayList<>();
    private ProfitAdapter adapter;

    public static ProfitFragment newInstance(int type) {
        ProfitFragment fragment = new ProfitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profit;
    }

    @Override
    protected ProfitPresenter createPresenter() {
        return new ProfitPresenter();
    }

    @Override
    protected void initView(View view) {
        // Without arguments, or without the key, the type is 1.
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        adapter = new ProfitAdapter(R.layout.item_profit, datas);
        // This view is shown by the adapter while datas is empty.
        adapter.setEmptyView(View.inflate(mContext, R.layout.empty_view_nomsg, null));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            presenter.getUserIncomeInfo(type, page);
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // page is raised before the request, so the answer for it arrives with page above 1
            // and is appended rather than replacing the list.
            page++;
            presenter.getUserIncomeInfo(type, page);
        });
    }

    @Override
    protected void initData() {
        presenter.getUserIncomeInfo(type, page);
    }

    @Override
    public void getUserIncomeInfo(List<ProfitInfo> profitList) {
        // Page 1 means a first load or a refresh, so old rows are dropped before the new ones go
        // in.
        if (page == 1) {
            datas.clear();
        }
        datas.addAll(profitList);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // A page shorter than 20 rows is taken as the last one: 7 rows on page 3 turns off further
        // load-more, while exactly 20 leaves it on.
        if (profitList.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getUserIncomeFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
