/*
 * Pages through the robots invited under a robotId given in the intent, shown in a vertical
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh resets page to 1 and load-more
 * increments it; both call presenter.robotsMyInvited(robotId, page), and robotsMyInvitedSuccess
 * either replaces mDatas for page 1 or appends to it. The adapter gets the same mDatas list and
 * the presenter, and shows an empty-state view when the list is empty.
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
import com.talroro.panicbuying.ui.adapter.FirstLevelRobotAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FirstLevelRobotActivity extends BaseMVPActivity<FirstLevelRobotPresenter> implements FirstLevelRobotContract.View{

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Pages start at 1; robotsMyInvitedSuccess reads this field to decide between replacing and
     * appending, so it must still hold the requested page when the result arrives.
     */
    private int page=1;


    /**
     * The same list instance is given to the adapter, so changes here change what the adapter
     * holds.
     */
    List<FirstLevelRobotBean.RobotBean>mDatas = new ArrayList<>();
    FirstLevelRobotAdapter adapter;

    private int robotId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_first_level_robot;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        onClickToolBarBack(title_bar);

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing extra gives robotId 0, which is still sent to the presenter.
        robotId = getIntent().getIntExtra("robotId",0);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the response is handled as a first page.
                page=1;

                presenter.robotsMyInvited(robotId,page);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. after page 1 a load-more asks for page 2.
                page++;
                presenter.robotsMyInvited(robotId,page);
            }
        });

        adapter = new FirstLevelRobotAdapter(R.layout.item_first_level_robot, mDatas,presenter);
        // Empty-state view with a "no robots to choose" message; the adapter shows it while the
        // list is empty.
        View view=LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg,null);
        TextView tv_msg=view.findViewById(R.id.tv_msg);
        ImageView iv_img=view.findViewById(R.id.iv_img);
        tv_msg.setText("没有机器人可以选择");
        iv_img.setImageResource(R.mipmap.bg_no_order);
        adapter.setEmptyView(view);
        rcv.setAdapter(adapter);

        // First load comes after the listeners and adapter are set, so its result has an adapter
        // to fill.
        presenter.robotsMyInvited(robotId,page);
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
    public void robotsMyInvitedSuccess(FirstLevelRobotBean bean) {
        if (page==1){
            // Only the first page sets the title, e.g. invite_num_total 12 gives "我的邀请(12)".
            title_bar.setTitle("我的邀请("+bean.getInvite_num_total()+")");

            refresh_layout.finishRefresh();
            mDatas.clear();
            // A null or empty first page leaves the list empty, so the empty view appears.
            if (bean.getDatas()!=null && bean.getDatas().size()>0){
                mDatas.addAll(bean.getDatas());
            }
            adapter.replaceData(mDatas);
        } else {
            refresh_layout.finishLoadMore();
            // A later page with items is appended, e.g. 10 items plus 10 gives 20; a null or empty
            // page marks the list as having no more data.
            if (bean != null && bean.getDatas() != null && bean.getDatas().size() > 0) {
                mDatas.addAll(bean.getDatas());
                adapter.setNewData(mDatas);
            } else {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
