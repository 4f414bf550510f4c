/*
 * Robolectric tests for paying the pledge of a new community. payScreen writes a user_info record
 * with the pay-password flag, opens PayActivity through its router path and waits for the 500CI
 * pledge and the balance. Paying from the balance needs the password and enough balance; a missing
 * pay password or a picture that fails to upload stops it. The wallet way skips the balance and
 * submits a payment code and an album picture as a voucher, which leaves the group pending review.
 * groupOf reads results back from the shared stub state under its lock.
 */
package com.talroro.panicbuying;

import static com.talroro.panicbuying.PanicTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.talroro.panicbuying.ui.activity.PayActivity;
import com.talroro.panicbuying.ui.activity.PendingReviewActivity;
import com.talroro.panicbuying.ui.activity.UploadCertificateActivity;
import com.talroro.panicbuying.ui.activity.WalletPayActivity;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J13 and J14: the pledge of a new community, paid from the balance or by a transfer's voucher. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPayTest {

    /** The pay screen as homenew's create screen opens it, for a user with or without a pay password. */
    private static PayActivity payScreen(StubState.Robot robot, int isPayPassword) throws Exception {
        // The pay screen reads is_pay_password from this stored record, and a value of 0 makes it
        // refuse to pay.
        SPLocalUtils.getInstance().put("user_info", "{\"is_pay_password\":" + isPayPassword + "}");
        ARouter.getInstance().build("/paincbuy/Pay")
                .withString("robot_id", robot.id + "").withString("nickname", "新社区")
                .withString("avatar_path", picture("avatar.png")).withString("introduction", "简介")
                .withString("credentials", "").withString("qualification", "").withBoolean("isOfficial", false)
                .navigation(RuntimeEnvironment.getApplication());
        // The router starts the screen through the application, so the queued intent is fetched
        // and then started by hand.
        Intent pay = started(PayActivity.class);
        assertNotNull(pay);
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // Both values load from the server; the balance only has to end in CI, since its number
        // differs per user.
        await("balance and pledge", () -> text(screen.findViewById(R.id.tv_pledge_number)).equals("500CI")
                && text(screen.findViewById(R.id.tv_available_balance_number)).endsWith("CI"));
        return screen;
    }

    private static StubState.Group groupOf(StubState.Robot robot) {
        synchronized (state()) {
            return state().groupById(robot.groupId);
        }
    }

    @Test
    public void pledgeIsPaidFromTheBalance() throws Exception {
        // The user has 600 in balance and the pay password 123456.
        StubState.User me = user(600, "123456");
        StubState.Robot robot = robot(me, "社长");
        PayActivity screen = payScreen(robot, 1);
        // The balance is shown with two decimals.
        assertEquals("600.00CI", text(screen.findViewById(R.id.tv_available_balance_number)));
        click(screen.findViewById(R.id.tv_determine));
        // Confirming with an empty password field gives this toast.
        assertEquals("请输入密码", toast());
        ((EditText) screen.findViewById(R.id.et_pay_password)).setText("123456");
        click(screen.findViewById(R.id.tv_determine));
        await("community", () -> toasted("创建社区成功！"));
        StubState.Group group = groupOf(robot);
        assertEquals("新社区", group.nickname);
        assertEquals(1, group.status);
        // The pledge is taken from the balance: 600 − 500 = 100.
        assertEquals(100, me.balance, 0);
    }

    @Test
    public void lowBalanceAndNoPayPasswordStopThePayment() throws Exception {
        // A balance of 100 is below the 500 pledge, so confirming shows the low-balance dialog.
        StubState.User poor = user(100, "123456");
        PayActivity screen = payScreen(robot(poor, "穷"), 1);
        ((EditText) screen.findViewById(R.id.et_pay_password)).setText("123456");
        click(screen.findViewById(R.id.tv_determine));
        assertEquals("你的余额已不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        StubState.User unset = user(600, "");
        // The flag is 0 and the stored pay password is empty, so the typed password is not used
        // and the no-password dialog shows.
        PayActivity second = payScreen(robot(unset, "无密码"), 0);
        ((EditText) second.findViewById(R.id.et_pay_password)).setText("123456");
        click(second.findViewById(R.id.tv_determine));
        assertEquals("你还没有设置支付密码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(600, unset.balance, 0);

        // a picture that cannot be uploaded is told
        StubState.Robot lost = robot(user(600, "123456"), "丢图");
        PayActivity third = payScreen(lost, 1);
        // The avatar path from picture() points at this file in the cache directory. Deleting it
        // makes the avatar upload fail after the screen has loaded.
        new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png").delete();
        ((EditText) third.findViewById(R.id.et_pay_password)).setText("123456");
        click(third.findViewById(R.id.tv_determine));
        await("failed upload", () -> toasted("图片上传失败"));
        // A failed upload creates no group for the robot.
        assertNull(groupOf(lost));
    }

    @Test
    public void walletWayUploadsTheVoucherForReview() throws Exception {
        // A balance of 0 does not block the wallet way.
        StubState.User me = user(0, "");
        StubState.Robot robot = robot(me, "转账");
        PayActivity screen = payScreen(robot, 1);
        click(screen.findViewById(R.id.tv_wallet));
        WalletPayActivity wallet = Robolectric.buildActivity(WalletPayActivity.class, started(WalletPayActivity.class)).setup().get();
        assertEquals("500CI", text(wallet.findViewById(R.id.tv_pledge_number)));
        click(wallet.findViewById(R.id.tv_next));
        UploadCertificateActivity upload = Robolectric.buildActivity(UploadCertificateActivity.class,
                started(UploadCertificateActivity.class)).setup().get();
        click(upload.findViewById(R.id.tv_commit));
        // The payment code is checked first, then the voucher.
        assertEquals("请输入支付编码", toast());
        ((EditText) upload.findViewById(R.id.et_pay_id)).setText("TX123");
        click(upload.findViewById(R.id.tv_commit));
        assertEquals("请上传凭证", toast());
        // a camera photo that the gallery does not keep gives no voucher
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(upload.findViewById(R.id.iv_certificate));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_phone));
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        // The camera returns only a bitmap in the "data" extra, and the screen takes no voucher
        // from it.
        shadowOf(upload).receiveResult(camera.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));
        // Clearing earlier toasts means the next assertion can only pass on a toast raised by this
        // click.
        org.robolectric.shadows.ShadowToast.reset();
        click(upload.findViewById(R.id.tv_commit));
        assertEquals("请上传凭证", toast());
        click(upload.findViewById(R.id.iv_certificate));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(upload).getNextStartedActivityForResult();
        // A picture chosen from the album is accepted as the voucher.
        shadowOf(upload).receiveResult(album.intent, android.app.Activity.RESULT_OK, albumResult(picture("voucher.png")));
        click(upload.findViewById(R.id.tv_commit));
        await("community", () -> groupOf(robot) != null);
        StubState.Group group = groupOf(robot);
        // Status 0 keeps the group pending review, unlike the status 1 of a balance payment.
        assertEquals(0, group.status);
        assertEquals("TX123", group.payId);
        assertNotNull(started(PendingReviewActivity.class));
    }

    /**
     * Forwards to Robolectric's Shadows.shadowOf for an AlertDialog, so the tests can read the
     * dialog's message.
     */
    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(android.app.AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }

    /**
     * Forwards to Robolectric's Shadows.shadowOf for an activity, giving the tests its
     * started-for-result intents and receiveResult.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(android.app.Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
