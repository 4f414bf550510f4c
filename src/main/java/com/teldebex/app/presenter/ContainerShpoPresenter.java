/*
 * Drives the shop screen by listing products twenty per page and submitting payments. Each method
 * creates the API service, hands the request to addSubscribe, and replies to the view from the
 * observer. The list call reports both success and failure. Payment reports only success, and the
 * view hears of it only while attached.
 */
package com.teldebex.app.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.app.apiservice.ContainerApiService;
import com.teldebex.app.bean.ProductInfo;
import com.teldebex.app.contract.ContainerShopContract;

import io.reactivex.Observable;

import java.util.List;

public class ContainerShpoPresenter extends BasePresenter<ContainerShopContract.View> implements ContainerShopContract.Presenter {
    @Override
    public void getProductListInfo(int page) {
        ContainerApiService apiService = create(ContainerApiService.class);
        // The page size is fixed at 20, matching the other product list presenter.
        Observable<List<ProductInfo>> observable = apiService.getProductList(page, 20);
        addSubscribe(observable, new BaseObserver<List<ProductInfo>>(getView()) {
            @Override
            protected void onSuccess(List<ProductInfo> list) {
                if (isViewAttached()) {
                    getView().getProductListSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the view's failure callback.
                super.onError(e);
                getView().getProductListFail();
            }
        });
    }

    @Override
    public void payment(int proId, String num, String uuid) {
        ContainerApiService apiService = create(ContainerApiService.class);
        // num is sent as a string form field together with the product id and uuid.
        Observable<String> observable = apiService.postPayment(proId, num, uuid);
        addSubscribe(observable, new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().paymentSuccess();
                }
            }
        });
    }
}
