/*
 * Serializable reply of getReferencePrice, holding refenrence_usdt and refenrence_price as
 * doubles. QuotesBean has fields with the same names as strings, so copying between them needs
 * conversion.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class ReferencePriceBean implements Serializable {

    private double refenrence_usdt;
    private double refenrence_price;

    public double getRefenrence_usdt() {
        return refenrence_usdt;
    }

    public void setRefenrence_usdt(double refenrence_usdt) {
        this.refenrence_usdt = refenrence_usdt;
    }

    public double getRefenrence_price() {
        return refenrence_price;
    }

    public void setRefenrence_price(double refenrence_price) {
        this.refenrence_price = refenrence_price;
    }
}
