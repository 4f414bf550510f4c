package com.talroro.homenew.bean;

/**
 * The group a join request was sent to; group_type "1" is a team, "2"/"3" a community.
 */
public class GroupInfoBean {

    private String group_id;
    private String group_type;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_type() {
        return group_type;
    }
}
