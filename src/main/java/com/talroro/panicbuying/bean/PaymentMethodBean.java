package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A way a seller receives payment: 1 Alipay, 2 WeChat, else a wallet; cash_img its QR code.
 */
public class PaymentMethodBean implements Serializable {
    private int id;
    private int type;
    private String account_number;
    private String cash_img;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getCash_img() {
        return cash_img;
    }
}
