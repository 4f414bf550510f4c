package com.teldebex.library_user.event;

/**
 * Holds a single isUpdata flag that is set when the event is created and can be changed later.
 */
public class UpdateMessageEvent {
    private boolean isUpdata;

    public UpdateMessageEvent(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }
}
