/*
 * Loads products for the container screen. Each method builds the API service through the base
 * presenter's create, starts the request with addSubscribe, and answers the view from the
 * observer's callbacks. Successful results reach the view only while it is attached. The list
 * pages twenty items at a time, and the detail request keeps only the first product of the
 * returned list.
 */
package com.teldebex.app.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.app.apiservice.ContainerApiService;
import com.teldebex.app.bean.ProductInfo;
import com.teldebex.app.contract.ContainerContract;

import io.reactivex.Observable;

import java.util.List;

public class ContainerPresenter extends BasePresenter<ContainerContract.View> implements ContainerContract.Presenter {
    @Override
    public void getProductListInfo(int page) {
        ContainerApiService apiService = create(ContainerApiService.class);
        // The limit is fixed at 20 here, so callers choose only the page.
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
                // BaseObserver's own error handling runs first, and then the view is told the list
                // failed.
                super.onError(e);
                getView().getProductListFail();
            }
        });
    }

    @Override
    public void getProductDetail(int proId) {
        ContainerApiService apiService = create(ContainerApiService.class);
        Observable<List<ProductInfo>> observable = apiService.getProductDetail(proId);
        addSubscribe(observable, new BaseObserver<List<ProductInfo>>(getView()) {
            @Override
            protected void onSuccess(List<ProductInfo> list) {
                // A null or empty list is dropped, so in that case the view gets no callback at
                // all.
                if (isViewAttached() && list != null && list.size() > 0) {
                    getView().getProductDetailSuccess(list.get(0));
                }
            }
        });
    }

    @Override
    public void getMyProduct(int proId) {
        ContainerApiService apiService = create(ContainerApiService.class);
        // Calls the same detail endpoint as getProductDetail, keyed by the same product id.
        Observable<List<ProductInfo>> observable = apiService.getProductDetail(proId);
        addSubscribe(observable, new BaseObserver<List<ProductInfo>>(getView()) {
            @Override
            protected void onSuccess(List<ProductInfo> list) {
                isViewAttached();
            }
        });
    }
}
