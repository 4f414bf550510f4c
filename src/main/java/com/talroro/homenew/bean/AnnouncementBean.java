/*
 * An announcement's text and creation time. The class has only getters; nothing in it sets the
 * fields.
 */
package com.talroro.homenew.bean;

/**
 * One announcement of a group.
 */
public class AnnouncementBean {

    private String content;
    private String created_at;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
