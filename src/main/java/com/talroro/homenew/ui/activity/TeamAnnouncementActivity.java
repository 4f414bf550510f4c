/*
 * Shows a paged list of announcements for one group. initData reads the group id and two flags,
 * sets the title and the visibility of the add button, and loads page 1. Pull-to-refresh resets
 * page to 1 and load-more increments it. getAnnouncementsSuccess reads that shared page value to
 * decide whether to replace the list or append to it. A RefreshGroupInfo event from the bus
 * reloads from page 1.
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

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RefreshGroupInfo;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.AnnouncementBean;
import com.talroro.homenew.contract.TeamAnnouncementContract;
import com.talroro.homenew.presenter.TeamAnnouncementPresenter;
import com.talroro.homenew.ui.adapter.TeamAnnouncementAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class TeamAnnouncementActivity extends BaseMVPActivity<TeamAnnouncementPresenter> implements TeamAnnouncementContract.View {
    @BindView(R2.id.rlv)
    RecyclerView rlv;
    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled in initData; the title-bar and refresh listeners read it only when they fire.
     */
    String groupId;
    /**
     * Controls whether the add button is shown. It defaults to true when the extra is missing.
     */
    boolean is_master;
    boolean isCommunity;
    List<AnnouncementBean> mDatas = new ArrayList<>();
    /**
     * Shared by the refresh, load-more and event handlers and by the success callback. The
     * callback checks its current value to decide between the replace branch and the append
     * branch.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    int rows = 10;
    TeamAnnouncementAdapter adapter = new TeamAnnouncementAdapter(R.layout.item_team_annluncement);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_team_annluncement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        title_bar.setOnRightTitleBarListener(new TitleBar.OnRightTitleBarListener() {
            @Override
            public void onListener(View v) {
                // The new-announcement screen gets the same groupId, with isTeam set to false.
                Intent intent = new Intent(mContext,AnnouceActivity.class);
                intent.putExtra("isTeam",false);
                intent.putExtra("groupId",groupId);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);

        // The adapter shows this view, with its no-announcements message and image, whenever the
        // list is empty.
        View emptyNoDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_nomsg, null);
        TextView tv_msg = emptyNoDataView.findViewById(R.id.tv_msg);
        ImageView iv_img = emptyNoDataView.findViewById(R.id.iv_img);
        tv_msg.setText("未发布公告");
        iv_img.setImageResource(R.mipmap.bg_no_order);
        adapter.setEmptyView(emptyNoDataView);
        rlv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 first makes the success callback take the replace branch.
                page = 1;
                presenter.getAnnouncements(page, rows, groupId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Starting from page 1, the first load-more asks for page 2 with rows 10.
                page++;
                presenter.getAnnouncements(page, rows, groupId);
            }
        });
    }

    @Override
    protected TeamAnnouncementPresenter createPresenter() {
        return new TeamAnnouncementPresenter();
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
    public void onDestroy() {
        super.onDestroy();
        // Stops this activity from receiving bus events once the base teardown has run.
        EventBusHelper.unregister(this);
    }
    @Override
    protected void initData() {
        super.initData();
        groupId = getIntent().getStringExtra("groupId");
        is_master = getIntent().getBooleanExtra("is_master",true);
        // Picks the community title when true and the team title when false. It defaults to true.
        isCommunity = getIntent().getBooleanExtra("isCommunity",true);
        title_bar.setTitle(isCommunity?"社区公告":"团公告");
        title_bar.setRightViewVisibility(is_master);
        presenter.getAnnouncements(page, rows, groupId);
    }
    @Override
    public void getAnnouncementsSuccess(List<AnnouncementBean> data) {
        // A page-1 response always replaces the whole list, even when it is empty, and the empty
        // view then appears.
        if (page == 1) {
            refreshLayout.finishRefresh();
            mDatas.clear();
            mDatas.addAll(data);
            adapter.replaceData(mDatas);

        } else {
            refreshLayout.finishLoadMore();
            // An empty or null page means there is nothing more to load. The refresh layout is
            // then put into its no-more-data state, and page keeps its incremented value.
            if (data != null && data.size() > 0) {
                mDatas.addAll(data);
                adapter.setNewData(mDatas);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEventBus(Object object) {
        if (object instanceof RefreshGroupInfo) {
            // The list is cleared at once. Because page is reset to 1, the response replaces the
            // list instead of being appended.
            mDatas.clear();
            page = 1;
            presenter.getAnnouncements(page, rows, groupId);
        }
    }
}
