/*
 * Bare holder for an announcement's content and creation date, both strings kept in public fields
 * with no accessors.
 */
package com.talroro.homenew.bean;

public class TeamAnnouncementBean {

    public String content;
    public String createDate;

}
