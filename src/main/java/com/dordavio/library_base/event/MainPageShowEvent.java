package com.dordavio.library_base.event;

/** Asks the main screen to show the Me tab; index is the tab (0 first). */
public class MainPageShowEvent {
    /** The tab asked for; the main screen knows its tab from the event's type. */
    private final int index;

    public MainPageShowEvent(int index) {
        this.index = index;
    }
}
