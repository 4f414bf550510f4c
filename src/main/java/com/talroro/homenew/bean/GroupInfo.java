package com.talroro.homenew.bean;

/**
 * A group of the home list: type 1 is a team, any other a community. coefficient sizes its ball
 * on the category pages, circle_color (#RRGGBB) colours it.
 */
public class GroupInfo {

    private int id;
    private int type;
    private String nickname;
    private String introduction;
    private String avatar_path;
    private double coefficient;
    private String circle_color;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public String getCircle_color() {
        return circle_color;
    }
}
