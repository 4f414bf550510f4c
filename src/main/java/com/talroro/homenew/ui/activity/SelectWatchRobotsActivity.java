/*
 * Lists robots the user can pick for sharing, joining a group or creating one, loaded page by page
 * with pull to refresh and load more. initData reads the extras, builds the adapter over mDatas
 * and requests page 1; getWatchRobotsSuccess then replaces or extends mDatas depending on page.
 * The adapter receives the presenter. The two join callbacks post a refresh event and show a
 * dialog, and on confirmation they open the group's detail screen and close the screens registered
 * with ActivityController.
 */
package com.talroro.homenew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.GroupInfoBean;
import com.talroro.homenew.bean.RobotBean;
import com.talroro.homenew.bean.ShareJoinSuccessBean;
import com.talroro.homenew.contract.SelectWatchRobotContract;
import com.talroro.homenew.presenter.SelectWatchRobotPresenter;
import com.talroro.homenew.ui.adapter.WatchRobotAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectWatchRobotsActivity extends BaseMVPActivity<SelectWatchRobotPresenter> implements SelectWatchRobotContract.View {


    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_watch_robots;
    }

    WatchRobotAdapter watchRobotAdapter;
    private String robot_id;
    String pid;
    String thing;
    boolean isCreateGroup;
    private int type;

    private int page = 1;
    /**
     * Page size sent with each request.
     */
    private int rows = 10;
    /**
     * The same list object is passed to the adapter and then refilled in getWatchRobotsSuccess.
     */
    List<RobotBean> mDatas = new ArrayList<>();
    /**
     * Stays 0 unless thing is "joinGroup".
     */
    int groupId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Registers this screen so finishAllActivity in the join dialogs closes it together with
        // the others.
        ActivityController.addActivity(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);


        // Refresh restarts at page 1 so getWatchRobotsSuccess replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.getWatchRobots(page, rows,is_create_group);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request, so getWatchRobotsSuccess sees the page number it is
                // answering.
                page++;
                presenter.getWatchRobots(page, rows,is_create_group);
            }
        });




    }

    @Override
    protected SelectWatchRobotPresenter createPresenter() {
        return new SelectWatchRobotPresenter();
    }

    @Override
    public void showLoading() {
        // Shows a loading dialog until hideLoading dismisses it.
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Set to 1 for sharing or joining and 0 for creating a group. For any other thing it stays 0
     * and no first page is requested, though a pull to refresh still asks with 0.
     */
    private int is_create_group;
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        pid = bundle.getString("pid");
        isCreateGroup = bundle.getBoolean("isCreateGroup");
        thing = getIntent().getStringExtra("thing");
        if ("joinGroup".equals(thing)) {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
        // The adapter gets groupId, thing, pid and the presenter along with mDatas; the empty view
        // below is shown when the list has no rows.
        watchRobotAdapter = new WatchRobotAdapter(groupId,this, thing, pid, R.layout.item_select_watch_robot, mDatas, presenter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg,null);
        TextView tv_msg = emptyView.findViewById(R.id.tv_msg);
        ImageView iv_img = emptyView.findViewById(R.id.iv_img);
        tv_msg.setText("没有机器人可以选择");
        iv_img.setImageResource(R.mipmap.bg_no_order);
        watchRobotAdapter.setEmptyView(emptyView);
        rcv.setAdapter(watchRobotAdapter);
        if("share".equals(thing)||"joinGroup".equals(thing)){
            is_create_group = 1;
            presenter.getWatchRobots(page, rows,is_create_group);
        }else if ("createGroup".equals(thing)) {
            is_create_group = 0;
            presenter.getWatchRobots(page, rows,is_create_group);
        }
    }

    @Override
    public void getWatchRobotsSuccess(List<RobotBean> robots) {
        // Page 1 covers both the first load and every pull to refresh, so the old rows are dropped
        // and the new ones replace them.
        if (page == 1) {
            refreshLayout.finishRefresh();
            mDatas.clear();
            mDatas.addAll(robots);
            watchRobotAdapter.replaceData(mDatas);
        } else {
            refreshLayout.finishLoadMore();
            // An empty or null later page means the end. For example, with rows 10, page 2
            // returning 10 robots grows the list to 20, and page 3 returning none stops further
            // load more and leaves the list unchanged.
            if (null != robots && robots.size() > 0) {
                mDatas.addAll(robots);
                watchRobotAdapter.setNewData(mDatas);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }


    @Override
    public void watchRobotJoinGroupSuccess(final ShareJoinSuccessBean bean) {
        // Posted before the dialog, so it goes out even if the user never confirms.
        EventBusHelper.post(new RefreshHomeDatasEvent());
        CommonDialog mCommonDialog = new CommonDialog(mContext, "加入成功",
                new CommonDialog.OnIkownClickListener() {
                    @Override
                    public void iKownBtClick() {
                        // Group type "1" opens the team detail screen, and "2" or "3" open the
                        // community detail screen, each given the group id; any other type starts
                        // nothing and closes nothing.
                        if ("1".equals(bean.getGroup_type())) {
                            Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
                            intent.putExtra("groupId", bean.getGroup_id());
                            mContext.startActivity(intent);
                            // Runs after startActivity, closing this screen and the others
                            // registered with ActivityController.
                            ActivityController.finishAllActivity();
                        } else if ("2".equals(bean.getGroup_type()) || "3".equals(bean.getGroup_type())) {
                            Intent intent = new Intent(mContext, CommunityDetailsWatcherActivity.class);
                            intent.putExtra("groupId", bean.getGroup_id());
                            mContext.startActivity(intent);
                            ActivityController.finishAllActivity();
                        }


                    }


                });
        mCommonDialog.show();
    }

    @Override
    public void applyJoinGroupSuccess(final GroupInfoBean bean) {
        // Same flow as watchRobotJoinGroupSuccess, shown after a join application has been
        // submitted.
        EventBusHelper.post(new RefreshHomeDatasEvent());
        CommonDialog mCommonDialog = new CommonDialog(mContext, "申请提交成功",
                new CommonDialog.OnIkownClickListener() {
                    @Override
                    public void iKownBtClick() {
                        // Same mapping from group type to detail screen as in
                        // watchRobotJoinGroupSuccess.
                        if ("1".equals(bean.getGroup_type())) {
                            Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
                            intent.putExtra("groupId", bean.getGroup_id());
                            mContext.startActivity(intent);
                            ActivityController.finishAllActivity();
                        } else if ("2".equals(bean.getGroup_type()) || "3".equals(bean.getGroup_type())) {
                            Intent intent = new Intent(mContext, CommunityDetailsWatcherActivity.class);
                            intent.putExtra("groupId", bean.getGroup_id());
                            mContext.startActivity(intent);
                            ActivityController.finishAllActivity();
                        }
                    }
                });

        mCommonDialog.show();
    }

}
