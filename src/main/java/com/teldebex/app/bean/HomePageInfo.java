/*
 * Carries the three home-page values as strings, in snake-case fields with matching accessors.
 * HomePresenter hands only the first element of the returned list to the view.
 */
package com.teldebex.app.bean;

public class HomePageInfo {

    private String u_score;
    private String user_power;
    private String ore_pool_power;

    public String getU_score() {
        return u_score;
    }

    public void setU_score(String u_score) {
        this.u_score = u_score;
    }

    public String getUser_power() {
        return user_power;
    }

    public void setUser_power(String user_power) {
        this.user_power = user_power;
    }

    public String getOre_pool_power() {
        return ore_pool_power;
    }

    public void setOre_pool_power(String ore_pool_power) {
        this.ore_pool_power = ore_pool_power;
    }
}
