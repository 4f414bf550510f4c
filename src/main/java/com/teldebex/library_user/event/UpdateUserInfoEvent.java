package com.teldebex.library_user.event;

/**
 * Posted when the profile has changed; same shape as UpdateMessageEvent.
 */
public class UpdateUserInfoEvent {
    private boolean isUpdate;

    public UpdateUserInfoEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
