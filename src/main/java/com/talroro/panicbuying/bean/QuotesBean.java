/*
 * Serializable reply of getQuotes, which posts to getSellCondition. It mixes numeric fields
 * (usdt_rate, usd_price, cny_price as doubles) with text fields (sell_robot_rate and the two
 * reference values as strings). Code that reads it must therefore parse only the string ones.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class QuotesBean implements Serializable {
    private double usdt_rate;
    private String sell_robot_rate;
    /**
     * These refenrence_* fields share their names with ReferencePriceBean, but here they are
     * strings and there they are doubles. Moving a value between the two beans needs parsing or
     * formatting.
     */
    private String refenrence_usdt;
    private String refenrence_price;
    private double usd_price;
    private double cny_price;

    public double getUsdt_rate() {
        return usdt_rate;
    }

    public void setUsdt_rate(double usdt_rate) {
        this.usdt_rate = usdt_rate;
    }

    public String getSell_robot_rate() {
        return sell_robot_rate;
    }

    public void setSell_robot_rate(String sell_robot_rate) {
        this.sell_robot_rate = sell_robot_rate;
    }

    public String getRefenrence_usdt() {
        return refenrence_usdt;
    }

    public void setRefenrence_usdt(String refenrence_usdt) {
        this.refenrence_usdt = refenrence_usdt;
    }

    public String getRefenrence_price() {
        return refenrence_price;
    }

    public void setRefenrence_price(String refenrence_price) {
        this.refenrence_price = refenrence_price;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public void setUsd_price(double usd_price) {
        this.usd_price = usd_price;
    }

    public double getCny_price() {
        return cny_price;
    }

    public void setCny_price(double cny_price) {
        this.cny_price = cny_price;
    }
}
