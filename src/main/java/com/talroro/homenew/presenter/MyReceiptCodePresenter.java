package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.MyReceiptCodeBean;
import com.talroro.homenew.contract.MyReceiptCodeContract;

public class MyReceiptCodePresenter extends BasePresenter<MyReceiptCodeContract.View> implements MyReceiptCodeContract.Presenter {
    @Override
    public void getMyReceiptCode(int type) {
        // No loading indicator is shown. The code is looked up by type, and only a successful
        // response reaches the view.
        addSubscribe(create(CommunityService.class).getMyReceiptCode(type), new BaseObserver<MyReceiptCodeBean>() {
            @Override
            protected void onSuccess(MyReceiptCodeBean data) {
                getView().getMyReceiptCodeSuccess(data);
            }
        });
    }
}
