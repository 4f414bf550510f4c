/*
 * Holds the single integer field read, which the rushPointStatus endpoint's response is mapped
 * into.
 */
package com.teldebex.app.bean;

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
