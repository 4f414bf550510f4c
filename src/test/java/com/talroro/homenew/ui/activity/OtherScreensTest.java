/*
 * Robolectric tests for upgrading a group and for the overview screens that open from a group id.
 * The upgrade test builds a CommunityDetailsBean from JSON and passes it as a Serializable extra
 * through withBean. It walks the ordinary upgrade on to the pay screen, then walks the official
 * upgrade until it stops for a missing qualification. The overview test creates a two-robot team
 * and opens each overview screen with that team's id. It waits on each screen for one field the
 * stub server fills in.
 */
package com.talroro.homenew.ui.activity;

import static com.talroro.homenew.HomeNewTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Upgrading a group on to payment, and the overview screens that start from a group id. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Wraps the bean in a Bundle under the key "bean", the key the upgrade screens read it from.
     */
    static Intent withBean(Class<?> screen, CommunityDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        return intent(screen).putExtras(bundle);
    }

    @Test
    public void upgradesGoOnToPaymentAndTheOfficialOneNeedsAQualification() {
        login();
        // The bean's id of 42 is the value that must come back as group_id on the pay intent
        // below.
        CommunityDetailsBean bean = new Gson().fromJson("{\"id\":42,\"type\":1,\"nickname\":\"Team\",\"introduction\":\"hi\"}", CommunityDetailsBean.class);
        UpgradeCommunityActivity choice = start(UpgradeCommunityActivity.class, withBean(UpgradeCommunityActivity.class, bean));
        choice.findViewById(R.id.tv_upgrad_ordinary_community).performClick();
        // The ordinary-upgrade screen is started from the intent the click queued, so it receives
        // the same bean.
        UpgradNormalCommunityActivity normal = start(UpgradNormalCommunityActivity.class, nextStarted());
        assertEquals("Team", text(normal, R.id.tv_community_name));
        normal.findViewById(R.id.btn_ok).performClick();
        // The pay screen is started later than the click, so this waits for the intent rather than
        // reading it at once.
        Intent pay = awaitStarted();
        // The target is compared with the class name held in CreateGroupTest.PAY, not with a class
        // reference.
        assertEquals(CreateGroupTest.PAY, pay.getComponent().getClassName());
        assertEquals(42, pay.getIntExtra("group_id", 0));
        assertTrue(pay.getBooleanExtra("isUpgrad", false));

        UpgradeOfficialCommunityRuleActivity rule = start(UpgradeOfficialCommunityRuleActivity.class, withBean(UpgradeOfficialCommunityRuleActivity.class, bean));
        rule.findViewById(R.id.tv_upgrad_official_community).performClick();
        UpgradOfficialCommunityActivity official = start(UpgradOfficialCommunityActivity.class, nextStarted());
        official.findViewById(R.id.btn_ok).performClick();
        // Confirming before any qualification is uploaded gives this toast and goes no further.
        assertEquals("请上传资质", toast());

        // a photo the media library does not save changes nothing
        official.onActivityResult(1002, android.app.Activity.RESULT_OK, CreateGroupTest.cameraResult());
        // The upload area stays visible, showing that the result was not taken as a qualification.
        assertEquals(android.view.View.VISIBLE, official.findViewById(R.id.rl_upload_certificate).getVisibility());
    }

    @Test
    public void overviewScreensShowTheGroupAndTheHeadMayPublish() {
        StubState.User me = login();
        StubState.Group team = group(1, robot(me, "head"), "Team");
        join(robot(otherUser(), "second"), team);

        MyTeamActivity myTeam;
        // Only the start and the first tap run while holding the lock on state(). The wait for the
        // team's data runs after the block releases it.
        synchronized (state()) {
            // a tap before the team's answer does nothing
            myTeam = start(MyTeamActivity.class, intent(MyTeamActivity.class).putExtra("group_id", "" + team.id));
            myTeam.findViewById(R.id.rl_announcement).performClick();
            assertNull(nextStarted());
        }
        // tv_robot_2 shows the second member of the team, so its text marks that the team's data
        // has arrived.
        await(() -> "second".equals(text(myTeam, R.id.tv_robot_2)));
        myTeam.findViewById(R.id.rl_announcement).performClick();
        Intent board = nextStarted();
        // is_master is true because the signed-in user owns the team's head robot.
        assertTrue(board.getBooleanExtra("is_master", false));
        myTeam.findViewById(R.id.tv_bar_right).performClick();
        assertEquals(MyTeamDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        MyTeamDetailsActivity details = start(MyTeamDetailsActivity.class, intent(MyTeamDetailsActivity.class).putExtra("groupId", "" + team.id));
        await(() -> "Team".equals(text(details, R.id.tv_team_name)));
        // The count of 2 is the head plus the robot that joined.
        assertEquals("2", text(details, R.id.tv_current_number));

        MyCommunityActivity myCommunity = start(MyCommunityActivity.class, intent(MyCommunityActivity.class).putExtra("group_id", "" + team.id));
        await(() -> "head".equals(text(myCommunity, R.id.tv_robot_1)));

        CommunityDetailsFightingActivity fighting = start(CommunityDetailsFightingActivity.class,
                intent(CommunityDetailsFightingActivity.class).putExtra("groupId", "" + team.id));
        await(() -> "Team".equals(text(fighting, R.id.tv_community_name)));

        SearchActivity search = start(SearchActivity.class, intent(SearchActivity.class));
        // The search screen shows 10 rows on opening, before anything is typed.
        assertEquals(10, ((RecyclerView) search.findViewById(R.id.rlv)).getAdapter().getItemCount());
        // No assertion follows, so this only requires that the share screen starts without
        // throwing.
        start(ShareQrCodeActivity.class, intent(ShareQrCodeActivity.class));
    }
}
