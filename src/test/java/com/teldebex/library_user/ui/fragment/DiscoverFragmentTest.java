/*
 * Shows the Discover tab in a host screen and checks its robot counters and the web pages its
 * tiles open. Three robots of types 1, 2 and 2 are seeded for me; the tab must show 2 in tv_ci_num
 * and 1 in tv_ai_num. webUrl clicks a tile, asserts that BaseWebActivity was started and returns
 * its web_url extra for comparison.
 */
package com.teldebex.library_user.ui.fragment;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dordavio.library_base.base.BaseWebActivity;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.library_user.R;
import com.teldebex.library_user.ui.activity.MessageActivity;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    private static String webUrl(View root, int id) {
        click(root, id);
        Intent intent = started();
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("web_url");
    }

    @Test
    public void showsTheCountersAndOpensTheTilesAndMessages() {
        StubState.User me = loggedIn("13400000001");
        synchronized (state()) {
            for (int type : new int[]{1, 2, 2}) {
                StubState.Robot robot = new StubState.Robot();
                robot.id = state().nextId();
                robot.ownerId = me.id;
                robot.type = type;
                state().robots.add(robot);
            }
        }
        View root = root(showFragment("/user/Discover"));
        waitFor(() -> text(root, R.id.tv_ci_num).equals("2/个") && text(root, R.id.tv_ai_num).equals("1/个"));
        // The total is checked once the counters have loaded, without a wait of its own.
        assertEquals("21000000.00/CI", text(root, R.id.tv_total_num));

        String token = SPLocalUtils.getInstance().getString("accessToken");
        // Each URL carries the token stored by loggedIn; the shop link also adds the username,
        // which here is the mobile number.
        assertEquals("https://log.app.example/?Authorization=" + token, webUrl(root, R.id.fly_market));
        assertEquals("https://shop.app.example?user_token=" + token + "&username=13400000001", webUrl(root, R.id.tv_shop));
        assertEquals("https://app.example?Authorization=" + token, webUrl(root, R.id.tv_luck_draw));
        click(root, R.id.tv_message);
        assertStarted(MessageActivity.class);
    }
}
