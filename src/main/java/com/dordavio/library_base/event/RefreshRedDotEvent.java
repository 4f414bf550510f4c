package com.dordavio.library_base.event;

/** Asks for the snap-up tab's red dot to be read again from the server. */
public class RefreshRedDotEvent {
}
