package com.talroro.homenew.bean;

/**
 * The id of a newly created team.
 */
public class GroupIdBean {

    private String group_id;

    public String getGroup_id() {
        return group_id;
    }
}
