/*
 * Shows one category of orders as a paged list with pull-to-refresh and load-more, sending the
 * page number and type to the presenter, which answers through getOrderListSuccess. The page
 * counter is shared by the refresh, load-more, event and resume handlers and the success callback,
 * which uses it to choose between replacing and appending. The type is read from the arguments in
 * onResume, which also uses the adapter that initView builds.
 */
package com.talroro.panicbuying.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.contract.OrderContract;
import com.talroro.panicbuying.event.UpdateOrderListEvent;
import com.talroro.panicbuying.presenter.OrderPresenter;
import com.talroro.panicbuying.ui.adapter.OrdersItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class OrderFragment extends BaseMVPFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.rlv)
    VerticalRecycleView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number. Refresh, the update event and resume set it to 1, and load-more
     * raises it. getOrderListSuccess reads it when the reply arrives to decide whether to replace
     * the list or append to it.
     */
    private int page = 1;
    private OrdersItemAdapter adapter;
    /**
     * Holds every page loaded so far and is the list handed to the adapter.
     */
    private List<OrderBean> orderBeans;
    /**
     * Order category taken from the arguments; it stays 0 until onResume reads it.
     */
    private int mType;

    /**
     * Stores the type under "type", the key onResume reads back; for example, create(2) makes each
     * resume fetch with type 2.
     */
    public static OrderFragment create(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        orderBeans = new ArrayList<>();
        adapter = new OrdersItemAdapter(R.layout.item_order, orderBeans);
        // Inflated with no parent; the adapter shows it while the list has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_msg);
        ImageView ivImg = emptyView.findViewById(R.id.iv_img);
        tvMsg.setText("没有此类订单");
        ivImg.setImageResource(R.mipmap.bg_no_order);
        adapter.setEmptyView(emptyView);
        rlv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getOrderList(page, mType);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is raised before the request, so the reply sees page > 1 and
                // appends; after page 1, the first load-more asks for page 2.
                page++;
                presenter.getOrderList(page, mType);
            }
        });


    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void getOrderListSuccess(List<OrderBean> datas) {
        // A page-1 reply comes from refresh, resume or the event, so the list is cleared and
        // refilled, and an empty reply leaves the empty view showing. A later page appends, and an
        // empty or null reply marks the end so load-more stops.
        if (page == 1) {
            refreshLayout.finishRefresh();
            orderBeans.clear();
            orderBeans.addAll(datas);
            adapter.replaceData(orderBeans);
        } else {
            refreshLayout.finishLoadMore();
            if (datas != null && datas.size() > 0) {
                orderBeans.addAll(datas);
                adapter.setNewData(orderBeans);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void onEventBus(Object event) {
        super.onEventBus(event);
        // Only an UpdateOrderListEvent whose isUpdated is true reloads from page 1; every other
        // event reaches only the base handler.
        if (event instanceof UpdateOrderListEvent) {
            UpdateOrderListEvent updateOrderListEvent = (UpdateOrderListEvent) event;
            if (updateOrderListEvent.isUpdated()) {
                page = 1;
                presenter.getOrderList(page, mType);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The type is taken from the arguments on every resume. Without arguments nothing is
        // fetched and mType stays 0. The list is fetched again from page 1, which replaces it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
            adapter.setType(mType);
            page = 1;
            presenter.getOrderList(page, mType);
        }
    }
}
