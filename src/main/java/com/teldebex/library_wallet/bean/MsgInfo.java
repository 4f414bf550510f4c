package com.teldebex.library_wallet.bean;

/**
 * The server's word on a transfer.
 */
public class MsgInfo {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
