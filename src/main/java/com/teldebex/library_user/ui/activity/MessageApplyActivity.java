/*
 * Shows a paged list of apply messages. initView builds an empty list, an adapter and an empty
 * view. initData requests page 1, and each success callback replaces the list on page 1 and
 * appends to it on later pages. Scrolling to the end raises page and requests the next one. Accept
 * or reject actions on a row go to the presenter, and dealApplyCallBack then reloads from page 1.
 * The page field and datas are shared by all these callbacks.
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

public class MessageApplyActivity extends BaseMVPActivity<MessageApplyPresenter> implements MessageApplyContract.View {
    /**
     * Number of the most recently requested page, starting at 1. onLoadMoreRequested raises it
     * before each request, and dealApplyCallBack resets it.
     */
    private int page = 1;
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recyclerView;
    private MessageApplyAdapter adapter;
    /**
     * The same list object is handed to the adapter. The callbacks change it in place and then
     * notify the adapter.
     */
    private List<ApplyMessageInfo> datas;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_message;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getMessageApplyInfo(page);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        titleBar.setTitle("申请消息");
        datas = new ArrayList<>();
        adapter = new MessageApplyAdapter(R.layout.item_apply_message, datas);
        recyclerView.setAdapter(adapter);
        // The recycler view is passed so the adapter can see scrolling reach the end and call this
        // listener.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getMessageApplyInfo(page);
            }
        }, recyclerView);
        adapter.setCallBack(new MessageApplyAdapter.IActionCallBack() {
            @Override
            public void dealApply(int id, int status) {
                presenter.dealApply(id, status);
            }
        });
        // Inflated with no parent. The adapter shows it instead of rows while datas is empty.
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
        // Resets the adapter's loading state first, so the branches below can still mark the end
        // of data.
        adapter.loadMoreComplete();
        if (page == 1) {
            datas.clear();
        }
        if (list != null && list.size() > 0) {
            datas.addAll(list);
            // A page with fewer than 20 rows is treated as the last. For example, page 1 with 7
            // rows calls loadMoreEnd(true) and hides the footer, while page 3 with 7 rows calls
            // loadMoreEnd(false) and shows the end footer. A full page of 20 leaves loading open.
            if (list.size() < 20) {
                adapter.loadMoreEnd(page == 1);
            }
        } else {
            // A null or empty page also ends loading. On page 1, datas was already cleared, so the
            // empty view appears.
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dealApplyCallBack() {
        // Restarts from page 1 so the whole list is fetched again with the handled request's new
        // state, instead of being appended.
        page = 1;
        presenter.getMessageApplyInfo(page);
    }

    @Override
    public void getMessageFail() {
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
