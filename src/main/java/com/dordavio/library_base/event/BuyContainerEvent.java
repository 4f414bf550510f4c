package com.dordavio.library_base.event;

/** Posted when a container order has been paid; the shop screens close and the list reloads. */
public class BuyContainerEvent {
    private final boolean buyed;

    public BuyContainerEvent(boolean buyed) {
        this.buyed = buyed;
    }

    public boolean isBuyed() {
        return buyed;
    }
}
