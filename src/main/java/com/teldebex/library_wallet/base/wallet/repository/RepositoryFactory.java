/*
 * Builds the wallet layer's network repository once for the given node URL and exposes it as a
 * field.
 */
package com.teldebex.library_wallet.base.wallet.repository;

/**
 * The repositories of the wallet layer.
 */
public class RepositoryFactory {
    public final EthereumNetworkRepository ethereumNetworkRepository;

    public RepositoryFactory(String nodeUrl) {
        ethereumNetworkRepository = new EthereumNetworkRepository(nodeUrl);
    }
}
