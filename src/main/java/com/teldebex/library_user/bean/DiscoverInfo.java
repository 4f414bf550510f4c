/*
 * Carries the figures returned by getFindData (POST api/v1/group/findDate) to
 * DiscoverContract.View.getFindDataSuccess. Every value, amounts and totals included, is held as a
 * String, so code that adds or compares them must parse them first.
 */
package com.teldebex.library_user.bean;

public class DiscoverInfo {
    private String ai_robot_num;//AI 赠送点
    private String ci_robot_num;//金额
    private String mine_total;//累计动态收益
    private String grand_total;//累计动态收益(算力)
    private String Remaining_total;//动态收益余额
    public String getAi_robot_num() {
        return ai_robot_num;
    }

    public void setAi_robot_num(String ai_robot_num) {
        this.ai_robot_num = ai_robot_num;
    }

    public String getCi_robot_num() {
        return ci_robot_num;
    }

    public void setCi_robot_num(String ci_robot_num) {
        this.ci_robot_num = ci_robot_num;
    }

    public String getMine_total() {
        return mine_total;
    }

    public void setMine_total(String mine_total) {
        this.mine_total = mine_total;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public String getRemaining_total() {
        return Remaining_total;
    }

    public void setRemaining_total(String remaining_total) {
        // The parameter differs from the field only in the case of its first letter, which is why
        // no this. is needed here; renaming either must keep the two distinct.
        Remaining_total = remaining_total;
    }
}
