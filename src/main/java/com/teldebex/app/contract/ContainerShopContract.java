/*
 * Pairs the shop screen's presenter calls with their view callbacks. The product list reports
 * success or failure, while payment reports success only and passes no result back.
 */
package com.teldebex.app.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.app.bean.ProductInfo;

import java.util.List;

public interface ContainerShopContract {

    interface Presenter {
        void getProductListInfo(int page);

        void payment(int proId, String num, String uuid);
    }

    interface View extends IView {
        void getProductListSuccess(List<ProductInfo> list);

        void getProductListFail();

        void paymentSuccess();
    }
}
