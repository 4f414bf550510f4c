/*
 * Hosts HomeFragment and ContainerFragment in a bare AppCompatActivity and checks them against the
 * stub server. The home test waits for five bubbles and the starting figures, then claims the
 * bubble showing 2. It checks that the U score rises while power stays at 0. The container test
 * buys one container through a direct HTTP call with the stored access token, then checks the
 * fragment lists it, survives a failed refresh and opens its detail.
 */
package com.teldebex.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.teldebex.testing.Wait.pullToRefresh;
import static com.teldebex.testing.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.app.R;
import com.teldebex.app.ui.activity.ContainerDetailActivity;
import com.teldebex.testing.StubApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;


import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** HomeFragment and ContainerFragment, shown by a host activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndContainerFragmentTest {

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found as soon as host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheFiguresAndClaimsABubbleOfItsKind() throws Exception {
        StubApi.loggedIn("13700000001", "pw");
        // Every media source reports a 100 ms duration and no preparation delay, so MediaPlayer
        // sources the fragment uses can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AppCompatActivity activity = host(new HomeFragment());
        ViewGroup bubbles = activity.findViewById(R.id.random_frame_layout);
        waitFor(() -> bubbles.getChildCount() == 5 && text(activity, R.id.digital_uranus).equals("0.00")
                && text(activity, R.id.tv_announcement).startsWith("欢迎使用        "));
        assertEquals("1000.00T", text(activity, R.id.tv_total_power));

        // The last bubble whose text is exactly "2" is kept. If none matches, the click below
        // throws.
        TextView scoreBubble = null;
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            if ("2".contentEquals(((TextView) bubbles.getChildAt(i)).getText())) {
                scoreBubble = (TextView) bubbles.getChildAt(i);
            }
        }
        scoreBubble.performClick();
        // A claimed bubble is removed, so 5 becomes 4, and the score label shows the claimed
        // amount.
        assertEquals(4, bubbles.getChildCount());
        assertEquals("+2", text(activity, R.id.tv_add_score));
        // the server counts the claim as U score, as the page shows it; power stays
        waitFor(() -> Float.parseFloat(text(activity, R.id.digital_uranus)) == 2f);
        // After the score arrives, the test waits a little longer so a late answer could still
        // change the power figure before it is asserted to stay 0.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, Float.parseFloat(text(activity, R.id.digital_power_value)), 0);
        assertEquals(2f, Float.parseFloat(text(activity, R.id.digital_uranus)), 0);
    }

    @Test
    public void myContainersListWhatWasBoughtAndOpenTheDetail() throws Exception {
        StubApi.loggedIn("13700000002", "pw");
        // The purchase goes straight to the payment endpoint with the logged-in user's token,
        // bypassing the UI, so the server records one container of product 2.
        Request pay = new Request.Builder().url(StubApi.server().baseUrl() + "api/v1/order/payment")
                .header("Authorization", "Bearer " + SPLocalUtils.getInstance().getString("accessToken"))
                .post(new FormBody.Builder().add("pro_id", "2").add("num", "1").add("uuid", "0xabc").build()).build();
        try (Response response = new OkHttpClient().newCall(pay).execute()) {
            assertTrue(response.body().string().contains("\"code\":200"));
        }
        AppCompatActivity activity = host(new ContainerFragment());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        StubApi.whileDown(() -> {
            pullToRefresh(refresh);
            waitFor(() -> !refresh.isRefreshing());
        });
        // measure(0, 0) passes UNSPECIFIED specs. The layout at 320 x 800 is what makes the list
        // bind its first row.
        list.measure(0, 0);
        list.layout(0, 0, 320, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerDetailActivity.class.getName(), next.getComponent().getClassName());

        ContainerDetailActivity detail = Robolectric.buildActivity(ContainerDetailActivity.class, next).setup().get();
        TextView number = detail.findViewById(R.id.tv_container_number);
        // The number arrives from the server, so the test waits for its prefix. The name and CPU
        // fields are then those of product 2.
        waitFor(() -> number.getText().toString().startsWith("容器编号：C-L-001-"));
        assertEquals("大容器", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("CPU：8核", ((TextView) detail.findViewById(R.id.tv_cpu_num)).getText().toString());
    }
}
