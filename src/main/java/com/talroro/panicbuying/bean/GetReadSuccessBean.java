/*
 * Holds the int read value returned by both rushPointStatus and setRead.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class GetReadSuccessBean implements Serializable {
    private int read;

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
