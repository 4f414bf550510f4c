/*
 * Hosts the wallet fragment in the fl_wallet_content container.
 */
package com.teldebex.library_wallet.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordavio.library_base.base.BaseActivity;
import com.teldebex.library_wallet.R;
import com.teldebex.library_wallet.ui.fragment.WalletFragment;

/**
 * "My wallet" (from Me): hosts the wallet panel.
 */
@Route(path = "/wallet/WalletMainNew")
public class WalletMainNewActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet_main_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_wallet_content, new WalletFragment()).commit();
        }
    }
}
