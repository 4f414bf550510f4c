/*
 * Lists panic-buying items ten per request with pull-to-refresh and load-more, shows a reference
 * price in USDT, and shows or hides a dot from a read status. Two header views open the robot and
 * order screens. A page-1 reply refills the shared data list and installs a new adapter over it,
 * while later pages append to whichever adapter is current. A RefreshRedDotEvent reloads from page
 * 1.
 */
package com.talroro.panicbuying.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.event.RefreshRedDotEvent;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.GetReadSuccessBean;
import com.talroro.panicbuying.bean.PaincBuyingBean;
import com.talroro.panicbuying.bean.ReferencePriceBean;
import com.talroro.panicbuying.contract.PaincBuyingFragmentContract;
import com.talroro.panicbuying.presenter.PaincBuyingPresenter;
import com.talroro.panicbuying.ui.activity.MyRobotActivity;
import com.talroro.panicbuying.ui.activity.OrdersActivity;
import com.talroro.panicbuying.ui.adapter.PaincBuyingItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/paincBuying/PaincBuying")
@BindEventBus
public class PaincBuyingFragment extends BaseMVPFragment<PaincBuyingPresenter> implements PaincBuyingFragmentContract.View {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_my_robots)
    TextView tv_my_robots;
    @BindView(R.id.view_snap_up_dots)
    View view_snap_up_dots;
    @BindView(R.id.iv_orders)
    ImageView iv_orders;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Shared by each adapter this fragment creates; holds every page loaded so far.
     */
    List<PaincBuyingBean> mDatas = new ArrayList<>();
    /**
     * One-based page number, sent to the presenter as a string. getPaincBuyingSuccess reads it to
     * choose between replacing and appending.
     */
    private int page = 1;
    PaincBuyingItemAdapter adapter;
    /** The no-items placeholder, given to each adapter the list gets. */
    private View emptyView;


    @Override
    protected PaincBuyingPresenter createPresenter() {
        return new PaincBuyingPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_paincbuying;
    }


    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);
        adapter = new PaincBuyingItemAdapter(R.layout.item_painc_buying, mDatas);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_msg);
        ImageView ivImg = emptyView.findViewById(R.id.iv_img);
        tvMsg.setText("暂无抢购项目");
        ivImg.setImageResource(R.mipmap.bg_no_order);
        adapter.setEmptyView(emptyView);
        rlv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The page goes as a string with a fixed page size of "10", so page 2 asks for
                // items 11 to 20.
                presenter.getPaincBuying(page + "", "10");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                presenter.getPaincBuying(page + "", "10");
            }
        });
    }

    @Override
    protected void initData() {
        // First request; page still holds its initial 1, so the reply takes the replace path.
        presenter.getPaincBuying(page + "", "10");


        // Called right after the request is sent, without waiting for its reply; paging itself
        // runs through refreshLayout's listeners.
        adapter.loadMoreEnd();
    }

    @OnClick({R.id.tv_my_robots, R.id.iv_orders})
    public void allClick(View view) {
        // Both header views are wired to this method by the binding, so the view id decides which
        // screen opens.
        if (view.getId() == R.id.tv_my_robots) {
            goActivity(MyRobotActivity.class);
        } else if (view.getId() == R.id.iv_orders) {
            goActivity(OrdersActivity.class);
        }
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void getPaincBuyingSuccess(List<PaincBuyingBean> datas) {
        // A page-1 reply (first load, refresh or the red-dot event) clears and refills mDatas. A
        // later page appends, and an empty or null reply tells refreshLayout there is no more
        // data.
        if (page == 1) {
            refreshLayout.finishRefresh();
            mDatas.clear();
            mDatas.addAll(datas);
            adapter.replaceData(mDatas);
            // Each page-1 reply installs a fresh adapter over the same mDatas list, with the same
            // placeholder, and later appends go to this newest adapter.
            adapter = new PaincBuyingItemAdapter(R.layout.item_painc_buying, mDatas);
            adapter.setEmptyView(emptyView);
            rlv.setAdapter(adapter);
        } else {
            refreshLayout.finishLoadMore();
            if (datas != null && datas.size() > 0) {
                mDatas.addAll(datas);
                adapter.setNewData(mDatas);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void onEventBus(Object event) {
        // Only RefreshRedDotEvent is handled, by reloading page 1; other events are ignored and
        // the base handler is not called.
        if (event instanceof RefreshRedDotEvent) {
            page = 1;
            presenter.getPaincBuying(page + "", "10");
        }
    }

    @Override
    public void getReferencePriceSuccess(ReferencePriceBean referencePriceBean) {
        // Shows the value with "USDT" appended directly, with no space between them.
        tvPrice.setText(referencePriceBean.getRefenrence_usdt() + "USDT");
    }

    @Override
    public void rushPointStatusSuccess(GetReadSuccessBean getReadSuccessBean) {
        // A read value of 0 shows the dot; any other value hides it with INVISIBLE, so its space
        // in the layout is kept.
        if (getReadSuccessBean.getRead() == 0) {
            view_snap_up_dots.setVisibility(View.VISIBLE);
        } else {
            view_snap_up_dots.setVisibility(View.INVISIBLE);
        }
    }
}
