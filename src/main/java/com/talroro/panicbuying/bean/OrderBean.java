package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A row of the order lists (order/search). Status: 0 on sale, 1 waiting for payment, 2 paid and waiting for the seller, 3 completed, 4 cancelled.
 */
public class OrderBean implements Serializable {
    private int id;
    private int seller_id;
    private int status;
    private String usdt_price;
    private String created_at;
    private String robot_avatar;
    private ComplaintBean complaint;

    public int getId() {
        return id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public int getStatus() {
        return status;
    }

    public String getUsdt_price() {
        return usdt_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRobot_avatar() {
        return robot_avatar;
    }

    public ComplaintBean getComplaint() {
        return complaint;
    }

    /** The order's complaint: 0 under way, 1 upheld, 2 rejected. */
    public static class ComplaintBean implements Serializable {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
