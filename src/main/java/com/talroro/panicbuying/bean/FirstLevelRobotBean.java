/*
 * Holds the robots that one robot invited, plus its overall invite total; each nested RobotBean
 * adds the invitee's own invite count, invite time and type. Both classes implement Serializable,
 * so the whole result can be written as one serialized object when its list can be too.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The robots a robot invited (robot/robotsMyInvited) and how many it invited in all.
 */
public class FirstLevelRobotBean implements Serializable {
    private int invite_num_total;
    private List<RobotBean> datas;

    public int getInvite_num_total() {
        return invite_num_total;
    }

    public List<RobotBean> getDatas() {
        return datas;
    }

    /** An invited robot and how many it invited itself. */
    public static class RobotBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar_path;
        private int invite_num;
        /**
         * invite_time stays as the server's text; nothing here parses it.
         */
        private String invite_time;
        private int type;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public String getInvite_time() {
            return invite_time;
        }

        public int getType() {
            return type;
        }
    }
}
