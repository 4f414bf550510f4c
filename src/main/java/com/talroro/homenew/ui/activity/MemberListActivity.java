/*
 * Shows a group's members in a five-column grid, with paged loading and a sort popup offering two
 * options. initData parses the group_id extra and requests page 1. Pulling up to load more
 * increments page and requests the next page. Each result comes back through
 * getMemberListInfoSuccess, which replaces the list on page 1 and appends on later pages. Tapping
 * a member opens MemberInfoActivity with that member's id, and an UpdateMemberListEvent reloads
 * page 1. page, sortBy and members are shared by all these paths, so any request that starts over
 * must reset page to 1 first.
 */
package com.talroro.homenew.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ScreenUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.MemberListInfo;
import com.talroro.homenew.contract.MemberListContract;
import com.talroro.homenew.event.UpdateMemberListEvent;
import com.talroro.homenew.presenter.MemberListPresenter;
import com.talroro.homenew.ui.adapter.MemberItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员列表
 */
@BindEventBus
public class MemberListActivity extends BaseMVPActivity<MemberListPresenter> implements MemberListContract.View {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.title_bar)
    TitleBars titleBars;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the raw extra; groupIdInt holds its parsed value, which every request uses.
     */
    private String groupId;
    private int groupIdInt;
    /**
     * Current page number. While it is 1, the next success replaces the list instead of appending
     * to it.
     */
    private int page = 1;
    private int limit = 60;
    /**
     * Sort option kept across load-more and event reloads; the popup sets it to 1 or 2.
     */
    private int sortBy = 1;
    private PopupWindow mPopupWindow;
    private MemberItemAdapter adapter;
    /**
     * The same list object the adapter receives, so item click positions index into it.
     */
    private ArrayList<MemberListInfo> members;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBars);
        mPopupWindow = new PopupWindow(mContext);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        rlv.setLayoutManager(manager);
        members = new ArrayList<>();
        adapter = new MemberItemAdapter(R.layout.item_member, members);
        rlv.setAdapter(adapter);

        // Pull-to-refresh is off, so only load-more at the bottom sends further requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the success callback sees page above 1 and
                // appends. For example, the first pull after the initial load sets page to 2.
                page++;
                presenter.getMemberListInfo(groupIdInt, page, limit, sortBy);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("robot_id", members.get(position).getId());
                goActivity(MemberInfoActivity.class, bundle);
            }
        });

        titleBars.setOnRightTitleBarListener(new TitleBars.OnRightTitleBarListener() {
            @Override
            public void onListener(View view) {
                showPop();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        // group_id must be a decimal integer string; parseInt throws NumberFormatException for
        // anything else, including null.
        groupIdInt = Integer.parseInt(groupId);
        presenter.getMemberListInfo(groupIdInt, page, limit, sortBy);
    }

    @Override
    protected MemberListPresenter createPresenter() {
        return new MemberListPresenter();
    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * 显示筛选
     */
    private void showPop() {
        // A new popup view with new listeners is inflated on each call and set into the one
        // PopupWindow created in initView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_member_list_more, null);
        TextView tvB = view.findViewById(R.id.tv_b);
        TextView tvS = view.findViewById(R.id.tv_s);
        mPopupWindow.setContentView(view);
        // 配置 popWindow 各项属性
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup is anchored below the title bar's right image and shifted 10 dp down.
        mPopupWindow.showAsDropDown(titleBars.getRightViewImg(), 0, (int) ScreenUtils.dpToPx(mContext, 10));
        tvB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting page to 1 makes the result replace the current list instead of being
                // appended after items in the old order.
                page = 1;
                sortBy = 1;
                presenter.getMemberListInfo(groupIdInt, page, limit, 1);
                mPopupWindow.dismiss();
            }
        });

        tvS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                sortBy = 2;
                presenter.getMemberListInfo(groupIdInt, page, limit, 2);
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getMemberListInfoSuccess(List<MemberListInfo> infos) {
        // page is 1 for the first load, a sort change and an event reload, and each of these
        // clears members before adding the new data.
        if (page == 1) {
            refreshLayout.finishRefresh();
            members.clear();
            members.addAll(infos);
            adapter.replaceData(members);
        } else {
            refreshLayout.finishLoadMore();
            // A null or empty later page marks the end of the list, and the refresh layout is told
            // there is no more data.
            if (infos != null && infos.size() > 0) {
                members.addAll(infos);
                adapter.setNewData(members);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getMemberListFail() {
        // A failure ends the refresh and sets the no-more-data state.
        refreshLayout.finishRefreshWithNoMoreData();
    }

    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        if (object instanceof UpdateMemberListEvent) {
            UpdateMemberListEvent event = (UpdateMemberListEvent) object;
            // Only an event carrying true triggers a reload. The reload keeps the current sortBy
            // and starts again at page 1.
            if (event.isUpdated()) {
                page = 1;
                presenter.getMemberListInfo(groupIdInt, page, limit, sortBy);
            }
        }
    }
}
