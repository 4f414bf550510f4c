/*
 * Serializable reply of getEnergy, holding energy_num as a string that callers parse themselves.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

public class GetEnergyBean implements Serializable {
    private String energy_num;

    public String getEnergy_num() {
        return energy_num;
    }

    public void setEnergy_num(String energy_num) {
        this.energy_num = energy_num;
    }

}
