package com.teldebex.library_wallet.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_wallet.bean.MsgInfo;

/**
 * MVP contract for moving CI from the account to a wallet address.
 */
public interface WalletRollInContract {

    interface Presenter {
        void transfer(String integral, String walletUrl);
    }

    interface View extends IView {
        void transferSuccess(MsgInfo info);
    }
}
