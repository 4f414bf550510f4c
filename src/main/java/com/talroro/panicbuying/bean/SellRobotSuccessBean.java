package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * The reply of putting a robot on sale; it carries nothing read.
 */
public class SellRobotSuccessBean implements Serializable {
}
