/*
 * Robolectric tests for the two main-screen tabs this package registers with ARouter. open()
 * resolves a path to its Fragment and attaches it to a bare AppCompatActivity. The tests then
 * drive the views with measure, layout and clicks. The home tab tests cover the paged group list,
 * the chip row that swaps the list for a pool of balls and back, and the plus menu's three
 * entries. The last test checks the application tab's PK button.
 */
package com.talroro.homenew.ui.fragment;

import static com.talroro.homenew.HomeNewTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.base.CaptureActivity;
import com.talroro.homenew.ui.activity.MyReceiptCodeActivity;
import com.talroro.homenew.ui.activity.SelectWatchRobotsActivity;
import com.talroro.homenew.R;
import com.talroro.homenew.ui.view.PoolBallView;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two tabs of the main screen that this package gives, opened by their paths as MainActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * ARouter's navigation() returns the Fragment instance for a fragment route. commitNow
     * attaches it at once so getView() is non-null, and idle() runs the work its start posts.
     */
    private Fragment open(String path) {
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void homeTabListsGroupsAndCategoryShowsBalls() {
        StubState.User me = login();
        group(1, robot(me, "r1"), "TeamA");
        group(2, robot(otherUser(), "r2"), "CommunityB");
        Fragment home = open("/home_new/HomeNew");
        RecyclerView list = home.getView().findViewById(R.id.recycle_view);
        // At least two rows are awaited because both groups are listed, whoever owns them.
        await(() -> list.getAdapter().getItemCount() >= 2);

        // the chip "我的" (index 1): the user's own groups become balls in the pool
        RecyclerView chips = home.getView().findViewById(R.id.rlv);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 200);
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        PoolBallView pool = home.getView().findViewById(R.id.pool_ball);
        // Only TeamA belongs to the signed-in user, so the pool holds exactly one ball.
        await(() -> pool.getChildCount() == 1);
        // The list's refresh layout is hidden while the pool is shown.
        assertEquals(View.GONE, home.getView().findViewById(R.id.refresh_layout).getVisibility());
        assertEquals("TeamA", text(pool.getChildAt(0).findViewById(R.id.tv_name)));
    }

    @Test
    public void listTabTappedAgainStartsFromTheFirstPage() {
        StubState.User me = login();
        for (int i = 0; i < 21; i++) {
            // Each of the 21 groups has its own robot owned by the user, so all 21 count as the
            // user's groups.
            group(2, robot(me, "r" + i), "G" + i);
        }
        Fragment home = open("/home_new/HomeNew");
        RecyclerView list = home.getView().findViewById(R.id.recycle_view);
        // The first page holds 20 rows, one fewer than the groups created.
        await(() -> list.getAdapter().getItemCount() == 20);
        // The total is read from the stub state instead of being written as 21, so it covers every
        // group the state holds.
        int all = state().groups.size();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        // Scrolling far past the end triggers the next page, after which the list holds every
        // group.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == all);

        RecyclerView chips = home.getView().findViewById(R.id.rlv);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 200);
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        PoolBallView pool = home.getView().findViewById(R.id.pool_ball);
        await(() -> pool.getChildCount() == 21);
        // Tapping chip 0 reloads the list from its first page, so it goes back to 20 rows rather
        // than keeping all of them.
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void plusMenuOpensTheRobotPickerTheReceiptCodeAndTheScanner() {
        login();
        HomeNewFragment home = (HomeNewFragment) open("/home_new/HomeNew");
        // The menu is opened again before each of the three choices.
        home.titleBar.getRightViewImg().performClick();
        home.ll_create_community.performClick();
        Intent pick = nextStarted();
        assertEquals(SelectWatchRobotsActivity.class.getName(), pick.getComponent().getClassName());
        // The robot picker is told what it is picking for through the "thing" extra.
        assertEquals("createGroup", pick.getStringExtra("thing"));
        home.titleBar.getRightViewImg().performClick();
        home.ll_collection_code.performClick();
        assertEquals(MyReceiptCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.titleBar.getRightViewImg().performClick();
        home.ll_scanning.performClick();
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner screen stays open after starting.
        assertFalse(start(CaptureActivity.class, scan).isFinishing());
    }

    @Test
    public void applicationTabAnnouncesPk() {
        login();
        Fragment tab = open("/home_new/Competition");
        tab.getView().findViewById(R.id.iv_pk).performClick();
        assertEquals("即将发布", toast());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ll_change_network).getVisibility());
        // The "/home_new/Competition" path resolves to a CompetitionFragment.
        assertTrue(tab instanceof CompetitionFragment);
    }
}
