package com.teldebex.library_user.bean;

/**
 * One payout method of api/v1/payment/cash; cash_id 0 while the user has not added it yet.
 */
public class PayWayListInfo {
    private int cash_id;
    private int status;//1 enabled, 0 disabled
    private int type;//1 Alipay, 2 WeChat, 3 wallet
    private String logo_url;
    private String account_name;
    private String account_number;
    private String currency;

    public int getCash_id() {
        return cash_id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getCurrency() {
        return currency;
    }
}
