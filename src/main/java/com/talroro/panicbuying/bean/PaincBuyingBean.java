package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A snap-up round of the list (rush/search). Status: 0 not started, 1 open, 2 ended, 3 starting
 * soon (remaining_time: whole seconds to the start).
 */
public class PaincBuyingBean implements Serializable {
    private int id;
    private String name;
    private int status;
    private String start_time;
    private String end_time;
    private String remaining_time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRemaining_time() {
        return remaining_time;
    }
}
