package com.teldebex.library_user.event;

/**
 * Posted when the profile has changed; same shape as UpdateMessageEvent.
 */
public class UpdateUserInfoEvent {
    private boolean isUpdata;

    public UpdateUserInfoEvent(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }
}
