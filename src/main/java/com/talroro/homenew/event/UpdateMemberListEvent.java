package com.talroro.homenew.event;

/**
 * Posted when a group's members changed (a member was removed), so that the member list and the
 * group's details load again.
 */
public class UpdateMemberListEvent {
    private final boolean updated;

    public UpdateMemberListEvent(boolean updated) {
        this.updated = updated;
    }

    public boolean isUpdated() {
        return updated;
    }
}
