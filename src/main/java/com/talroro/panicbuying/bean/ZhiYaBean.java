package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * The pledge a community costs, in CI.
 */
public class ZhiYaBean implements Serializable {
    private String number;

    public String getNumber() {
        return number;
    }
}
