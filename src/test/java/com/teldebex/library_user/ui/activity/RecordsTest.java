/*
 * Seeds credits and an invited friend into state for a fresh account, then follows two paths
 * through the records screens: balance detail to profit, and invite code to invite records to the
 * friend's page. Each list fills only when its response arrives, so rows are checked with rowShows
 * inside waitFor.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Balance history, income records, invite code and invite records. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void balanceHistoryAndIncomeOfEachKind() {
        StubState.User me = loggedIn("13200000001");
        synchronized (state()) {
            // The balance list puts the later -2 entry at row 0 and the +5 entry at row 1, each
            // shown with a sign and two decimals.
            state().credit(me, 5, 1, "今日算力收益");
            state().credit(me, -2, 2, "转出");
        }
        View root = root(Robolectric.buildActivity(BalanceDetailActivity.class).setup().get());
        waitFor(() -> rowShows(root, R.id.recycler_view, 1, R.id.tv_income, "+ 5.00"));
        assertEquals("- 2.00", text(row(root, R.id.recycler_view, 0), R.id.tv_income));
        click(root, R.id.tv_profit);
        assertStarted(ProfitActivity.class);

        View profit = root(Robolectric.buildActivity(ProfitActivity.class).setup().get());
        waitFor(() -> rowShows(profit, R.id.recycler_view, 0, R.id.tv_user_name, "今日算力收益"));
        // Only the first credit appears in the profit list; row 1 is null because no second row
        // exists.
        assertEquals(null, row(profit, R.id.recycler_view, 1));
    }

    @Test
    public void inviteCodeAndTheInvitedUsers() {
        StubState.User me = loggedIn("13200000002");
        StubState.User friend;
        synchronized (state()) {
            friend = state().addUser("13200000003", "x");
            // Setting inviterId links the friend to me, and the invite records list must then show
            // the friend.
            friend.inviterId = me.id;
            friend.nickname = "小红";
        }
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        View root = root(invite);
        waitFor(() -> text(root, R.id.tv_invite_code).equals(me.inviteCode));
        // Copy must put exactly the invite code into the first item of the primary clip.
        click(root, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(root, R.id.tv_invite_record);
        assertStarted(InviteRecordActivity.class);

        View records = root(Robolectric.buildActivity(InviteRecordActivity.class).setup().get());
        waitFor(() -> rowShows(records, R.id.recycler_view, 0, R.id.tv_name, "小红"));
        assertEquals("ID:" + friend.id, text(row(records, R.id.recycler_view, 0), R.id.tv_id));
        // Tapping the row must start a screen that carries the friend's id as user_id.
        row(records, R.id.recycler_view, 0).performClick();
        Intent theirs = started();
        assertEquals(friend.id, theirs.getIntExtra("user_id", 0));
    }
}
