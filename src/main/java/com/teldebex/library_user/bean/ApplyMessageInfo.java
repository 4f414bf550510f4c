package com.teldebex.library_user.bean;

/**
 * One invite (apply) or rush-buy message; bind_id is the request that agree or reject answers.
 */
public class ApplyMessageInfo {
    private int is_read;
    private int status;//0 waiting for an answer
    private String title;
    private String time;
    private String status_name;
    private String msg;
    private int bind_id;

    public int getIs_read() {
        return is_read;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getMsg() {
        return msg;
    }

    public int getBind_id() {
        return bind_id;
    }
}
