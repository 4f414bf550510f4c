/*
 * Serializable reply of panicBuying, holding join_num as an int that is 0 until set.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class JoinPaincBuyingSuccessBean implements Serializable {

    private int join_num;

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }
}
