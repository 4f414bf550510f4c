/*
 * Robolectric tests of the rounds tab and the snap-up screens against the stub's seed rounds. The
 * tab fragment comes from its ARouter route and is hosted in a bare AppCompatActivity. The tab's
 * rows are checked in the seed's order: ended, open, starting soon and later, while openRound
 * finds the round with status 1. The main looper's idleFor moves the clock forward, so countdowns
 * tick and delayed dialogs appear without real waiting.
 */
package com.talroro.panicbuying;

import static com.talroro.panicbuying.PanicTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talroro.panicbuying.ui.activity.MyRobotActivity;
import com.talroro.panicbuying.ui.activity.OrdersActivity;
import com.talroro.panicbuying.ui.activity.PanicBuyingActivity;
import com.talroro.panicbuying.ui.activity.SnapUpActivity;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RoundsTest {

    /** J1: the tab MainActivity opens by its route lists the seed's rounds, the price and the orders dot. */
    @Test
    public void snapUpTabListsRoundsAndOpensTheirScreens() throws Exception {
        // The rush leaves an unread snap-up, so the tab's orders dot shows.
        user(0, "");
        api().rush(openRound() + "", "1").blockingFirst();
        View root = snapUpTab();
        RecyclerView list = root.findViewById(R.id.rlv);
        // The adapter must hold four rounds and all four rows must be laid out before they are
        // read by position.
        await("rounds", () -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        await("price", () -> text(root.findViewById(R.id.tv_price)).equals("100.0USDT"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_snap_up_dots).getVisibility());

        View ended = list.getChildAt(0);
        assertEquals("第一轮", text(ended.findViewById(R.id.tv_round)));
        assertEquals("已结束", text(ended.findViewById(R.id.tv_status)));
        ended.findViewById(R.id.rl_item).performClick();
        // An ended round's row starts nothing.
        assertNull(nextStarted());

        View open = list.getChildAt(1);
        assertEquals("抢购中", text(open.findViewById(R.id.tv_status)));
        open.findViewById(R.id.rl_item).performClick();
        Intent snapUp = nextStarted();
        assertEquals(SnapUpActivity.class.getName(), snapUp.getComponent().getClassName());
        // The open row passes its round id as a string under the key rushId.
        assertEquals(openRound() + "", snapUp.getStringExtra("rushId"));
        // starting soon: a countdown in seconds; later: the start time
        assertTrue(text(list.getChildAt(2).findViewById(R.id.tv_status)).matches("00:[0-5]\\d:\\d\\d"));
        assertTrue(text(list.getChildAt(3).findViewById(R.id.tv_status)).matches("\\d{4}-.*"));

        click(root.findViewById(R.id.tv_my_robots));
        assertEquals(MyRobotActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root.findViewById(R.id.iv_orders));
        assertEquals(OrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A round starting soon counts on from where it was when its row is bound again, as a new page or a scroll rebinds rows. */
    @Test
    public void aCountdownRowBoundAgainCountsOn() throws Exception {
        user(0, "");
        RecyclerView list = snapUpTab().findViewById(R.id.rlv);
        await("rounds", () -> list.getChildCount() == 4);
        // Ten minutes on the looper clock make the third row's countdown tick down without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        int counted = seconds(text(list.getChildAt(2).findViewById(R.id.tv_status)));
        // notifyDataSetChanged rebinds every row, as a new page or a scroll would.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int rebound = seconds(text(list.getChildAt(2).findViewById(R.id.tv_status)));
        // The rebound value must stay within a second of the counted one. For example, 1150 then
        // 1149 passes, while a rebind that restarted from the round's start, such as 1150 then
        // 1750, fails. The check also requires counted to be below 1200.
        assertTrue(counted + " then " + rebound, counted < 1200 && Math.abs(counted - rebound) <= 1);
    }

    /** The snap-up tab's view, the fragment opened by its route as MainActivity opens it. */
    private static View snapUpTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // navigation() with no context returns the fragment instance the route names, as
        // MainActivity obtains it.
        Fragment tab = (Fragment) ARouter.getInstance().build("/paincBuying/PaincBuying").navigation();
        // commitNow adds the fragment synchronously, so its view exists when returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    /**
     * Parses hours, minutes and seconds: "00:19:05" gives 0 + 19·60 + 5 = 1145. Any other shape
     * throws.
     */
    private static int seconds(String clock) {
        String[] parts = clock.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    /** J2: quantity 1 to the limit, the snap-up with its success dialog, then the fail dialog once bought. */
    @Test
    public void snapUpBuysWithinTheLimit() throws Exception {
        StubState.User me = user(0, "");
        int round = openRound();
        SnapUpActivity screen = Robolectric.buildActivity(SnapUpActivity.class,
                new Intent().putExtra("rushId", round + "")).setup().get();
        // The round's limited total is 20 robots.
        await("round", () -> text(screen.findViewById(R.id.tv_snap_up_total_number)).equals("限量抢购20台"));
        // The screen's progress must match the remaining quantity the stub reports for the round.
        int left = api().getEvolve(round + "").blockingFirst().getRobots_rush_need_quantity();
        await("progress", () -> text(screen.findViewById(R.id.tv_snaup_number)).equals(left + ""));
        EditText number = screen.findViewById(R.id.et_number);
        // The quantity starts at 1, so minus is refused.
        click(screen.findViewById(R.id.tv_minus));
        assertEquals("抢购数量不能低于1", toast());
        click(screen.findViewById(R.id.tv_plus));
        click(screen.findViewById(R.id.tv_plus));
        assertEquals("3", text(number));
        click(screen.findViewById(R.id.tv_plus));
        // Three is the per-buyer limit, so a third plus is refused.
        assertEquals("已超过最大抢购数量3", toast());
        // Typed values are clamped: 9 becomes 3 and 0 becomes 1.
        number.setText("9");
        assertEquals("3", text(number));
        number.setText("0");
        assertEquals("1", text(number));
        number.setText("2");

        Button buy = screen.findViewById(R.id.bt_snap_up);
        click(buy);
        // The button is disabled from the tap until the answer, so a second tap cannot send twice.
        assertFalse(buy.isClickable());
        await("answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Two seconds pass so the delayed result dialog replaces whatever showed first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // A quantity of 2 makes two orders in the buyer's list 1.
        assertEquals(2, api().getOrderList(1, 20, 1).blockingFirst().size());
        await("bought", () -> text(buy).equals("已抢购"));
        assertFalse(buy.isClickable());
        click(success.findViewById(R.id.tv_go_pay));
        Intent orders = nextStarted();
        assertEquals(OrdersActivity.class.getName(), orders.getComponent().getClassName());
        // Go pay opens the orders hub at index 1, the pending tab.
        assertEquals(1, orders.getIntExtra("index", 0));

        // a second snap-up in the same round wins nothing
        click(buy);
        // Waits for a dialog other than the success one, that is, the fail dialog.
        await("answer", () -> ShadowDialog.getLatestDialog() != success);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        // rushRead stays 0 because nothing has opened the pending tab.
        assertEquals(0, me.rushRead);
        // the won snap-up, and it alone, left a rush-buy message for the buyer
        assertEquals(1, me.rushMessages.size());
        // The message names the round and the number won.
        assertEquals("您在第二轮成功抢到2台机器人，请尽快付款", me.rushMessages.get(0).get("msg"));
    }

    /** Leaving the screen right after the snap-up's answer shows no dialog over the closed screen. */
    @Test
    public void leavingAfterTheSnapUpShowsNoDialog() throws Exception {
        user(0, "");
        org.robolectric.android.controller.ActivityController<SnapUpActivity> controller = Robolectric.buildActivity(
                SnapUpActivity.class, new Intent().putExtra("rushId", openRound() + "")).setup();
        SnapUpActivity screen = controller.get();
        // The button shows its label once the round has loaded, and only then is the tap sent.
        await("round", () -> text(screen.findViewById(R.id.bt_snap_up)).equals("抢购"));
        click(screen.findViewById(R.id.bt_snap_up));
        await("answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The screen is finished and destroyed before the delayed dialog is due.
        screen.finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The latest dialog has no go-pay button, so the success dialog never appeared.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_pay));
    }

    /** A round not yet started shows its start time on a button that cannot be tapped. */
    @Test
    public void roundNotStartedWaitsForItsStart() throws Exception {
        user(0, "");
        // Index 3 is the seed's later round, the fourth row of the tab.
        int later = api().getPaincBuyingList("1", "10").blockingFirst().get(3).getId();
        SnapUpActivity screen = Robolectric.buildActivity(SnapUpActivity.class,
                new Intent().putExtra("rushId", later + "")).setup().get();
        Button buy = screen.findViewById(R.id.bt_snap_up);
        // Before the start, the button shows the start date and time in place of the buy label.
        await("round", () -> text(buy).matches("\\d{4}-\\d\\d-\\d\\d .*"));
        assertFalse(buy.isClickable());
        assertEquals("开抢", text(screen.findViewById(R.id.tv_snap_up)));
    }

    /** J3: the older join screen shows the round read by its int id and joins it. */
    @Test
    public void olderJoinScreenJoinsTheRound() throws Exception {
        user(0, "");
        int round = openRound();
        // This screen reads the round under rush_id as an int, unlike rushId as a string in
        // SnapUpActivity.
        PanicBuyingActivity screen = Robolectric.buildActivity(PanicBuyingActivity.class,
                new Intent().putExtra("rush_id", round)).setup().get();
        TextView count = screen.findViewById(R.id.tv_countdown);
        // The countdown view turns into the buy label once the round is open, and the same view is
        // the one tapped.
        await("round", () -> text(count).equals("抢购"));
        String before = text(screen.findViewById(R.id.tv_participate_number));
        click(count);
        await("joined", () -> "已参与抢购".equals(toast()));
        // Joining changes the participant count the screen shows.
        assertTrue(!before.equals(text(screen.findViewById(R.id.tv_participate_number))));
    }
}
