/*
 * Same shape as BalanceDetailInfo: description, time, income flag and amount, but it is a separate
 * type for the wallet log.
 */
package com.teldebex.library_user.bean;

/**
 * One income record of api/v1/wallet/log.
 */
public class ProfitInfo {
    private String content;
    private String created_at;
    private int symbol;//1 income, else expense
    private String mine_number;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getSymbol() {
        return symbol;
    }

    public String getMine_number() {
        return mine_number;
    }
}
