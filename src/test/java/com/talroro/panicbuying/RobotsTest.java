/*
 * Robolectric tests of the robot screens: the robot list, details, energy recharge, renaming,
 * selling, invitation records and the rule route. Robots are written straight into the stub state
 * with PanicTesting.robot, and the screens are built from intents with the ids or beans they read.
 * The checks cover toasts, started intents, and stub fields such as energy, balance and nickname,
 * which the screens' requests change. Each call to user() makes a new logged-in account, so a test
 * that makes more than one calls as() to go back to the account the screen should use.
 */
package com.talroro.panicbuying;

import static com.talroro.panicbuying.PanicTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talroro.panicbuying.bean.RobotBean;
import com.talroro.panicbuying.ui.activity.FirstLevelRobotActivity;
import com.talroro.panicbuying.ui.activity.MyRobotActivity;
import com.talroro.panicbuying.ui.activity.RobotDetailsActivity;
import com.talroro.panicbuying.ui.activity.SecondLevelRobotActivity;
import com.talroro.panicbuying.ui.activity.SellActivity;
import com.talroro.panicbuying.ui.activity.SetRobotNameActivity;
import com.talroro.panicbuying.ui.activity.TeamAndCommunityRuleActivity;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RobotsTest {

    /**
     * The title text lives in the base library's title layout, so its id comes from that library's
     * R, not this module's.
     */
    private static TextView bar(android.app.Activity screen) {
        return screen.findViewById(R.id.title_bar).findViewById(com.dordavio.library_base.R.id.tv_bar_title);
    }

    /** J5 and J6: my robots, a row opening the robot's details. */
    @Test
    public void myRobotsOpenTheirDetails() throws Exception {
        StubState.User me = user(0, "");
        // No as() call is needed: the account from user() is the one the screen asks as.
        robot(me, "阿尔法");
        MyRobotActivity list = Robolectric.buildActivity(MyRobotActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await("robots", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("阿尔法", text(row.findViewById(R.id.tv_nickname)));
        // A fresh robot shows the status of not being in a group.
        assertEquals("未参团", text(row.findViewById(R.id.tv_robot_status)));
        row.findViewById(R.id.rl_robot).performClick();
        // The row starts the details screen directly, so nextStarted sees it at once, with no wait
        // for a route.
        Intent details = nextStarted();
        assertEquals(RobotDetailsActivity.class.getName(), details.getComponent().getClassName());

        RobotDetailsActivity screen = Robolectric.buildActivity(RobotDetailsActivity.class, details).setup().get();
        // The name is the product name followed by the nickname in parentheses.
        await("details", () -> text(screen.findViewById(R.id.tv_robot_name)).equals("CI机器人 (阿尔法)"));
        assertEquals("CI机器人", text(bar(screen)));
        assertEquals("当前参考价：100.00USDT", text(screen.findViewById(R.id.tv_now_reference_price)));
        // Recharge stays hidden for a robot whose energy is left unset, while the recharge test
        // sets energy 5 and taps it.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_recharge).getVisibility());
        click(screen.findViewById(R.id.tv_create_team));
        Intent rule = nextStarted();
        assertEquals(TeamAndCommunityRuleActivity.class.getName(), rule.getComponent().getClassName());
        click(screen.findViewById(R.id.rl_change_robot_name));
        assertEquals(SetRobotNameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The sell entry sits in the title bar's right item, not in the screen's own layout.
        screen.findViewById(R.id.title_bar).findViewById(com.dordavio.library_base.R.id.tv_bar_right).performClick();
        assertEquals(SellActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Looks the robot up in the logged-in account's list by id, and fails with an AssertionError
     * when the robot is absent. It must run while the owner is logged in.
     */
    private static RobotBean beanOf(StubState.Robot robot) {
        for (RobotBean bean : api().getMyRobots("1", "10").blockingFirst()) {
            if (bean.getId() == robot.id) {
                return bean;
            }
        }
        throw new AssertionError();
    }

    /** Details that did not load leave transfer without effect; the invitation record still opens. */
    @Test
    public void detailsNotLoadedStillAnswerTaps() throws Exception {
        StubState.User me = user(0, "");
        StubState.Robot robot = robot(me, "已转让");
        RobotBean bean = beanOf(robot);
        // The bean is taken while the robot is still owned. Moving it to another account then
        // makes the details request fail. That user() call logs in the new account, hence the
        // as(me) after it.
        robot.ownerId = user(0, "").id;
        as(me);
        RobotDetailsActivity screen = Robolectric.buildActivity(RobotDetailsActivity.class,
                new Intent().putExtra("robotBean", bean)).setup().get();
        await("refused", () -> "机器人不存在".equals(toast()));
        // Transfer has nothing loaded to act on. The test only goes on past the tap.
        click(screen.findViewById(R.id.tv_transfer));
        click(screen.findViewById(R.id.tv_invitation_record));
        // The invitation record still opens, with the robot id taken from the bean rather than
        // from the failed details.
        assertEquals(robot.id, nextStarted().getIntExtra("robotId", 0));
    }

    /** J7: energy is recharged with the pay password, paid from the balance. */
    @Test
    public void rechargeNeedsThePayPassword() throws Exception {
        // Balance 100 and pay password 123456. The energy is set on the stub so the life value has
        // a known figure.
        StubState.User me = user(100, "123456");
        StubState.Robot robot = robot(me, "贝塔");
        robot.energy = 5;
        RobotDetailsActivity screen = Robolectric.buildActivity(RobotDetailsActivity.class,
                new Intent().putExtra("robotBean", beanOf(robot))).setup().get();
        await("details", () -> text(screen.findViewById(R.id.tv_life_value)).equals("生命值：5.00%"));
        click(screen.findViewById(R.id.tv_recharge));
        // Waits for the dialog that holds the energy text, since the latest dialog can be a
        // loading one.
        await("recharge dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.dordavio.library_base.R.id.tv_energy_num) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("充值需消耗20CI", text(dialog.findViewById(com.dordavio.library_base.R.id.tv_energy_num)));
        // An empty password is refused on the device. The wrong one at the next step is refused by
        // the stub.
        click(dialog.findViewById(com.dordavio.library_base.R.id.tv_confirm));
        assertEquals("密码不能为空", toast());
        ((EditText) dialog.findViewById(com.dordavio.library_base.R.id.et_pay_password)).setText("000000");
        click(dialog.findViewById(com.dordavio.library_base.R.id.tv_confirm));
        await("wrong password", () -> "支付密码错误".equals(toast()));
        ((EditText) dialog.findViewById(com.dordavio.library_base.R.id.et_pay_password)).setText("123456");
        click(dialog.findViewById(com.dordavio.library_base.R.id.tv_confirm));
        await("recharged", () -> "充值成功".equals(toast()));
        assertTrue(!dialog.isShowing());
        // Paying 20 CI from 100 leaves 80, and energy is filled to 100.
        assertEquals(100, robot.energy, 0);
        assertEquals(80, me.balance, 0);
    }

    /** J8: renaming a robot. */
    @Test
    public void renameNeedsAName() throws Exception {
        StubState.User me = user(0, "");
        StubState.Robot robot = robot(me, "伽马");
        // This screen takes the robot id as a string, unlike the int id the invitation screens
        // read.
        SetRobotNameActivity screen = Robolectric.buildActivity(SetRobotNameActivity.class,
                new Intent().putExtra("robotId", robot.id + "")).setup().get();
        click(screen.findViewById(R.id.tv_confirm));
        assertEquals("请输入名称", toast());
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("德尔塔");
        click(screen.findViewById(R.id.tv_confirm));
        await("renamed", screen::isFinishing);
        assertEquals("设置名称成功", toast());
        // The rename reaches the stub's robot itself.
        assertEquals("德尔塔", robot.nickname);
    }

    /** J9: a robot put on sale at a price, with the fee in CI. */
    @Test
    public void sellPutsTheRobotOnSale() throws Exception {
        StubState.User me = user(100, "");
        StubState.Robot robot = robot(me, "艾普西隆");
        SellActivity screen = Robolectric.buildActivity(SellActivity.class,
                new Intent().putExtra("robot_id", robot.id + "")).setup().get();
        // The reference price loading shows that the screen has its quotes.
        await("quotes", () -> text(screen.findViewById(R.id.tv_price)).equals("100.00USDT"));
        // a lone decimal point: nothing to convert yet
        ((EditText) screen.findViewById(R.id.et_bid)).setText(".");
        // A lone point is left unconverted, so the CI field stays empty and nothing throws on
        // parsing.
        assertEquals("", text(screen.findViewById(R.id.tv_ci)));
        ((EditText) screen.findViewById(R.id.et_bid)).setText("");
        // With the bid cleared, the fee label still shows the 5% rate.
        assertEquals("手续费（5%）:", text(screen.findViewById(R.id.tv_handling_fee_str)));
        click(screen.findViewById(R.id.tv_determine));
        assertEquals("请输入出售价格", toast());
        ((EditText) screen.findViewById(R.id.et_bid)).setText("150");
        // A bid of 150 converts to 300.0000 CI, two CI per USDT at these quotes. The fee is 5% of
        // 300, which is 15.0000 CI.
        assertEquals("300.0000", text(screen.findViewById(R.id.tv_ci)));
        assertEquals("15.0000CI", text(screen.findViewById(R.id.tv_handling_fee)));
        click(screen.findViewById(R.id.tv_determine));
        await("sold", () -> "出售成功".equals(toast()));
        // After the sale the screen starts the robot list.
        assertEquals(MyRobotActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The fee leaves 100 − 15 = 85 on the balance.
        assertEquals(85, me.balance, 0);
        // The sale shows as the first row of list 0, with status 0.
        assertEquals(0, api().getOrderList(1, 20, 0).blockingFirst().get(0).getStatus());
        // the same robot cannot go on sale twice
        click(screen.findViewById(R.id.tv_determine));
        await("refused", () -> "机器人已在出售中".equals(toast()));
    }

    /** J10 and J11: the robots a robot brought into its group, and theirs. */
    @Test
    public void invitationRecordsAtTwoLevels() throws Exception {
        StubState.User me = user(0, "");
        StubState.Robot head = robot(me, "头");
        StubState.Robot first = robot(user(0, ""), "一级");
        StubState.Robot second = robot(user(0, ""), "二级");
        // The two later user() calls logged in other accounts, so this one returns to the head's
        // owner.
        as(me);
        synchronized (state()) {
            // Locked like PanicTesting's own writes. first joins invited by head, and second joins
            // invited by first, which builds the two levels.
            StubState.Group group = state().addGroup(1, head, "团", "", "");
            state().joinGroup(first, group, head.id);
            state().joinGroup(second, group, first.id);
        }
        FirstLevelRobotActivity screen = Robolectric.buildActivity(FirstLevelRobotActivity.class,
                new Intent().putExtra("robotId", head.id)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rcv);
        // Waits for the row to be bound as well as counted, so its views can be read.
        await("invited", () -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_invite_number) != null);
        // Only first counts as the head's invitation. second belongs to the next level.
        assertEquals("我的邀请(1)", text(bar(screen)));
        assertEquals("共邀请：1", text(rows.getChildAt(0).findViewById(R.id.tv_invite_number)));
        // Tapping the row opens the next level with first's id.
        rows.getChildAt(0).findViewById(R.id.rl_first_level).performClick();
        Intent next = nextStarted();
        assertEquals(first.id, next.getIntExtra("robotId", 0));

        SecondLevelRobotActivity level2 = Robolectric.buildActivity(SecondLevelRobotActivity.class, next).setup().get();
        RecyclerView rows2 = level2.findViewById(R.id.rcv);
        await("invited by the first", () -> rows2.getChildCount() == 1 && rows2.getChildAt(0).findViewById(R.id.tv_robot_nickname) != null);
        // The second level's title is the inviting robot's nickname with its own count.
        assertEquals("一级(1)", text(bar(level2)));
        assertEquals("二级", text(rows2.getChildAt(0).findViewById(R.id.tv_robot_nickname)));
    }

    /** J12: the rule screen opens by its route with the robot. */
    @Test
    public void ruleScreenOpensByItsRoute() throws Exception {
        // 42 is any id. navigation() with the application context goes through ARouter, whose
        // interceptors run on another thread, so started() polls for the screen.
        ARouter.getInstance().build("/paincbuy/TeamAndCommunityRule").withInt("robotId", 42).navigation(RuntimeEnvironment.getApplication());
        Intent rule = started(TeamAndCommunityRuleActivity.class);
        assertEquals(42, rule.getIntExtra("robotId", 0));
    }
}
