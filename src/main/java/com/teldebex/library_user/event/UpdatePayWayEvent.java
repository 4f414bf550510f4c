package com.teldebex.library_user.event;

/**
 * Has the same shape as UpdateMessageEvent: one isUpdate flag that can be changed after
 * construction.
 */
public class UpdatePayWayEvent {
    private boolean isUpdate;

    public UpdatePayWayEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
