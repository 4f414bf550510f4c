/*
 * Holds the body of CommunityService.getMyReceiptCode, a cash image string and an account number
 * string. Being Serializable, it can be passed whole through Java serialization, such as an
 * Android Intent extra.
 */
package com.talroro.homenew.bean;

import java.io.Serializable;

public class MyReceiptCodeBean implements Serializable {

    private String cash_img;
    private String account_number;

    public String getCash_img() {
        return cash_img;
    }

    public void setCash_img(String cash_img) {
        this.cash_img = cash_img;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }


}
