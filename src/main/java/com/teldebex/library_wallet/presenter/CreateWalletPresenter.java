/*
 * Creates a wallet in one chained stream: key generation and the local save come first, then the
 * report to the server, and the view is told only after both succeed.
 */
package com.teldebex.library_wallet.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_wallet.apiservice.WalletApiService;
import com.teldebex.library_wallet.base.wallet.utils.ETHWalletUtils;
import com.teldebex.library_wallet.contract.CreateWalletContract;

import io.reactivex.Observable;

/**
 * Makes the wallet from a new mnemonic off the main thread, stores it as the current one, then
 * reports its name and address.
 */
public class CreateWalletPresenter extends BasePresenter<CreateWalletContract.View> implements CreateWalletContract.Presenter {
    @Override
    public void createWallet(String name, String password, String passwordTip) {
        WalletApiService apiService = create(WalletApiService.class);
        // Generation and the database insert share one callable, so the wallet is already stored
        // when the server is asked; a failed server call does not undo the insert.
        Observable<ETHWallet> observable = Observable.fromCallable(() -> {
            ETHWallet wallet = ETHWalletUtils.generateMnemonic(name, password);
            wallet.setPasswordTip(passwordTip);
            return WalletDaoUtils.insertNewWallet(wallet);
        }).flatMap(wallet -> apiService.createWallet(wallet.getName(), wallet.getAddress()).map(result -> wallet));
        addSubscribe(observable, new BaseObserver<ETHWallet>(getView()) {
            @Override
            protected void onSuccess(ETHWallet wallet) {
                // The screen may have closed while key generation and the request were running.
                if (isViewAttached()) {
                    getView().createWalletSuccess(wallet);
                }
            }
        });
    }
}
