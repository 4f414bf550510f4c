package com.teldebex.library_wallet.base.wallet.entity;

/**
 * A token of the wallet's token list: contract address ("" for ETH itself), name, symbol and
 * decimals.
 */
public class TokenInfo {
    public final String address;
    public final String name;
    public final String symbol;
    public final int decimals;

    public TokenInfo(String address, String name, String symbol, int decimals) {
        this.address = address;
        this.name = name;
        this.symbol = symbol;
        this.decimals = decimals;
    }
}
