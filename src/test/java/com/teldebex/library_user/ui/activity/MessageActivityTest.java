/*
 * Covers the message centre and the lists it opens. The two helpers write robots and join requests
 * straight into the shared state lists, taking fresh ids from nextId(), and callers hold the state
 * lock while seeding. The tests then build each screen and wait for the unread markers or list
 * rows to appear. They act on rows and assert both on what the rows show and on the objects in
 * state that the requests changed.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Adds a robot owned by ownerId to state().robots and returns it, so a test can later check
     * its groupId.
     */
    private static StubState.Robot robot(int ownerId, String nickname) {
        StubState.Robot robot = new StubState.Robot();
        robot.id = state().nextId();
        robot.ownerId = ownerId;
        robot.nickname = nickname;
        state().robots.add(robot);
        return robot;
    }

    /**
     * Records a request from the robot to join the group. Its status is checked below: 1 after
     * agreeing, 2 after refusing.
     */
    private static StubState.JoinApply apply(StubState.Group group, StubState.Robot robot) {
        StubState.JoinApply apply = new StubState.JoinApply();
        apply.id = state().nextId();
        apply.groupId = group.id;
        apply.robotId = robot.id;
        state().joinApplies.add(apply);
        return apply;
    }

    @Test
    public void requestsToJoinMyGroupAreAgreedOrTurnedDown() {
        StubState.User me = loggedIn("13300000001");
        StubState.Group group;
        StubState.Robot first;
        StubState.JoinApply firstApply;
        StubState.JoinApply secondApply;
        synchronized (state()) {
            // The leader robot is owned by me, while the applicants have owner 0. secondApply is
            // added last, and the list shows it at row 0.
            group = state().addGroup(1, robot(me.id, "队长"), "我的团队", "", "");
            first = robot(0, "甲");
            firstApply = apply(group, first);
            secondApply = apply(group, robot(0, "乙"));
        }
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View root = root(centre);
        // The apply marker must show while the buy marker stays hidden, because no rush-buy
        // message was seeded in this test.
        waitFor(() -> root.findViewById(R.id.iv_apply_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.iv_buy_message).getVisibility());
        click(root, R.id.tv_apply_message);
        assertStarted(MessageApplyActivity.class);

        View list = root(Robolectric.buildActivity(MessageApplyActivity.class).setup().get());
        // newest first: 乙's request, then 甲's
        waitFor(() -> rowShows(list, R.id.recycler_view, 1, R.id.tv_content, "甲 申请加入 我的团队"));
        // Agreeing on row 1 must set the request's status to 1 and give the applicant robot the
        // group's id. The row's state text updates in place.
        row(list, R.id.recycler_view, 1).findViewById(R.id.tv_agree).performClick();
        waitFor(() -> rowShows(list, R.id.recycler_view, 1, R.id.tv_state, "已同意"));
        assertEquals(1, firstApply.status);
        assertEquals(group.id, first.groupId);
        // Row 0 is refused through tv_reduce, which must give status 2.
        row(list, R.id.recycler_view, 0).findViewById(R.id.tv_reduce).performClick();
        waitFor(() -> rowShows(list, R.id.recycler_view, 0, R.id.tv_state, "已拒绝"));
        assertEquals(2, secondApply.status);

        // read now: the centre's dot goes
        View again = root(Robolectric.buildActivity(MessageActivity.class).setup().get());
        // A fresh centre is built instead of reusing the first, so its markers come from a new
        // request made after both requests were answered.
        waitFor(() -> again.findViewById(R.id.iv_apply_message).getVisibility() == View.GONE);
    }

    @Test
    public void rushBuyAndSystemMessagesAreListed() {
        StubState.User me = loggedIn("13300000002");
        synchronized (state()) {
            // Only a rush-buy message is seeded here; the system list gets no seed in this test,
            // yet row 0 must still read "欢迎".
            state().rushMessage(me, "抢购成功", "您已抢到一台机器人");
        }
        View root = root(Robolectric.buildActivity(MessageActivity.class).setup().get());
        waitFor(() -> root.findViewById(R.id.iv_buy_message).getVisibility() == View.VISIBLE);
        click(root, R.id.tv_buy_message);
        assertStarted(MessageBuyActivity.class);
        View buy = root(Robolectric.buildActivity(MessageBuyActivity.class).setup().get());
        waitFor(() -> rowShows(buy, R.id.recycler_view, 0, R.id.tv_content, "您已抢到一台机器人"));
        // The clicks go back to the centre's root, which stays usable after the buy list was
        // built.
        click(root, R.id.tv_system_message);
        assertStarted(MessageSystemActivity.class);
        View system = root(Robolectric.buildActivity(MessageSystemActivity.class).setup().get());
        waitFor(() -> rowShows(system, R.id.recycler_view, 0, R.id.tv_title, "欢迎"));
    }
}
