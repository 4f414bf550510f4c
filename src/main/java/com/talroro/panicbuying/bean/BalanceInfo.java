/*
 * Holds the single text field mine_num returned by getBalanceInfo.
 */
package com.talroro.panicbuying.bean;

public class BalanceInfo {

    private String mine_num;

    public String getMine_num() {
        return mine_num;
    }

    public void setMine_num(String mine_num) {
        this.mine_num = mine_num;
    }
}
