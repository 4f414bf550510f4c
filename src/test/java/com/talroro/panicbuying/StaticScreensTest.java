/*
 * Robolectric tests that open five screens directly, or through an ARouter route, and check the
 * behaviour each one has on its own. The checks are closing from a button, surviving setup,
 * showing fixed figures, opening the booking dialog and rejecting a captcha slide. The text,
 * click, started and toast helpers come from the static import of PanicTesting.
 */
package com.talroro.panicbuying;

import static com.talroro.panicbuying.PanicTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.widget.SwipeCaptchaView;
import com.dordavio.library_base.widget.dialog.BookingRobotDialog;
import com.talroro.panicbuying.ui.activity.CommunityRejectActivity;
import com.talroro.panicbuying.ui.activity.ComplaintStatusActivity;
import com.talroro.panicbuying.ui.activity.PanicBuyingNewActivity;
import com.talroro.panicbuying.ui.activity.PendingPaymentActivity;
import com.talroro.panicbuying.ui.activity.PendingReviewActivity;
import com.talroro.panicbuying.ui.activity.SVGAActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J4, J15, J16, J25 and J26: the screens nothing in the app opens, opened as their code expects. */
@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    @Test
    public void noticesCloseFromTheirButtons() throws Exception {
        PendingReviewActivity review = Robolectric.buildActivity(PendingReviewActivity.class).setup().get();
        review.findViewById(R.id.tv_back).performClick();
        assertTrue(review.isFinishing());

        // The route is navigated with the application as context. The intent it starts is captured
        // and then used to build the activity, so the screen receives whatever extras the route
        // put into it.
        ARouter.getInstance().build("/paincbuy/CommunityReject").navigation(RuntimeEnvironment.getApplication());
        android.content.Intent rejected = started(CommunityRejectActivity.class);
        assertTrue(rejected != null);
        CommunityRejectActivity reject = Robolectric.buildActivity(CommunityRejectActivity.class, rejected).setup().get();
        reject.findViewById(R.id.tv_go_edit).performClick();
        assertTrue(reject.isFinishing());

        // These two screens have no close button to press. The only requirement is that setup does
        // not finish them.
        assertTrue(!Robolectric.buildActivity(ComplaintStatusActivity.class).setup().get().isFinishing());
        assertTrue(!Robolectric.buildActivity(PendingPaymentActivity.class).setup().get().isFinishing());
    }

    @Test
    public void newDesignShowsItsFixedRoundAndBooking() throws Exception {
        PanicBuyingNewActivity screen = Robolectric.buildActivity(PanicBuyingNewActivity.class).setup().get();
        // Both figures are fixed in the screen's own code, so they are compared as literal strings
        // without any server being involved.
        assertEquals("抢购人数：110人", text(screen.findViewById(R.id.tv_panicbuying_number)));
        assertEquals("40%", text(screen.findViewById(R.id.tv_completed)));
        click(screen.findViewById(R.id.iv_status));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BookingRobotDialog);
    }

    @Test
    public void captchaMatchesOnlyAtItsGap() throws Exception {
        SVGAActivity screen = Robolectric.buildActivity(SVGAActivity.class).setup().get();
        SwipeCaptchaView captcha = screen.findViewById(R.id.swipeCaptchaView);
        SeekBar bar = screen.findViewById(R.id.dragBar);
        // Progress is moved away from zero first; otherwise the reset done by the change button
        // could not be observed.
        bar.setProgress(30);
        screen.findViewById(R.id.btnChange).performClick();
        assertEquals(0, bar.getProgress());
        // A swipe value of 0 leaves the piece at the start of the track. The test expects that
        // position not to match the gap, so matching ends in the failure toast.
        captcha.setCurrentSwipeValue(0);
        captcha.matchCaptcha();
        assertEquals("验证失败", toast());
    }
}
