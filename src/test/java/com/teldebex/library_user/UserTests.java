package com.teldebex.library_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.huantansheng.easyphotos.AlbumActivity;

import org.robolectric.RuntimeEnvironment;

import com.teldebex.stubserver.StubState;
import com.teldebex.testing.StubApi;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What the user centre's tests share: waiting for the stub server's answers, toasts, started screens. */
public final class UserTests {
    private UserTests() {
    }

    public static StubState state() {
        return StubApi.server().state;
    }

    /** Runs the main looper until the condition holds (network answers arrive on io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** The next screen started, waiting for it. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /** A logged-in account whose profile the app has cached, as after login. */
    public static StubState.User loggedIn(String mobile) {
        StubState.User user = StubApi.loggedIn(mobile, "secret");
        SPLocalUtils.getInstance().put("user_info", "{\"id\":" + user.id + ",\"username\":\"" + mobile + "\"}");
        return user;
    }

    /** A tab's fragment, found by its route as MainActivity finds it, shown in a screen. */
    public static FragmentActivity showFragment(String path) {
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Answers the album the screen opened with a picture file. */
    public static String pickPhoto(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        return file.getPath();
    }

    /** Row i of a list on the screen, laid out as a phone would (null while there is none). */
    public static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(i);
    }

    /** Whether row i of the list shows the text in its view textId. */
    public static boolean rowShows(View root, int listId, int i, int textId, String text) {
        View row = row(root, listId, i);
        return row != null && row.findViewById(textId) != null && text.equals(text(row, textId));
    }

    /** The text of the latest toast in the app's own layout. */
    public static String customToast() {
        return text(ShadowToast.getLatestToast().getView(), com.dordavio.library_base.R.id.tv_toast);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
