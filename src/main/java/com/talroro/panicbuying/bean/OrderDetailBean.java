/*
 * Holds one order's detail as read-only fields: the other party's name and phone, the order
 * number, the amount, the time left, the proof image path, the complaint's status, time, reason
 * and images, and the seller's ways to be paid. Amounts and times stay as text, so screens show
 * them as given. The nested list types are Serializable like the outer class.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order as its buyer or seller sees it (order/details): the other party, the amount, the time left to pay, the payment proof and the complaint.
 */
public class OrderDetailBean implements Serializable {
    private String nickname;
    private String mobile;
    private String order_sn;
    private String usdt_price;
    /**
     * left_time is text, so any countdown must parse it before it can count down.
     */
    private String left_time;
    private String mine_number;
    private String credentials_path;
    /**
     * An unassigned int reads 0, so a missing complaint_status looks the same as a real status 0.
     */
    private int complaint_status;
    private String complaint_time;
    private String complaint_reason;
    /**
     * Both getters below return these lists themselves, not copies; each stays null until
     * assigned.
     */
    private List<ComplaintImgListBean> complaint_img_list;
    private List<PaymentListBean> payment_list;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUsdt_price() {
        return usdt_price;
    }

    public String getLeft_time() {
        return left_time;
    }

    public String getMine_number() {
        return mine_number;
    }

    public String getCredentials_path() {
        return credentials_path;
    }

    public int getComplaint_status() {
        return complaint_status;
    }

    public String getComplaint_time() {
        return complaint_time;
    }

    public String getComplaint_reason() {
        return complaint_reason;
    }

    public List<ComplaintImgListBean> getComplaint_img_list() {
        return complaint_img_list;
    }

    public List<PaymentListBean> getPayment_list() {
        return payment_list;
    }

    /** An image of the complaint. */
    public static class ComplaintImgListBean implements Serializable {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }

    /** A way the seller receives the payment: 1 Alipay, 2 WeChat, else a wallet. */
    public static class PaymentListBean implements Serializable {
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
}
