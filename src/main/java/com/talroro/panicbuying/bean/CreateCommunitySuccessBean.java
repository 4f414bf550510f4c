package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A new community; group_id 0 while it waits for review.
 */
public class CreateCommunitySuccessBean implements Serializable {
    private int group_id;

    public int getGroup_id() {
        return group_id;
    }
}
