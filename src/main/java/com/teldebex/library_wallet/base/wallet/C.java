package com.teldebex.library_wallet.base.wallet;

import java.math.BigInteger;

/**
 * Wallet constants: the token contracts the app lists, the address that receives container
 * payments, and the gas of a token transfer.
 */
public class C {
    /** USDT token contract (6 decimals). */
    public static final String USDTtokenAddress = "0x5a0b54d5dc17e0aadc383d2db43b0a0d3e029c4c";
    /** CI token contract (18 decimals). */
    public static final String UtokenAddress = "0x3f5ce5fbfe3e9af3971dd833d26ba9b5c936f0be";
    /** Receives the USDT of container orders. */
    public static final String kURACReceiveAddress = "0x8ba1f109551bd432803012645ac136ddd64dba72";

    /** 20 Gwei. */
    public static final BigInteger GAS_PRICE = BigInteger.valueOf(20_000_000_000L);
    /** Enough for an ERC-20 transfer. */
    public static final BigInteger GAS_LIMIT = BigInteger.valueOf(100_000L);
}
