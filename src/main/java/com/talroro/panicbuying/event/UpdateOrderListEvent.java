package com.talroro.panicbuying.event;

/**
 * The order lists are to reload (true) after an order changed.
 */
public class UpdateOrderListEvent {
    private boolean isUpdated;

    public UpdateOrderListEvent(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public boolean isUpdated() {
        return isUpdated;
    }
}
