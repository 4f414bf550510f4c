package com.teldebex.library_user.bean;

/**
 * Unread messages of each kind (api/v1/msg/list), the dots of the message centre.
 */
public class UnRenderMsgInfo {
    private int invite;
    private int rush;
    private int system;

    public int getInvite() {
        return invite;
    }

    public int getRush() {
        return rush;
    }

    public int getSystem() {
        return system;
    }
}
