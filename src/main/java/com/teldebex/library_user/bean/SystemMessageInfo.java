/*
 * Read-only message fields filled by name; is_read is an int flag, not a boolean.
 */
package com.teldebex.library_user.bean;

/**
 * One system message.
 */
public class SystemMessageInfo {
    private int is_read;
    private String title;
    private String time;
    private String msg;

    public int getIs_read() {
        return is_read;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }
}
