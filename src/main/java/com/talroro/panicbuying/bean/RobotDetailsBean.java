/*
 * Holds one robot's full detail as read-only fields: its money and mining figures as text, its
 * direct and indirect invitee counts as ints, and its group nested in GroupBean.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * One robot in full (robot/getRobot); group is always present, with id 0 when the robot is in none.
 */
public class RobotDetailsBean implements Serializable {
    private int id;
    private int type;
    private String nickname;
    private String introduction;
    /**
     * reference_usdt, mine_total and mine_day are strings, so they keep the server's formatting
     * and need parsing before any arithmetic.
     */
    private String reference_usdt;
    private String mine_total;
    private String mine_day;
    /**
     * The node counts are ints, so an unassigned one reads 0.
     */
    private int direct_node_num;
    private int indirect_node_num;
    private String energy;
    /**
     * To tell whether the robot has a group, test getGroup().getId() against 0 rather than
     * getGroup() against null.
     */
    private GroupBean group;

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

    public String getReference_usdt() {
        return reference_usdt;
    }

    public String getMine_total() {
        return mine_total;
    }

    public String getMine_day() {
        return mine_day;
    }

    public int getDirect_node_num() {
        return direct_node_num;
    }

    public int getIndirect_node_num() {
        return indirect_node_num;
    }

    public String getEnergy() {
        return energy;
    }

    public GroupBean getGroup() {
        return group;
    }

    /** The robot's group: type 1 a team, else a community. */
    public static class GroupBean implements Serializable {
        private int id;
        private int type;
        private String nickname;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
