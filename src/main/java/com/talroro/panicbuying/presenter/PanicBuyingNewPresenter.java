/*
 * Ties PaincBuyingNewContract's View to BasePresenter. The contract declares no methods, so this
 * class adds none.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.contract.PaincBuyingNewContract;

public class PanicBuyingNewPresenter extends BasePresenter<PaincBuyingNewContract.View> implements PaincBuyingNewContract.Presenter {


}
