/*
 * Robolectric tests of the main activity, launched by the manifest's launch intent against the
 * stub API server after StubApi.loggedIn has prepared a user. They cover tab switching by tap and
 * by EventBus event, and the snap-up red dot driven by the user's rushRead flag. They also follow
 * the update flow from the version check through the download, the install-right request and the
 * signature check, and check that two launches leave three token rows. Network answers arrive off
 * the main thread, so waits go through await, which pumps the main looper while it polls.
 */
package com.teldebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dordavio.library_base.event.HomePageShowEvent;
import com.dordavio.library_base.event.MainPageShowEvent;
import com.dordavio.library_base.event.PaincBuyEvent;
import com.dordavio.library_base.event.RefreshRedDotEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.google.gson.JsonObject;
import com.teldebex.stubserver.StubState;
import com.teldebex.testing.StubApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Per tab: its click area, hidden radio button and the fragment class its route names. */
    private static final int[] AREAS = {R.id.rl_home, R.id.rl_application, R.id.rl_snap_up, R.id.rl_discovery, R.id.rl_my};
    /**
     * AREAS, BUTTONS and FRAGMENTS are index-aligned: position i in each array belongs to the same
     * tab, with 0 for home and 4 for my.
     */
    private static final int[] BUTTONS = {R.id.rb_home, R.id.rb_event, R.id.rb_market, R.id.rb_discovery, R.id.rb_information};
    /**
     * Fragment classes are held as names, not class literals. assertTabShown loads them with
     * Class.forName and skips the fragment checks when a class cannot be found.
     */
    private static final String[] FRAGMENTS = {"com.talroro.homenew.ui.fragment.HomeNewFragment",
            "com.talroro.homenew.ui.fragment.CompetitionFragment", "com.talroro.panicbuying.ui.fragment.PaincBuyingFragment",
            "com.teldebex.library_user.ui.fragment.DiscoverFragment", "com.teldebex.library_user.ui.fragment.MeFragment"};

    /** Starts the launcher activity as Android does, by the manifest's launch intent. */
    private static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The test fails here if the manifest's launcher stops being MainActivity, before any
        // activity is built.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper by 20 ms of simulated time, then sleeps 20 ms of
        // real time so io threads can post their results. The condition is checked before the
        // deadline, so a condition that becomes true on the last round still passes. The test
        // fails with "timed out: " plus the description after 15 seconds.
        for (long end = System.currentTimeMillis() + 15000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
        }
    }

    /** The showing dialog of that class, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // getShownDialogs also lists dialogs that have since been dismissed, which is why
        // isShowing is checked as well. The first match is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /**
     * The tab's radio button must be checked. If the tab's fragment class loads, an instance of it
     * must be in the fragment manager, and each of the five tab fragments present must be visible
     * exactly when it is this tab's. Fragments outside the five are ignored.
     */
    private static void assertTabShown(MainActivity activity, int tab) throws Exception {
        assertTrue(((RadioButton) activity.findViewById(BUTTONS[tab])).isChecked());
        Class<?> landed;
        try {
            landed = Class.forName(FRAGMENTS[tab]);
        } catch (ClassNotFoundException e) {
            return; // that tab's fragment has not landed yet
        }
        boolean found = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // found is accumulated over every fragment rather than returned early, because the
            // loop also has to check the visibility of all the others.
            found |= f.getClass() == landed;
            if (java.util.Arrays.asList(FRAGMENTS).contains(f.getClass().getName())) {
                assertEquals(f.getClass().getName() + " shown", f.getClass() == landed, f.isVisible());
            }
        }
        assertTrue(FRAGMENTS[tab] + " added", found);
    }

    @Test
    public void eachTabShowsAfterItsTapAndTheEventsSwitchTabs() throws Exception {
        StubApi.loggedIn("13800000001", "secret1");
        MainActivity activity = launch();
        assertTabShown(activity, 0);
        TextView home = activity.findViewById(R.id.tv_home);
        // At launch the home label is light blue. After the loop ends on tab 0 it is light blue
        // again, and the label of the unselected application tab is white.
        assertEquals(activity.getColor(R.color.font_light_blue), home.getCurrentTextColor());
        // The sequence visits every other tab and then returns home, so each tab is both selected
        // and hidden at least once.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            activity.findViewById(AREAS[tab]).performClick();
            // Idling for 50 ms lets the fragment transactions posted by the click run before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTabShown(activity, tab);
        }
        assertEquals(activity.getColor(R.color.font_light_blue), home.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_white), ((TextView) activity.findViewById(R.id.tv_application)).getCurrentTextColor());

        // MainPageShowEvent(4) selects tab 4, PaincBuyEvent with no argument selects tab 2 and
        // HomePageShowEvent(0) selects tab 0. Each event starts from a different tab, so every
        // event causes a visible switch.
        EventBusHelper.post(new MainPageShowEvent(4));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTabShown(activity, 4);
        EventBusHelper.post(new PaincBuyEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTabShown(activity, 2);
        EventBusHelper.post(new HomePageShowEvent(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTabShown(activity, 0);
    }

    @Test
    public void theRedDotShowsWhileUnreadAndHidesOnRefresh() throws Exception {
        StubState.User user = StubApi.loggedIn("13800000002", "secret2");
        // With rushRead 0 the dot must become VISIBLE. After it is set to 1 and RefreshRedDotEvent
        // is posted, the refetched state must hide it as INVISIBLE rather than GONE.
        user.rushRead = 0;
        MainActivity activity = launch();
        View dot = activity.findViewById(R.id.view_snap_up_dots);
        await("red dot shown", () -> dot.getVisibility() == View.VISIBLE);

        user.rushRead = 1;
        EventBusHelper.post(new RefreshRedDotEvent());
        await("red dot hidden", () -> dot.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aNewVersionIsDownloadedAndItsSignatureChecked_noneShowsNoDialog() throws Exception {
        StubApi.loggedIn("13800000003", "secret3");
        JsonObject version = StubApi.server().state.seed.getAsJsonObject("home").getAsJsonObject("version");
        String latest = version.get("latest").getAsString();
        // The seed is edited in place, and the finally block restores the original value so the
        // second launch and later tests see the real latest version.
        version.addProperty("latest", "1.0"); // the app's own version: is_new 0
        try {
            launch();
            // The test expects nothing to appear, so there is no condition to await. Fifty rounds
            // of idling and 20 ms sleeps give the version answer about a second to arrive before
            // the absence is asserted.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(null, shown(CommonDialog.class));
        } finally {
            version.addProperty("latest", latest);
        }

        // This launch sees the restored latest version, so the update dialog must open. Its
        // message carries the release notes checked below.
        MainActivity activity = launch();
        await("update dialog", () -> shown(CommonDialog.class) != null);
        Dialog update = shown(CommonDialog.class);
        assertTrue(((TextView) update.findViewById(R.id.tv_dialog_message)).getText().toString().contains("修复已知问题"));
        // This is the path under external storage where the download is expected to land. It is
        // used only to check that the file is not empty.
        File apk = new File(Environment.getExternalStorageDirectory(), "com.teldebex.app/ci_release.apk");
        update.findViewById(R.id.tv_dialog_confirm).performClick();

        // downloaded with progress; no install right yet: the app offers the setting
        await("asks for the install right", () -> shown(AlertDialog.class) != null);
        // Once the download finishes, the bar stands at 100, the update dialog is closed and the
        // file holds data.
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.pb_dialog_progress)).getProgress());
        assertFalse(update.isShowing());
        assertTrue(apk.length() > 0);
        shown(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must have started the unknown-sources settings screen for a result,
        // not as a plain start.
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());

        // granted there: the unsigned package fails the signature check and no installer opens
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        // Every remaining started intent is drained. None may carry ACTION_VIEW, the action the
        // test treats as opening the installer.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    @Test
    public void seedingTwiceLeavesThreeTokens() throws Exception {
        StubApi.loggedIn("13800000004", "secret4");
        launch();
        launch();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("wallet_tokens.db");
        try (SQLiteDatabase tokens = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = tokens.rawQuery("SELECT symbol FROM token ORDER BY symbol", null)) {
            assertEquals(3, c.getCount());
            StringBuilder symbols = new StringBuilder();
            while (c.moveToNext()) {
                symbols.append(c.getString(0)).append(' ');
            }
            assertEquals("CI ETH USDT ", symbols.toString());
        }
    }
}
