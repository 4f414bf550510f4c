/*
 * Holds one product of the shop: its id, number, name, price, stock, MAC, cny value and detail
 * image, plus a nested spec block. It can only be read. Both this class and SpecnameBean implement
 * Serializable, so the whole object can travel in an Intent or Bundle.
 */
package com.teldebex.app.bean;

import java.io.Serializable;

/**
 * A container product of the shop. Serializable: the order screen receives it as "order_info".
 */
public class ProductInfo implements Serializable {

    private int id;
    private String no;
    private String name;
    /**
     * Prices stay Strings, so they are shown exactly as sent, with no float rounding.
     */
    private String price;
    private int stock;
    private String mac;
    private String cny;
    private String detail_img;
    private SpecnameBean specname;

    public int getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getMac() {
        return mac;
    }

    public String getCny() {
        return cny;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public SpecnameBean getSpecname() {
        return specname;
    }

    /**
     * Must stay Serializable too: serializing a ProductInfo writes this field as well, and a
     * non-serializable nested type would throw NotSerializableException.
     */
    public static class SpecnameBean implements Serializable {
        private String cpu;
        private String memory;
        private String disk;
        private String mbps;

        public String getCpu() {
            return cpu;
        }

        public String getMemory() {
            return memory;
        }

        public String getDisk() {
            return disk;
        }

        public String getMbps() {
            return mbps;
        }
    }
}
