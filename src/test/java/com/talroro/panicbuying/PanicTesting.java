package com.talroro.panicbuying;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dordavio.library_base.R;
import com.dordavio.library_base.http.RetrofitClient;
import com.dordavio.library_base.utils.ClickUtils;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.PaincBuyingBean;
import com.teldebex.stubserver.StubState;
import com.teldebex.testing.StubApi;
import com.teldebex.testing.Wait;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Accounts, robots and waits for the snap-up tab's tests. */
final class PanicTesting {
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private PanicTesting() {
    }

    static StubState state() {
        return StubApi.server().state;
    }

    static PaincBuyingService api() {
        return RetrofitClient.getInstance().getRetrofit().create(PaincBuyingService.class);
    }

    /** A logged-in account with a balance and a pay password ("" for none). */
    static StubState.User user(double balance, String payPassword) {
        StubState.User user = StubApi.loggedIn(String.format("139%08d", MOBILES.incrementAndGet()), "pw");
        synchronized (state()) {
            user.balance = balance;
            user.payPassword = payPassword;
        }
        return user;
    }

    /** Makes the app call the server as this account. */
    static void as(StubState.User user) {
        String token;
        synchronized (state()) {
            token = state().login(user);
        }
        SPLocalUtils.getInstance().put("accessToken", token);
        SPLocalUtils.getInstance().put("uid", user.id);
    }

    static StubState.User operator() {
        return state().userByMobile("10000000000");
    }

    static StubState.Robot robot(StubState.User owner, String nickname) {
        synchronized (state()) {
            StubState.Robot robot = new StubState.Robot();
            robot.id = state().nextId();
            robot.ownerId = owner.id;
            robot.nickname = nickname;
            state().robots.add(robot);
            return robot;
        }
    }

    /** The id of the seed's open round. */
    static int openRound() {
        for (PaincBuyingBean round : api().getPaincBuyingList("1", "10").blockingFirst()) {
            if (round.getStatus() == 1) {
                return round.getId();
            }
        }
        throw new AssertionError("no open round");
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of the latest toast, plain or in the app's toast layout. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            return text(toast.getView().findViewById(R.id.tv_toast));
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps a view as a user does, a while after the last tap. ButterKnife's click listeners ignore
     * a tap until the main looper has run the re-enabling posted at the previous one (a new test's
     * looper never runs it), and ClickUtils ignores taps less than a second apart.
     */
    static void click(View view) throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Wait.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The next screen started of the class, skipping others started before it; null when none
     * comes within a few seconds (a route's interceptors run on another thread).
     */
    static Intent started(Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Picks a picture in the album the screen opened by tapping the view. */
    static void pickPicture(android.app.Activity screen, View picker, String name) throws Exception {
        click(picker);
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(album.intent, android.app.Activity.RESULT_OK, albumResult(picture(name)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a toast with the text was shown. */
    static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && text.equals(text(toast.getView().findViewById(R.id.tv_toast)))) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** A small picture file, as the album hands back. */
    static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The album's answer carrying one picture. */
    static Intent albumResult(String path) {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(path);
        return new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths);
    }
}
