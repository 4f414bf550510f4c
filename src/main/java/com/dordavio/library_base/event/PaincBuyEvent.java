package com.dordavio.library_base.event;

/** Asks the main screen to show the snap-up tab. */
public class PaincBuyEvent {
}
