/*
 * Lists container products in pages, with pull-to-refresh and load-more. The page field is shared
 * state: the listeners set it before each request, and the success and fail callbacks read it to
 * decide whether a reply replaces the list or adds to it. Tapping a row opens the product detail
 * screen with that row's id. The activity is registered for the event bus and closes itself when a
 * purchase event reports success.
 */
package com.teldebex.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.BuyContainerEvent;
import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.teldebex.app.R;
import com.teldebex.app.bean.ProductInfo;
import com.teldebex.app.contract.ContainerShopContract;
import com.teldebex.app.presenter.ContainerShpoPresenter;
import com.teldebex.app.ui.adapter.ContainerShopAdapter;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class ContainerShopActivity extends BaseMVPActivity<ContainerShpoPresenter> implements ContainerShopContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    VerticalRecycleView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ContainerShopAdapter recyclerAdapter;
    /**
     * Backing list for the adapter; created in initData, then cleared and refilled, or appended
     * to, as pages arrive.
     */
    private List<ProductInfo> productInfos;
    /**
     * A value of 1 means the next reply replaces the list, and higher values mean it is appended;
     * load-more turns 1 into 2 before asking for the second page.
     */
    private int page = 1;

    @Override
    protected ContainerShpoPresenter createPresenter() {
        return new ContainerShpoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        recyclerAdapter = new ContainerShopAdapter(R.layout.item_container_shop, productInfos);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from productInfos, so the tapped position must index this
                // activity's list.
                bundle.putInt("pro_id", productInfos.get(position).getId());
                goActivity(ShopContainerDetailActivity.class,bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the reply is treated as a reload that clears the old
                // rows.
                page = 1;
                presenter.getProductListInfo(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so its reply is handled as an appended page.
                page++;
                presenter.getProductListInfo(page);
            }
        });
        // The adapter shows this view whenever it has no rows.
        View emptyView = View.inflate(mContext, R.layout.empty_view, null);
        recyclerAdapter.setEmptyView(emptyView);
    }


    @Override
    protected void initData() {
        super.initData();
        productInfos = new ArrayList<>();
        presenter.getProductListInfo(page);
    }


    @Override
    public void getProductListSuccess(List<ProductInfo> data) {
        // A first-page reply replaces all rows; an empty page leaves the list empty, so the empty
        // view shows.
        if (page == 1) {
            refreshLayout.finishRefresh();
            productInfos.clear();
            productInfos.addAll(data);
            recyclerAdapter.replaceData(productInfos);
        } else {
            refreshLayout.finishLoadMore();
            // A later page that is null or empty ends paging; the load-more spinner is stopped
            // first in both cases.
            if (data != null && data.size() > 0) {
                productInfos.addAll(data);
                recyclerAdapter.setNewData(productInfos);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getProductListFail() {
        // A failed first page (a refresh) only stops the spinner; a failed later page turns off
        // further load-more.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void paymentSuccess() {

    }

    @Override
    public void onEventBus(Object event) {
        super.onEventBus(event);
        // Only a BuyContainerEvent whose isBuyed is true closes the list; every event is still
        // passed to the base class first.
        if (event instanceof BuyContainerEvent) {
            if (((BuyContainerEvent) event).isBuyed()) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_shop;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
