package com.talroro.panicbuying.event;

/**
 * An order's detail changed (a complaint was filed): its screens reload when true.
 */
public class UpdateOrderDetailEvent {
    private boolean isUpdated;

    public UpdateOrderDetailEvent(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public boolean isUpdated() {
        return isUpdated;
    }
}
