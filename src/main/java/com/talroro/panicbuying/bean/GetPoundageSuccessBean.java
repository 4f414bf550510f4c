/*
 * Serializable reply of getPoundage, which posts a price and gets back poundage and mine_num, both
 * kept as text exactly as received.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class GetPoundageSuccessBean implements Serializable {

    private String poundage;
    private String mine_num;

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getMine_num() {
        return mine_num;
    }

    public void setMine_num(String mine_num) {
        this.mine_num = mine_num;
    }
}
