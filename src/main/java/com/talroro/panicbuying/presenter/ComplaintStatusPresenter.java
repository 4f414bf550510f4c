/*
 * Binds to ComplaintContract's View and Presenter rather than the complaint-status pair. Neither
 * presenter method has a body, so neither sends anything to the view.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.contract.ComplaintContract;

public class ComplaintStatusPresenter extends BasePresenter<ComplaintContract.View> implements ComplaintContract.Presenter {


    @Override
    public void submit(int orderId,String reason,String imgUrl) {
    }

    @Override
    public void getOrderDetailInfo(int orderId, int type) {

    }
}
