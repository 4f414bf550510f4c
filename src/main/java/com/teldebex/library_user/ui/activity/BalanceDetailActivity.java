/*
 * Shows the balance history in pages of 20, using a page counter shared by the load-more listener
 * and the result callback. initData asks for page 1. Each load-more increments page and asks for
 * the next one. getBalanceDetailInfo clears the list only for page 1, appends the new rows and
 * ends paging when a page comes back short. A tap on tv_profit opens ProfitActivity.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.BalanceDetailInfo;
import com.teldebex.library_user.contract.BalanceDetailContract;
import com.teldebex.library_user.presenter.BalanceDetailPresenter;
import com.teldebex.library_user.ui.adapter.BalanceDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Balance (CI) history, 20 a page, and the way to the income records.
 */
public class BalanceDetailActivity extends BaseMVPActivity<BalanceDetailPresenter> implements BalanceDetailContract.View {
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.tv_profit)
    TextView tvProfit;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recyclerView;
    /**
     * 1-based. It is raised before each load-more request, and the result handler reads it to tell
     * a first page from a later one.
     */
    private int page = 1;
    /**
     * The adapter is given this same list, so the changes made here show after
     * notifyDataSetChanged.
     */
    private final List<BalanceDetailInfo> datas = new ArrayList<>();
    private BalanceDetailAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        adapter = new BalanceDetailAdapter(R.layout.item_balance_detail, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            presenter.getBalanceDetail(page);
        }, recyclerView);
        // The empty view shows only while datas has no rows, for example when page 1 returns
        // nothing.
        adapter.setEmptyView(View.inflate(mContext, R.layout.empty_view_nomsg, null));
    }

    @Override
    protected void initData() {
        presenter.getBalanceDetail(page);
    }

    @OnClick(R2.id.tv_profit)
    public void onViewClicked(View view) {
        goActivity(ProfitActivity.class);
    }

    @Override
    public void getBalanceDetailInfo(List<BalanceDetailInfo> list) {
        // Resets the load-more footer, so the next scroll to the bottom can ask again unless the
        // code below ends paging.
        adapter.loadMoreComplete();
        if (page == 1) {
            datas.clear();
        }
        datas.addAll(list);
        // A short page means no more data. If page 1 returns 7 rows, loadMoreEnd(true) hides the
        // footer; if page 3 returns 5, loadMoreEnd(false) leaves the end footer showing.
        if (list.size() < 20) {
            adapter.loadMoreEnd(page == 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBalanceDetailFail() {
        // A failed request stops paging, and the rows already loaded stay on screen.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
