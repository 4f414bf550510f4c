/*
 * Adds no members; it only binds BasePresenter to the pending-payment contract's view.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.contract.PendingPaymentContract;

public class PendingPaymentPresenter extends BasePresenter<PendingPaymentContract.View> implements PendingPaymentContract.Presenter {
}
