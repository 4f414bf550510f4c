package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A way a seller receives payment: 1 Alipay, 2 WeChat, else a wallet; cash_img its QR code.
 */
public class PaymentMethodBean implements Serializable {
    private int type;
    private String cash_img;

    public int getType() {
        return type;
    }

    public String getCash_img() {
        return cash_img;
    }
}
