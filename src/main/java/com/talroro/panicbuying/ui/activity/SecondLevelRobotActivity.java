/*
 * Shows a paged list of the robots invited by one robot, whose id, name and invite count arrive as
 * intent extras. initData reads the extras and wires pull-to-refresh and load-more to
 * presenter.robotsMyInvited with the current page. It then sets the title, attaches an adapter
 * with an empty-state view, and requests page 1. Results come back through robotsMyInvitedSuccess.
 * The shared page field decides whether that callback replaces the list (page 1) or appends to it
 * (later pages), so every request must set page before it is sent.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.FirstLevelRobotBean;
import com.talroro.panicbuying.contract.FirstLevelRobotContract;
import com.talroro.panicbuying.presenter.FirstLevelRobotPresenter;
import com.talroro.panicbuying.ui.adapter.SecondLevelRobotAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SecondLevelRobotActivity extends BaseMVPActivity<FirstLevelRobotPresenter> implements FirstLevelRobotContract.View {
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Defaults to 0 when the "robotId" extra is absent, and that 0 is still sent to the presenter.
     */
    private int robotId;
    private String robotName;
    private int inviteNumber;
    /**
     * One-based page counter: refresh resets it, load-more increments it, and the success callback
     * reads it to choose between replacing and appending.
     */
    private int page = 1;
    private SecondLevelRobotAdapter adapter;
    /**
     * Backing list handed to the adapter; the success callback mutates it in place and then passes
     * it to the adapter again.
     */
    private List<FirstLevelRobotBean.RobotBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        // Reuses the first-level screen's layout, so the bound ids must exist there.
        return R.layout.activity_first_level_robot;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
    }

    @Override
    protected FirstLevelRobotPresenter createPresenter() {
        return new FirstLevelRobotPresenter();
    }

    @Override
    public void showLoading() {
        showDialog("记载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        robotId = getIntent().getIntExtra("robotId", 0);
        robotName = getIntent().getStringExtra("robotName");
        inviteNumber = getIntent().getIntExtra("inviteNumber", 0);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the old rows instead of appending
                // duplicates.
                page = 1;
                presenter.robotsMyInvited(robotId, page);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the callback sees a page above 1 and takes
                // the append branch.
                page++;
                presenter.robotsMyInvited(robotId, page);
            }
        });

        // A name "A" with 3 invites gives the title "A(3)".
        title_bar.setTitle(robotName + "(" + inviteNumber + ")");
        // The adapter also receives the presenter, so rows can start presenter calls themselves.
        adapter = new SecondLevelRobotAdapter(R.layout.item_first_level_robot, mDatas, presenter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg, null);
        TextView tv_msg = emptyView.findViewById(R.id.tv_msg);
        ImageView iv_img = emptyView.findViewById(R.id.iv_img);
        tv_msg.setText("没有机器人可以选择");
        iv_img.setImageResource(R.mipmap.bg_no_order);
        // Displayed by the adapter whenever mDatas holds no rows, including after a page-1 reply
        // with an empty list.
        adapter.setEmptyView(emptyView);
        rcv.setAdapter(adapter);

        // Sent only after the adapter is attached, because the callback writes straight into it.
        presenter.robotsMyInvited(robotId, page);
    }

    @Override
    public void robotsMyInvitedSuccess(FirstLevelRobotBean firstLevelRobotBean) {
        // Page 1 covers both the first load and every pull-to-refresh, so the refresh indicator is
        // stopped here.
        if (page == 1) {
            refresh_layout.finishRefresh();
            mDatas.clear();
            mDatas.addAll(firstLevelRobotBean.getDatas());
            adapter.replaceData(mDatas);
        } else {
            refresh_layout.finishLoadMore();
            if (firstLevelRobotBean != null && firstLevelRobotBean.getDatas().size() > 0) {
                mDatas.addAll(firstLevelRobotBean.getDatas());
                adapter.setNewData(mDatas);
            } else {
                // An empty later page stops load-more and shows the no-more-data footer; page
                // keeps its advanced value.
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
