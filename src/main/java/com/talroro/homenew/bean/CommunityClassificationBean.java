package com.talroro.homenew.bean;

/**
 * A category chip of the home tab: its label, whether it is selected, and the list type it asks for.
 */
public class CommunityClassificationBean {

    private String communityName;
    private boolean selected;
    private int type;

    public CommunityClassificationBean(String communityName, boolean selected, int type) {
        this.communityName = communityName;
        this.selected = selected;
        this.type = type;
    }

    public String getCommunityName() {
        return communityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }
}
