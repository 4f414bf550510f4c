/*
 * Holds two lists of the same shape, power and u_score, each entry with limit, type and num. There
 * are no setters or constructors, so the values are filled into the fields by name, as JSON
 * mappers do. A list stays null when its key is missing.
 */
package com.teldebex.app.bean;

import java.util.List;

/**
 * Today's daily rewards: per kind, its type, how many claims are left (limit) and the value of one.
 */
public class DailyRewardInfo {

    private List<PowerBean> power;
    private List<UScoreBean> u_score;

    public List<PowerBean> getPower() {
        return power;
    }

    public List<UScoreBean> getU_score() {
        return u_score;
    }

    /**
     * PowerBean and UScoreBean have the same fields but are separate types, one for each list.
     */
    public static class PowerBean {
        private int limit;
        private int type;
        private String num;

        public int getLimit() {
            return limit;
        }

        public int getType() {
            return type;
        }

        /**
         * A String, so the value reaches the screen as sent, with no rounding.
         */
        public String getNum() {
            return num;
        }
    }

    public static class UScoreBean {
        private int limit;
        private int type;
        private String num;

        public int getLimit() {
            return limit;
        }

        public int getType() {
            return type;
        }

        public String getNum() {
            return num;
        }
    }
}
