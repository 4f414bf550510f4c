/*
 * Binds the receipt contract to BasePresenter and adds no behaviour of its own.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.contract.ReceiptContract;

public class ReceiptPresenter extends BasePresenter<ReceiptContract.View> implements ReceiptContract.Presenter {
}
