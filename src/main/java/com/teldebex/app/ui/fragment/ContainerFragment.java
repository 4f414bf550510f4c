/*
 * Shows the user's containers as a paged pull-to-refresh list, from which the user can open the
 * shop or a container's detail screen. Every load goes through the presenter with the shared page
 * counter. A refresh or a purchase event resets the counter to 1, and load-more increments it. The
 * success callback reads the counter to decide whether to replace the rows or append to them.
 * myContainerInfos is the list handed to the adapter and the list that item clicks read from. When
 * the list is empty, an empty view with its own shop button is shown.
 */
package com.teldebex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.event.BuyContainerEvent;
import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.teldebex.app.R;
import com.teldebex.app.bean.MyContainerInfo;
import com.teldebex.app.contract.MyContainerContract;
import com.teldebex.app.presenter.MyContainerPresenter;
import com.teldebex.app.ui.activity.ContainerDetailActivity;
import com.teldebex.app.ui.activity.ContainerShopActivity;
import com.teldebex.app.ui.adapter.ContainerAdapter;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class ContainerFragment extends BaseMVPFragment<MyContainerPresenter> implements MyContainerContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    VerticalRecycleView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private List<MyContainerInfo> myContainerInfos;
    private ContainerAdapter recyclerAdapter;

    /**
     * The page to request next. When it is 1, the next success replaces the rows; any higher value
     * means the next success appends to them.
     */
    private int page=1;
    @Override
    protected MyContainerPresenter createPresenter() {
        return new MyContainerPresenter();
    }
    @Override
    protected void initView(View view) {
        titleBar.setOnRightTitleBarListener(new TitleBar.OnRightTitleBarListener() {
            @Override
            public void onListener(View view) {
                goActivity(ContainerShopActivity.class);
            }
        });

        recyclerAdapter = new ContainerAdapter(R.layout.item_container,myContainerInfos);
        recyclerView.setAdapter(recyclerAdapter);
        View emptyView =  LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,null,false);
        TextView tvEnter = emptyView.findViewById(R.id.tv_enter);
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ContainerShopActivity.class);
            }
        });

        // The adapter shows this view while it has no rows, so a first page with no containers
        // leads the user to the shop.
        recyclerAdapter.setEmptyView(emptyView);

        recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The click position indexes myContainerInfos directly, which holds because no header
                // row is added to this adapter.
                bundle.putInt("pro_id",myContainerInfos.get(position).getId());
                goActivity(ContainerDetailActivity.class,bundle);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always reloads from the first page, which makes the success callback
                // discard the old rows.
                page=1;
                presenter.getMyContainerListInfo(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request, so the callback sees the page it is
                // answering. For example, after page 1, load-more requests page 2.
                page++;
                presenter.getMyContainerListInfo(page);
            }
        });



    }

    @Override
    protected void initData() {
        // The backing list is created before the first request, so the success callback has a list
        // to clear or append to.
        myContainerInfos=new ArrayList<>();
        presenter.getMyContainerListInfo(page);
    }

    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        // Only a purchase event whose isBuyed() is true triggers a reload, and it starts again at
        // page 1, replacing the rows.
        if(object instanceof BuyContainerEvent && ((BuyContainerEvent)object).isBuyed()){
            page=1;
            presenter.getMyContainerListInfo(page);
        }
    }

    @Override
    public void getMyContainerListSuccess(List<MyContainerInfo> data) {
           // Example: a refresh returning 10 items leaves 10 rows. Load-more then appends page 2's
           // 10 items for 20 rows. An empty page 3 marks the layout as having no more data.
           if(page == 1){
               refreshLayout.finishRefresh();
               // Clearing and refilling this same list keeps it the list that item clicks index.
               myContainerInfos.clear();
               myContainerInfos.addAll(data);
               recyclerAdapter.replaceData(myContainerInfos);
           }else{
               refreshLayout.finishLoadMore();
               // A null or empty later page counts as the end of the data. The page counter keeps
               // its advanced value until the next refresh resets it.
               if(data!=null && data.size()>0) {
                   myContainerInfos.addAll(data);
                   // setNewData hands the adapter this same list, so later appends and item clicks
                   // share one list.
                   recyclerAdapter.setNewData(myContainerInfos);

               }else{
                   refreshLayout.finishLoadMoreWithNoMoreData();
               }

           }
    }

    @Override
    public void getMyContainerDetailSuccess(MyContainerInfo info) {

    }

    @Override
    public void getMyContainerListFail() {
        // A failed first page (a refresh) only stops the spinner; a failed later page is reported
        // to the layout as no more data.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_container;
    }
}
