/*
 * Holds the mine_num text that getBalanceInfo returns for getBalanceSuccess.
 */
package com.teldebex.library_user.bean;

public class BalanceInfo {
    private String mine_num;

    public String getMine_num() {
        return mine_num;
    }

    public void setMine_num(String mine_num) {
        this.mine_num = mine_num;
    }
}
