/*
 * Pairs the product screen's presenter calls with the view callbacks they answer through. The list
 * call reports success or failure, and the detail call reports one product.
 */
package com.teldebex.app.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.app.bean.ProductInfo;

import java.util.List;

public interface ContainerContract {

    interface Presenter {
        void getProductListInfo(int page);

        void getProductDetail(int proId);

        void getMyProduct(int proId);
    }

    interface View extends IView {
        void getProductListSuccess(List<ProductInfo> list);

        void getProductListFail();

        void getProductDetailSuccess(ProductInfo info);

    }
}
