/*
 * Shows a paged list of system messages. initView creates the list, the adapter and the empty
 * view. initData requests page 1, and scrolling to the end requests the next page.
 * getMessageSystemSuccess merges each response into datas, replacing it on page 1 and appending
 * afterwards, and uses the row count to decide whether more pages may follow.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.SystemMessageInfo;
import com.teldebex.library_user.contract.MessageSystemContract;
import com.teldebex.library_user.presenter.MessageSystemPresenter;
import com.teldebex.library_user.ui.adapter.MessageSystemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageSystemActivity extends BaseMVPActivity<MessageSystemPresenter> implements MessageSystemContract.View {
    /**
     * Page of the latest request, starting at 1. Only the load-more listener raises it, before
     * calling the presenter.
     */
    private int page = 1;
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recyclerView;
    private MessageSystemAdapter adapter;
    /**
     * Shared with the adapter by reference, so changes made here show after notifyDataSetChanged.
     */
    private List<SystemMessageInfo> datas;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        titleBar.setTitle("系统消息");
        datas = new ArrayList<>();
        adapter = new MessageSystemAdapter(R.layout.item_system_message, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getMessageSystemInfo(page);
            }
        }, recyclerView);
        View emptyView = View.inflate(mContext, R.layout.empty_view_nomsg, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getMessageSystemInfo(page);
    }

    @Override
    protected MessageSystemPresenter createPresenter() {
        return new MessageSystemPresenter();
    }

    @Override
    public void getMessageSystemSuccess(List<SystemMessageInfo> list) {
        adapter.loadMoreComplete();
        // A response for page 1 replaces the list rather than adding to it.
        if (page == 1) {
            datas.clear();
        }
        if (list != null && list.size() > 0) {
            datas.addAll(list);
            // Under 20 rows marks the last page. Page 1 with 5 rows hides the footer through
            // loadMoreEnd(true); page 2 with 5 rows shows the end footer. Exactly 20 rows leaves
            // loading open.
            if (list.size() < 20) {
                adapter.loadMoreEnd(page == 1);
            }
        } else {
            // With no rows, loading ends; if this was page 1, the cleared list brings up the empty
            // view.
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMessageFail() {
        // A failed request stops further automatic loading but keeps the footer visible.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
