package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * The result of a snap-up (rush/rush): 1 robots won, 0 none.
 */
public class SnapUpSuccessBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
