package com.teldebex.library_wallet.base.wallet;

import com.dordavio.library_base.constants.Constants;
import com.teldebex.library_wallet.base.wallet.repository.RepositoryFactory;

/**
 * The wallet layer's shared parts, made on first use. The Ethereum node is reached at the app's
 * server address (setting APP_API_HOST).
 */
public class WalletInit {
    /** JSON-RPC address of the Ethereum node. */
    public static final String NODE_URL = Constants.API_HOST + "eth";

    private static RepositoryFactory repositoryFactory;

    public static synchronized RepositoryFactory repositoryFactory() {
        if (repositoryFactory == null) {
            repositoryFactory = new RepositoryFactory(NODE_URL);
        }
        return repositoryFactory;
    }
}
