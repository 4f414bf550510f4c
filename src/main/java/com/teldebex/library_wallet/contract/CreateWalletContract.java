package com.teldebex.library_wallet.contract;

import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.mvp.IView;

/**
 * MVP contract for making a new wallet: it is kept on the device as the current wallet and its
 * address is reported to the server.
 */
public interface CreateWalletContract {

    interface Presenter {
        void createWallet(String name, String password, String passwordTip);
    }

    interface View extends IView {
        void createWalletSuccess(ETHWallet wallet);
    }
}
