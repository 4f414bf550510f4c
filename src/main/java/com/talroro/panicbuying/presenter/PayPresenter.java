/*
 * Drives a payment screen through four server calls: creating a community, reading the ZhiYa data,
 * reading the balance, and upgrading a group. Each method shows the view's loading state, gets a
 * PaincBuyingService from create, and passes the request and a BaseObserver to addSubscribe. On
 * success the observer hides loading and hands the result to the matching view callback. On
 * failure it runs the base error handling and then hides loading. The presenter keeps no fields of
 * its own, so calls are independent and can be made in any order.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.BalanceInfo;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.bean.ZhiYaBean;
import com.talroro.panicbuying.contract.PayContract;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    @Override
    public void createCommunity(String robot_id, String nickname, String avatar_path, String introduction, String password, String qualification, String credentials, String pay_id) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).buildCommunity2(robot_id, nickname, avatar_path, introduction, password, qualification, credentials, pay_id), new BaseObserver<CreateCommunitySuccessBean>() {
            @Override
            protected void onSuccess(CreateCommunitySuccessBean createCommunitySuccessBean) {
                getView().hideLoading();
                getView().createCommunitySuccess(createCommunitySuccessBean);
            }

            @Override
            public void onError(Throwable t) {
                // super.onError runs first so BaseObserver's own error handling still happens;
                // only then is the loading state cleared.
                super.onError(t);
                getView().hideLoading();
            }
        });

    }

    @Override
    public void getZhiya() {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getZhiYa(), new BaseObserver<ZhiYaBean>() {
            @Override
            protected void onSuccess(ZhiYaBean zhiYaBean) {
                // The success path touches the view only while isViewAttached is true, so a reply
                // that arrives after the view is gone is dropped, hideLoading included.
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().getZhiyaSuccess(zhiYaBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void getBalance() {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getBalanceInfo(), new BaseObserver<BalanceInfo>() {

            @Override
            protected void onSuccess(BalanceInfo balanceInfo) {
                getView().hideLoading();
                getView().getBalanceSuccess(balanceInfo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void upgradeGroup(String group_id, String password, String qualification, String credentials) {
        getView().showLoading();
        // The observer is raw, so onSuccess receives an untyped Object and forwards it to
        // upgradeGroupSuccess unchanged.
        addSubscribe(create(PaincBuyingService.class).upgradeGroup(group_id, password, qualification, credentials), new BaseObserver() {
            @Override
            protected void onSuccess(Object result) {
                getView().hideLoading();
                getView().upgradeGroupSuccess(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }
}
