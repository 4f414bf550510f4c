/*
 * Sends the account-to-wallet transfer request and hands the server's message to the view.
 */
package com.teldebex.library_wallet.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_wallet.apiservice.WalletApiService;
import com.teldebex.library_wallet.bean.MsgInfo;
import com.teldebex.library_wallet.contract.WalletRollInContract;

public class WalletRollInPresenter extends BasePresenter<WalletRollInContract.View> implements WalletRollInContract.Presenter {
    @Override
    public void transfer(String integral, String walletUrl) {
        // The amount and address go to the server as the same strings the screen passed in.
        addSubscribe(create(WalletApiService.class).getTransaction(integral, walletUrl), new BaseObserver<MsgInfo>(getView()) {
            @Override
            protected void onSuccess(MsgInfo info) {
                // The callback is skipped when the screen has already been closed.
                if (isViewAttached()) {
                    getView().transferSuccess(info);
                }
            }
        });
    }
}
