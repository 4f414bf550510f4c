package com.dordavio.library_base.event;

/** Asks the main screen to show the home tab; index is the tab (0 first). */
public class HomePageShowEvent {
    /** The tab asked for; the main screen knows its tab from the event's type. */
    private final int index;

    public HomePageShowEvent(int index) {
        this.index = index;
    }
}
