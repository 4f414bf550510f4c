/*
 * Holds a group's overview as read-only fields: its id, the viewer's two standing flags, its
 * avatar, an announcement in Adv and the robots shown for it. Only the nested Adv and Robot
 * implement Serializable; the outer class does not.
 */
package com.talroro.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group's overview: is_in_group 1 when one of the viewer's robots is in it, is_master 1 when the
 * viewer heads it.
 */
public class MyTeamInfoBean {

    private int id;
    private int is_master;
    private int is_in_group;
    private String avatar_path;
    private Adv adv;
    /**
     * getRobots hands out this list itself, not a copy, and it is null until assigned.
     */
    private List<Robot> robots;

    public int getId() {
        return id;
    }

    public int getIs_master() {
        return is_master;
    }

    public int getIs_in_group() {
        return is_in_group;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public Adv getAdv() {
        return adv;
    }

    public List<Robot> getRobots() {
        return robots;
    }

    public static class Adv implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class Robot implements Serializable {
        private String avatar_path;
        private String nickname;

        public String getAvatar_path() {
            return avatar_path;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
