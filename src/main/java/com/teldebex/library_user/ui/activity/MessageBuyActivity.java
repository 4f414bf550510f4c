/*
 * Shows a paged list of purchase messages with the same flow as the apply list. initData requests
 * page 1, and scrolling to the end raises page and requests the next one. Each success callback
 * replaces datas on page 1 and extends it on later pages. It reuses the apply layout, adapter
 * class and presenter type, with its own row layout and the getMessageBuyInfo request. Results
 * arrive through getMessageApplySuccess.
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
import com.teldebex.library_user.bean.ApplyMessageInfo;
import com.teldebex.library_user.contract.MessageApplyContract;
import com.teldebex.library_user.presenter.MessageApplyPresenter;
import com.teldebex.library_user.ui.adapter.MessageApplyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageBuyActivity extends BaseMVPActivity<MessageApplyPresenter> implements MessageApplyContract.View {
    /**
     * Page of the latest request, starting at 1. Only the load-more listener raises it.
     */
    private int page = 1;
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recyclerView;
    private MessageApplyAdapter adapter;
    private List<ApplyMessageInfo> datas;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_message;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getMessageBuyInfo(page);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        titleBar.setTitle("抢购消息");
        datas = new ArrayList<>();
        // Same adapter class as the apply list, set apart only by the row layout it inflates.
        adapter = new MessageApplyAdapter(R.layout.item_buy_message, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the success callback compares against the page
                // being delivered.
                page++;
                presenter.getMessageBuyInfo(page);
            }
        }, recyclerView);
        View emptyView = View.inflate(mContext, R.layout.empty_view_nomsg, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected MessageApplyPresenter createPresenter() {
        return new MessageApplyPresenter();
    }

    @Override
    public void getMessageApplySuccess(List<ApplyMessageInfo> list) {
        adapter.loadMoreComplete();
        // Page 1 replaces the list; every later page appends to it.
        if (page == 1) {
            datas.clear();
        }
        if (list != null && list.size() > 0) {
            datas.addAll(list);
            // A page with fewer than 20 rows ends loading. On page 1 the footer is hidden with
            // loadMoreEnd(true); on later pages the end footer is shown. With 20 rows, the
            // loadMoreComplete call above keeps loading open.
            if (list.size() < 20) {
                adapter.loadMoreEnd(page == 1);
            }
        } else {
            // A null or empty result ends loading with the adapter's default footer.
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dealApplyCallBack() {

    }

    @Override
    public void getMessageFail() {
        // After a failed request, automatic loading stops but the footer stays visible.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
