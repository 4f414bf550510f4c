package com.teldebex.library_user.event;

/**
 * Has the same shape as UpdateMessageEvent: one isUpdata flag that can be changed after
 * construction.
 */
public class UpdatePayWayEvent {
    private boolean isUpdata;

    public UpdatePayWayEvent(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }
}
