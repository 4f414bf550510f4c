/*
 * One getPaincBuying call drives all three View callbacks. The presenter requests the list, a
 * reference price and a rush point status, and each reply has its own callback.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.GetReadSuccessBean;
import com.talroro.panicbuying.bean.PaincBuyingBean;
import com.talroro.panicbuying.bean.ReferencePriceBean;

import java.util.List;

public interface PaincBuyingFragmentContract {

    interface View extends IView {
        void getPaincBuyingSuccess(List<PaincBuyingBean> paincBuyingBeans);
        void getReferencePriceSuccess(ReferencePriceBean data);
        void rushPointStatusSuccess(GetReadSuccessBean data);
    }

    interface Presenter {
        void getPaincBuying(String page,String rows);
    }

}
