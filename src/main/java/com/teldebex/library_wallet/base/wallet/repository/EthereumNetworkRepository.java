package com.teldebex.library_wallet.base.wallet.repository;

import org.web3j.protocol.Web3j;

/**
 * The Ethereum node the wallet talks to, through web3j's JSON-RPC client.
 */
public class EthereumNetworkRepository {
    private final Web3j web3j;

    public EthereumNetworkRepository(String nodeUrl) {
        web3j = Web3j.build(new OkHttpEthService(nodeUrl));
    }

    public Web3j getWeb3j() {
        return web3j;
    }
}
