/*
 * Lists the user's payment methods. Each row can open the add screen or ask the presenter to lock
 * a method. initData requests the list. The first success builds the adapter and its operation
 * listener, and later successes, including reloads from the event handler, replace the adapter's
 * data in place. Adding a method opens AddPayWayActivity with the chosen type in a bundle.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.PayWayListInfo;
import com.teldebex.library_user.contract.PayWayContract;
import com.teldebex.library_user.event.UpdatePayWayEvent;
import com.teldebex.library_user.presenter.PayWayPresenter;
import com.teldebex.library_user.ui.adapter.PayWayAdapter;

import java.util.List;

/**
 * onEventBus reloads the pay-way list when an UpdatePayWayEvent arrives whose isUpdate is true.
 */
@BindEventBus
public class PayWayActivity extends BaseMVPActivity<PayWayPresenter> implements PayWayContract.View {

    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView recycleView;
    /**
     * Stays null until the first list arrives, and that null decides whether to build the adapter
     * or only swap its data.
     */
    private PayWayAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_way;
    }

    @Override
    protected PayWayPresenter createPresenter() {
        return new PayWayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);

    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getPayWayInfo();
    }

    /**
     * 添加支付方式
     *
     * @param type
     */
    private void addPayWay(int type) {
        Bundle bundle = new Bundle();
        // The chosen type travels under the "PayWay" key of the bundle passed to goActivity.
        bundle.putInt("PayWay", type);
        goActivity(AddPayWayActivity.class, bundle);
    }


    @Override
    public void getPayWaySuccess(List<PayWayListInfo> list) {
        if (adapter == null) {
            // The first list becomes the adapter's data directly. Creating the adapter only in
            // this branch means the listener below is attached once.
            adapter = new PayWayAdapter(R.layout.item_pay_way, list);
            recycleView.setAdapter(adapter);
            adapter.setOperationListener(new PayWayAdapter.OnClickOperationListener() {
                @Override
                public void addListener(int type) {
                    addPayWay(type);
                }

                @Override
                public void lockListener(int id) {
                    // Lock requests go to the presenter with the row id. lockPayWaySuccess leaves
                    // the view as it is.
                    presenter.lockPayWay(id);
                }
            });
        } else {
            // Later lists replace the adapter's contents while keeping the listener attached
            // earlier.
            adapter.replaceData(list);
        }
    }

    @Override
    public void lockPayWaySuccess() {

    }

    @Override
    public void onEventBus(Object event) {
        // The base class handles every event first; event types other than UpdatePayWayEvent go no
        // further here.
        super.onEventBus(event);
        if (event instanceof UpdatePayWayEvent) {
            boolean isUpdate = ((UpdatePayWayEvent) event).isUpdate();
            if (isUpdate) {
                presenter.getPayWayInfo();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
