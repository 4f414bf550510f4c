/*
 * Read-only fields filled by name from the response: a description, a time, an income/expense flag
 * and the amount.
 */
package com.teldebex.library_user.bean;

/**
 * One balance record of api/v1/payment/all/log.
 */
public class BalanceDetailInfo {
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
