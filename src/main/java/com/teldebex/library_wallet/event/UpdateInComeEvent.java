package com.teldebex.library_wallet.event;

/** Posted when a reward has been claimed; the home page loads its figures again. */
public class UpdateInComeEvent {
    private final boolean update;

    public UpdateInComeEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
