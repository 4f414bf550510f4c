/*
 * Lists invited users page by page into the shared datas list, through InviteRecordAdapter and
 * InviteRecordPresenter. The first page loads in initData, each load-more request raises page and
 * loads again, and getInviteRecordListSuccess merges the result. A userId of 0 means the logged-in
 * user's own list; any other value asks for that user's invitees. Tapping a row opens a new
 * InviteRecordActivity for that row's uid, so screens can stack one per level of invitation.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.InviteRecordInfo;
import com.teldebex.library_user.contract.InviteRecordContract;
import com.teldebex.library_user.presenter.InviteRecordPresenter;
import com.teldebex.library_user.ui.adapter.InviteRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The users someone invited, 20 a page: the logged-in user's, or with the int extra "user_id" an
 * invited user's (a tap on a row opens that user's).
 */
public class InviteRecordActivity extends BaseMVPActivity<InviteRecordPresenter> implements InviteRecordContract.View {
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recyclerView;
    /**
     * Page numbers start at 1, and only page 1 replaces datas in getInviteRecordListSuccess.
     */
    private int page = 1;
    private int userId;
    private final List<InviteRecordInfo> datas = new ArrayList<>();
    private InviteRecordAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_record;
    }

    @Override
    protected InviteRecordPresenter createPresenter() {
        return new InviteRecordPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // With no "user_id" extra the default 0 selects the logged-in user's list in load.
        userId = getIntent().getIntExtra("user_id", 0);
        adapter = new InviteRecordAdapter(R.layout.item_invite_record, datas);
        recyclerView.setAdapter(adapter);
        // page is raised before the request, so the success handler sees the number of the page it
        // is receiving.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            load();
        }, recyclerView);
        adapter.setEmptyView(View.inflate(mContext, R.layout.empty_view_nomsg, null));
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // Reads datas at the tapped position; the adapter shows datas itself, so the position
            // indexes the same list.
            bundle.putInt("user_id", datas.get(position).getUid());
            goActivity(InviteRecordActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        // 0 is the no-extra default, so an explicit user_id of 0 also lands in this branch.
        if (userId == 0) {
            presenter.getInviteRecordList(page);
        } else {
            presenter.getInviteRecordList(userId, page);
        }
    }

    @Override
    public void getInviteRecordListSuccess(List<InviteRecordInfo> list) {
        // Clears the adapter's loading state first, so the next scroll to the end can trigger
        // another load.
        adapter.loadMoreComplete();
        if (page == 1) {
            datas.clear();
        }
        datas.addAll(list);
        // A page shorter than 20 is taken as the last. Example: 45 invitees arrive as pages of 20,
        // 20 and 5, and the third page ends loading. If page 1 itself is short, the true argument
        // hides the load-more footer entirely.
        if (list.size() < 20) {
            adapter.loadMoreEnd(page == 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInviteRecordFail() {
        // On failure loading ends with the footer left visible.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
