package com.teldebex.library_wallet.base.wallet.utils;

import java.math.BigDecimal;

/**
 * Token amounts between their shown value and the smallest unit the chain counts.
 */
public class BalanceUtils {
    /** amount × 10^decimals, e.g. 12.5 USDT (6 decimals) is 12500000. */
    public static BigDecimal tokenToWei(BigDecimal amount, int decimals) {
        return amount.movePointRight(decimals);
    }
}
