/*
 * Shows the user's robots as a paged list with pull-to-refresh and load-more, requesting ten items
 * per page from the presenter. initView wires the adapter over mDatas, gives it an empty-state
 * view and sets up the refresh listeners, and initData requests the first page. The presenter's
 * results come back through getMyRobotsSuccess, which reads the shared page counter to choose
 * between replacing and appending. A RobotDetailsRefreshEvent from the event bus resets the
 * counter and reloads from page 1.
 */
package com.talroro.panicbuying.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RobotDetailsRefreshEvent;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;
import com.talroro.panicbuying.bean.RobotBean;
import com.talroro.panicbuying.contract.MyRobotContract;
import com.talroro.panicbuying.presenter.MyRobotPresenter;
import com.talroro.panicbuying.ui.adapter.MyRobotsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// 我的机器人
@Route(path = "/paincbuy/MyRobot")
@BindEventBus
public class MyRobotActivity extends BaseMVPActivity<MyRobotPresenter> implements MyRobotContract.View {

    @BindView(R2.id.recycler_view)
    VerticalRecycleView rlv;
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    MyRobotsAdapter adapter;
    /**
     * The one backing list handed to the adapter; getMyRobotsSuccess changes it in place and then
     * passes it back to the adapter.
     */
    List<RobotBean> mDatas = new ArrayList<>();
    /**
     * Shared by the refresh, load-more and event paths and read by getMyRobotsSuccess, so it must
     * be set before each request is sent.
     */
    private int page = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_robots;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        ActivityController.addActivity(this);
        adapter = new MyRobotsAdapter(this,R.layout.item_robot,mDatas);
        // Inflated with no parent and given to the adapter as its empty view; its text and image
        // are set here rather than in the layout.
        View empty_view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg, null);
        TextView tv_msg = empty_view.findViewById(R.id.tv_msg);
        ImageView iv_img = empty_view.findViewById(R.id.iv_img);
        tv_msg.setText("没有机器人可以选择");
        iv_img.setImageResource(R.mipmap.bg_no_order);
        adapter.setEmptyView(empty_view);
        rlv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 before the request makes getMyRobotsSuccess take its replace
                // branch.
                page = 1;
                presenter.getMyRobots(page+"","10");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after the first page a load-more asks for
                // page "2" and the result is appended.
                page ++;
                presenter.getMyRobots(page+"","10");
            }
        });
    }

    @Override
    protected MyRobotPresenter createPresenter() {
        return new MyRobotPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getMyRobots(page+"","10");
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
    public void getMyRobotsSuccess(List<RobotBean> list) {
        // Page 1 clears the list and refills it; a null result leaves the adapter with an empty
        // list.
        if(page == 1){
            refreshLayout.finishRefresh();
            mDatas.clear();
            if(list != null){
                mDatas.addAll(list);
            }
            adapter.replaceData(mDatas);
        }else{
            refreshLayout.finishLoadMore();
            // On a later page, a null or empty result ends load-more with no more data, and the
            // current list stays unchanged.
            if(list != null && list.size() > 0){
                mDatas.addAll(list);
                adapter.setNewData(mDatas);
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEventBus(Object bean) {
        // Any other event object is ignored.
        if(bean instanceof RobotDetailsRefreshEvent){
            page = 1;
            presenter.getMyRobots(page+"","10");
        }
    }
}
