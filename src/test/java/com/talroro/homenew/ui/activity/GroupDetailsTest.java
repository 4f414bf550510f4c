/*
 * Opens community and team details as an outsider, a member and the head, and follows each to the
 * screens it leads to, against the stub server. Helpers build the details intent, wait for a
 * dialog with a given message, and start the next screen the app asked for with that screen's own
 * intent. Groups, robots and memberships are made directly in the stub state. Each test then
 * checks the server state after acting as well as what the screens show.
 */
package com.talroro.homenew.ui.activity;

import static com.talroro.homenew.HomeNewTesting.*;
import static com.teldebex.testing.Wait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroro.homenew.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A group's details as an outsider, a member and its head sees them, and what each may do there. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailsTest {

    /**
     * The group id is passed as a string extra, as the details screens read it.
     */
    static Intent details(Class<?> screen, StubState.Group group) {
        return intent(screen).putExtra("groupId", "" + group.id);
    }

    static Dialog dialogSaying(String message) {
        // Waits until the latest dialog is showing and its tv_dialog_message holds the message.
        // The dialog is fetched again on return, since it may have been replaced while waiting.
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_dialog_message);
            return view != null && message.equals(view.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    static <T extends Activity> T follow(Class<T> screen) {
        // Consumes the next started intent, checks its target class, and starts that screen with
        // the same intent so its extras arrive.
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    @Test
    public void outsiderAsksToJoinWithOneOfHisRobots() {
        // The community's head robot belongs to another user, so the logged-in account views it as
        // an outsider.
        StubState.Group community = group(2, robot(otherUser(), "head"), "Miners");
        StubState.User me = login();
        StubState.Robot mine = robot(me, "mine");
        CommunityDetailsWatcherActivity screen = start(CommunityDetailsWatcherActivity.class, details(CommunityDetailsWatcherActivity.class, community));
        await(() -> "申请加入社区".equals(text(screen, R.id.tv_operating)));
        assertEquals("Miners", text(screen, R.id.iv_nickname));
        assertEquals("head", text(screen, R.id.tv_team_head));
        // The share QR code row is hidden from outsiders; the member in the next test sees it.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_share_qr_code).getVisibility());

        screen.findViewById(R.id.rl_operating).performClick();
        Intent pick = nextStarted();
        // Joining goes through the robot picker with thing set to joinGroup.
        assertEquals("joinGroup", pick.getStringExtra("thing"));
        SelectWatchRobotsActivity picker = start(SelectWatchRobotsActivity.class, pick);
        await(() -> picker.mDatas.size() == 1);
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.rcv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_watch_robot).performClick();
        Dialog done = dialogSaying("申请提交成功");
        // The newest application is the last one in the list; status 0 is what a fresh application
        // holds.
        StubState.JoinApply apply = state().joinApplies.get(state().joinApplies.size() - 1);
        assertEquals(mine.id, apply.robotId);
        assertEquals(community.id, apply.groupId);
        assertEquals(0, apply.status);

        // Confirming the success dialog reopens the community's details with the same group id.
        done.findViewById(R.id.tv_dialog_confirm).performClick();
        Intent back = nextStarted();
        assertEquals(CommunityDetailsWatcherActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("" + community.id, back.getStringExtra("groupId"));
    }

    @Test
    public void memberQuitsAfterConfirming() {
        StubState.Group community = group(2, robot(otherUser(), "head"), "Miners");
        StubState.User me = login();
        StubState.Robot mine = robot(me, "mine");
        // join puts the robot in the community directly in the stub state, so the screen shows the
        // member view.
        join(mine, community);
        CommunityDetailsWatcherActivity screen = start(CommunityDetailsWatcherActivity.class, details(CommunityDetailsWatcherActivity.class, community));
        await(() -> "退出社区".equals(text(screen, R.id.tv_operating)));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_change_community_name).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_share_qr_code).getVisibility());

        screen.findViewById(R.id.rl_operating).performClick();
        dialogSaying("是否退出当前社区？").findViewById(R.id.tv_dialog_confirm).performClick();
        awaitToast("退出成功");
        // After quitting, the robot's groupId is 0 and the details screen finishes.
        assertEquals(0, mine.groupId);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void headRenamesWritesIntroductionAndAnnouncementChangesAvatarAndDisbands() throws Exception {
        StubState.User me = login();
        // The head robot belongs to the logged-in account, so the screen shows the head's options,
        // with disband as its action.
        StubState.Group community = group(2, robot(me, "head"), "Miners");
        CommunityDetailsWatcherActivity screen = start(CommunityDetailsWatcherActivity.class, details(CommunityDetailsWatcherActivity.class, community));
        await(() -> "解散社区".equals(text(screen, R.id.tv_operating)));

        // rename: an empty name sends nothing; a name is saved and the details show it
        screen.findViewById(R.id.rl_community_name).performClick();
        SetCommunityNameActivity rename = follow(SetCommunityNameActivity.class);
        // Confirming with an empty name sends nothing and leaves the rename screen open.
        rename.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(rename.isFinishing());
        ((EditText) rename.findViewById(R.id.et_nickname)).setText("Day Miners");
        rename.findViewById(R.id.tv_confirm).performClick();
        awaitToast("修改名称成功");
        assertEquals("Day Miners", community.nickname);
        // The details screen picks up the new name as well.
        await(() -> "Day Miners".equals(text(screen, R.id.iv_nickname)));

        // introduction, prefilled with the current one
        screen.findViewById(R.id.rl_change_introduction).performClick();
        AnnouceActivity intro = follow(AnnouceActivity.class);
        // The introduction screen is prefilled from the stub group, whose text came from the group
        // helper.
        assertEquals("intro of Miners", text(intro, R.id.et_content));
        assertEquals("发布简介", text(intro, R.id.tv_commit));
        ((EditText) intro.findViewById(R.id.et_content)).setText("we mine by day");
        intro.findViewById(R.id.tv_confirm).performClick();
        awaitToast("发布简介成功！");
        assertEquals("we mine by day", community.introduction);

        // announcements: the head may publish; the list shows the new one
        screen.findViewById(R.id.rl_announcement).performClick();
        TeamAnnouncementActivity board = follow(TeamAnnouncementActivity.class);
        // Waits for an empty announcement list on a screen that is still open.
        await(() -> board.mDatas.isEmpty() && !board.isFinishing());
        // The title bar's right action opens the publish form, the same activity as the
        // introduction, titled for announcements.
        board.findViewById(R.id.tv_bar_right).performClick();
        AnnouceActivity publish = follow(AnnouceActivity.class);
        assertEquals("发布公告", text(publish, R.id.tv_commit));
        ((EditText) publish.findViewById(R.id.et_content)).setText("meeting at nine");
        publish.findViewById(R.id.tv_confirm).performClick();
        awaitToast("发布公告成功！");
        await(() -> board.mDatas.size() == 1);
        assertEquals("meeting at nine", board.mDatas.get(0).getContent());
        // The board and the details screen both show the new announcement.
        await(() -> "meeting at nine".equals(text(screen, R.id.tv_announcement)));

        // avatar from the album: uploaded, then handed to the server
        screen.onActivityResult(1001, Activity.RESULT_OK, CreateGroupTest.albumResult());
        // The album picture is uploaded, and its key, beginning with the prefix checked here, is
        // stored as the community's avatar.
        await(() -> community.avatarPath.startsWith("communtiy_create_image_"));

        screen.findViewById(R.id.rl_operating).performClick();
        dialogSaying("是否解散当前社区？").findViewById(R.id.tv_dialog_confirm).performClick();
        awaitToast("解散成功");
        // Disbanding removes the group from the stub state.
        assertNull(state().groupById(community.id));
    }

    @Test
    public void teamShowsItsDissolutionTimeAndHidesTheActionRowFromMembers() {
        StubState.User me = login();
        StubState.Group team = group(1, robot(me, "head"), "Team");
        TeamDetailsWatcherActivity screen = start(TeamDetailsWatcherActivity.class, details(TeamDetailsWatcherActivity.class, team));
        // The dissolution time is filled in from the server. The action row is hidden on this team
        // screen even though the viewer owns the head robot.
        await(() -> !text(screen, R.id.tv_disband_time).isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_operating).getVisibility());
        assertEquals("head", ((TextView) screen.findViewById(R.id.tv_robot_1)).getText().toString());
    }

    @Test
    public void tapsBeforeTheDetailsArriveDoNothing() {
        StubState.User me = login();
        StubState.Group community = group(2, robot(me, "head"), "Miners");
        StubState.Group team = group(1, robot(me, "lead"), "Team");
        // Holding the state lock keeps the details from arriving, so every tap here lands before
        // the data and must start no screen.
        synchronized (state()) {
            CommunityDetailsWatcherActivity screen = start(CommunityDetailsWatcherActivity.class, details(CommunityDetailsWatcherActivity.class, community));
            TeamDetailsWatcherActivity teamScreen = start(TeamDetailsWatcherActivity.class, details(TeamDetailsWatcherActivity.class, team));
            for (Activity activity : new Activity[]{screen, teamScreen}) {
                tap(activity.findViewById(R.id.rl_operating));
                tap(activity.findViewById(R.id.rl_announcement));
                tap(activity.findViewById(R.id.rl_change_introduction));
            }
            assertNull(nextStarted());
        }
    }

    @Test
    public void communityShowsItsBadgesUnderMedals() {
        StubState.Group community = group(2, robot(otherUser(), "head"), "Miners");
        synchronized (state()) {
            for (int i = 1; i <= 6; i++) {
                // Six badges with empty image urls; the screen shows their descriptions in the
                // medal slots, checked at 1 and 5.
                community.badges.add(java.util.Map.of("badge_url", "", "desc", "badge " + i));
            }
        }
        login();
        CommunityDetailsWatcherActivity screen = start(CommunityDetailsWatcherActivity.class, details(CommunityDetailsWatcherActivity.class, community));
        await(() -> "badge 1".equals(text(screen, R.id.tv_medal_1)));
        assertEquals("badge 5", text(screen, R.id.tv_medal_5));
        assertEquals("head", text(screen, R.id.tv_robot_1));
    }
}
