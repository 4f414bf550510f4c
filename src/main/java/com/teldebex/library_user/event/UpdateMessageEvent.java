package com.teldebex.library_user.event;

/**
 * Holds a single isUpdate flag that is set when the event is created and can be changed later.
 */
public class UpdateMessageEvent {
    private boolean isUpdate;

    public UpdateMessageEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
