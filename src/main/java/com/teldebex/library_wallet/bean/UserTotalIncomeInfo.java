package com.teldebex.library_wallet.bean;

/**
 * Answer of a WalletApiService call that no screen reads yet.
 */
public class UserTotalIncomeInfo {
}
