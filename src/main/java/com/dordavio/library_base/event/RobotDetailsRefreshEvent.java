package com.dordavio.library_base.event;

/** Asks the robot screens to load the robot again. */
public class RobotDetailsRefreshEvent {
}
