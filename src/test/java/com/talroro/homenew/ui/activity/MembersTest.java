/*
 * Robolectric tests for the member screens, driven against a stub server whose state objects the
 * tests create and then read back. The first test has the user own the group head. It opens the
 * member list and taps the second row. It hands the resulting intent to the member info screen and
 * removes that member there. It then checks both the stub state and the list's refresh. The second
 * test has the user join as an ordinary member and checks that removal is hidden and also refused.
 * The third waits for the invite screen to load a QR image.
 */
package com.talroro.homenew.ui.activity;

import static com.talroro.homenew.HomeNewTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talroro.homenew.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group's member list, a member's details and the head removing a member; the invite QR code. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    @Test
    public void headSeesMembersAndRemovesOne() {
        // The signed-in user owns the head robot, so this user acts as the group's head on the
        // screens below.
        StubState.User me = login();
        StubState.Robot head = robot(me, "head");
        StubState.Group community = group(2, head, "Miners");
        StubState.Robot guest = robot(otherUser(), "guest");
        // The guest belongs to a different user and joins through the head's id. The group then
        // holds two robots: the head and the guest.
        state().joinGroup(guest, community, head.id);

        // The group id goes in as a String extra, built by concatenating it with an empty string.
        MemberListActivity list = start(MemberListActivity.class, intent(MemberListActivity.class).putExtra("group_id", "" + community.id));
        RecyclerView rows = list.findViewById(R.id.rlv);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // A RecyclerView under Robolectric has no size until it is measured and laid out. Without
        // this, findViewHolderForAdapterPosition returns null and the click below cannot happen.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Position 0 holds the head and position 1 the guest, as the robot_id assertion below
        // confirms.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(guest.id, next.getIntExtra("robot_id", 0));

        MemberInfoActivity info = start(MemberInfoActivity.class, next);
        // The nickname is filled in asynchronously, so this waits for it; the labels checked next
        // are set by then.
        await(() -> "guest".equals(text(info, R.id.tv_nickname)));
        assertEquals("head", text(info, R.id.tv_invite_people));
        assertEquals("ID: " + guest.id, text(info, R.id.tv_id));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_remove_team).getVisibility());
        info.findViewById(R.id.ll_remove_team).performClick();
        awaitToast("移除成功");
        // The guest object is the same one held in the stub state, so clearing its groupId shows
        // the removal reached the server.
        assertEquals(0, guest.groupId);
        assertTrue(info.isFinishing());
        // The still-open list from the start of the test refreshes after the removal and drops
        // from two rows to one.
        await(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void memberMayNotRemoveAndTheServerRefusesRemovingTheHead() {
        StubState.Robot head = robot(otherUser(), "head");
        StubState.Group community = group(2, head, "Miners");
        // This time the user signs in after the head is made, and only joins with a robot of their
        // own, so the user is a plain member.
        StubState.User me = login();
        join(robot(me, "mine"), community);
        MemberInfoActivity info = start(MemberInfoActivity.class, intent(MemberInfoActivity.class).putExtra("robot_id", head.id));
        await(() -> "head".equals(text(info, R.id.tv_nickname)));
        assertEquals(View.GONE, info.findViewById(R.id.ll_remove_team).getVisibility());
        // performClick still runs the listener of a GONE view. This bypasses the hidden button to
        // check that the server itself refuses to remove the head.
        info.findViewById(R.id.ll_remove_team).performClick();
        awaitToast("只有群主可以移除成员");
        assertEquals(community.id, head.groupId);
    }

    @Test
    public void inviteShowsTheQrCodeOfMyRobotInTheGroup() {
        StubState.User me = login();
        StubState.Robot head = robot(me, "head");
        StubState.Group team = group(1, head, "Team");
        // The team's id is passed under the extra key "robotid", the key the invite screen reads.
        InviteFriendActivity invite = start(InviteFriendActivity.class, intent(InviteFriendActivity.class).putExtra("robotid", team.id));
        android.widget.ImageView qr = invite.findViewById(R.id.iv_qr_code);
        await(() -> qr.getDrawable() != null);
    }
}
