/*
 * Test helpers shared by the homenew tests. They create accounts, robots and groups directly in
 * the stub server's state, start activities under Robolectric, and wait for answers that arrive on
 * io threads by idling the main looper. robot, group, join and otherUser change the state while
 * holding its monitor, the same lock tests hold to keep server answers waiting. nextStarted
 * consumes each started intent, so each intent is seen once.
 */
package com.talroro.homenew;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.teldebex.stubserver.StubState;
import com.teldebex.testing.StubApi;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test support: accounts, robots and groups on the stub server, and waiting for the app's calls. */
public final class HomeNewTesting {
    /**
     * Counter shared by login and otherUser, so each new account gets a distinct mobile number
     * within a run.
     */
    private static int mobiles;

    private HomeNewTesting() {
    }

    public static StubState state() {
        return StubApi.server().state;
    }

    /** A new account, logged in on the app. */
    public static StubState.User login() {
        // The counter is zero-padded to four digits. The first call gives 13900000001, and a
        // following otherUser call gets the next number, 13700000002.
        return StubApi.loggedIn("1390000" + String.format("%04d", ++mobiles), "secret1");
    }

    public static StubState.User otherUser() {
        synchronized (state()) {
            return state().addUser("1370000" + String.format("%04d", ++mobiles), "secret1");
        }
    }

    public static StubState.Robot robot(StubState.User owner, String nickname) {
        synchronized (state()) {
            StubState.Robot robot = new StubState.Robot();
            robot.id = state().nextId();
            robot.ownerId = owner.id;
            robot.nickname = nickname;
            robot.mineDay = 1.5;
            state().robots.add(robot);
            return robot;
        }
    }

    public static StubState.Group group(int type, StubState.Robot master, String nickname) {
        synchronized (state()) {
            // The introduction is derived from the nickname, and the details tests expect to see
            // it prefilled.
            return state().addGroup(type, master, nickname, "", "intro of " + nickname);
        }
    }

    public static void join(StubState.Robot robot, StubState.Group group) {
        synchronized (state()) {
            state().joinGroup(robot, group, 0);
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume; idling then runs what it
        // posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on io threads). */
    public static void await(BooleanSupplier condition) {
        // Checks the condition after each idle and fails the test after fifteen seconds; sleeping
        // between rounds gives io threads time to answer.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text of the latest toast, plain or custom (tv_toast). */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        // A plain toast's text is used first; for a toast with a custom view the text is read from
        // its tv_toast, and null is returned when neither is found.
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        TextView tv = view == null ? null : view.findViewById(R.id.tv_toast);
        return tv == null ? null : tv.getText().toString();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        idle();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands out each started intent once, so a second call returns the following
        // one or null.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next screen started, waited for (ARouter starts screens after its interceptors, on its own thread). */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        // The intent from the successful poll is kept, because polling again would consume the
        // next one.
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
