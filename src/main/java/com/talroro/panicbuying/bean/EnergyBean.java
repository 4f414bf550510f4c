package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * The reply of a robot's energy recharge (update/robot/energy/num); it carries nothing read.
 */
public class EnergyBean implements Serializable {
}
