/*
 * Serializable reply of getEvolve, pairing a whole-number needed quantity with a rate.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class EvolveBean implements Serializable {

    private int robots_rush_need_quantity;
    /**
     * The rate stays text, unlike the int quantity, so callers must parse it before doing
     * arithmetic.
     */
    private String robots_rush_rate;

    public int getRobots_rush_need_quantity() {
        return robots_rush_need_quantity;
    }

    public void setRobots_rush_need_quantity(int robots_rush_need_quantity) {
        this.robots_rush_need_quantity = robots_rush_need_quantity;
    }

    public String getRobots_rush_rate() {
        return robots_rush_rate;
    }

    public void setRobots_rush_rate(String robots_rush_rate) {
        this.robots_rush_rate = robots_rush_rate;
    }
}
