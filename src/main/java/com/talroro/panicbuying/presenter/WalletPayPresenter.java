/*
 * Adds no members; it only binds BasePresenter to the wallet-pay contract's view.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.contract.WalletPayContract;

public class WalletPayPresenter extends BasePresenter<WalletPayContract.View> implements WalletPayContract.Presenter {
}
