/*
 * Holds a team's details read-only; the avatar path is the one field that can be changed. Every
 * nested type also implements Serializable, because serializing the bean writes the objects it
 * holds as well. Lists and nested objects come back as the stored references, not as copies.
 */
package com.talroro.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A team's or community's details as its viewer sees them: has_robot "1" when one of the viewer's
 * robots is in it, is_master 1 when the viewer heads it. Serializable: it travels as the "bean" extra.
 */
public class CommunityDetailsBean implements Serializable {

    private int id;
    private int type;
    /**
     * This is an int compared with 1, while has_robot is text compared with "1".
     */
    private int is_master;
    private String has_robot;
    private String showInviteButton;
    private String nickname;
    private String introduction;
    private String avatar_path;
    private String created_at;
    private String dissolution_time;
    private int robot_num;
    /**
     * Amounts are kept as strings, so they must be parsed before any arithmetic.
     */
    private String bonus_pool;
    private String mine_day;
    private String robot_mine_day;
    private String group_mine_total;
    private String master_mine_total;
    /**
     * These may be null if they were never filled.
     */
    private Adv adv;
    private Master master;
    /**
     * getBadges and getRobots return the stored lists themselves, so a change to a returned list
     * changes the bean.
     */
    private List<Badges> badges;
    private List<Robot> robots;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getIs_master() {
        return is_master;
    }

    public String getHas_robot() {
        return has_robot;
    }

    public String getShowInviteButton() {
        return showInviteButton;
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

    public String getCreated_at() {
        return created_at;
    }

    public String getDissolution_time() {
        return dissolution_time;
    }

    public int getRobot_num() {
        return robot_num;
    }

    public String getBonus_pool() {
        return bonus_pool;
    }

    public String getMine_day() {
        return mine_day;
    }

    public String getRobot_mine_day() {
        return robot_mine_day;
    }

    public String getGroup_mine_total() {
        return group_mine_total;
    }

    public String getMaster_mine_total() {
        return master_mine_total;
    }

    public Adv getAdv() {
        return adv;
    }

    public Master getMaster() {
        return master;
    }

    public List<Badges> getBadges() {
        return badges;
    }

    public List<Robot> getRobots() {
        return robots;
    }

    /**
     * The avatar path can be replaced here while every other field stays as received.
     */
    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    /**
     * If any nested type were not Serializable, serializing the bean would throw
     * NotSerializableException.
     */
    public static class Adv implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * master_mine_total appears both here and on the outer bean; they are separate fields and
     * nothing here keeps them equal.
     */
    public static class Master implements Serializable {
        private String nickname;
        private String master_mine_total;

        public String getNickname() {
            return nickname;
        }

        public String getMaster_mine_total() {
            return master_mine_total;
        }
    }

    public static class Badges implements Serializable {
        private String badge_url;
        private String desc;

        public String getBadge_url() {
            return badge_url;
        }

        public String getDesc() {
            return desc;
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
