package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * The server's word on an order step.
 */
public class PayResultInfo implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
