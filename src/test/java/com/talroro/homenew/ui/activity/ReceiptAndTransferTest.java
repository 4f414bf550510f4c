/*
 * Robolectric tests for receipt codes and robot transfer. The first test signs in with no pay way,
 * then again after adding one to the stub user, and checks the account shown. The second opens the
 * seller's receipt route for two types: one shows and copies an account, the other only a label.
 * The third searches for the receiving user and selects them. It then confirms through the pay
 * password dialog, first with a wrong password and then with the right one, and checks the robot's
 * owner in the stub state after each.
 */
package com.talroro.homenew.ui.activity;

import static com.talroro.homenew.HomeNewTesting.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talroro.homenew.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My receipt code, a seller's receipt account, and transferring a robot to another user. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptAndTransferTest {

    @Test
    public void myReceiptCodeShowsTheWalletAccountOrAsksToSetOneUp() {
        login();
        start(MyReceiptCodeActivity.class, intent(MyReceiptCodeActivity.class));
        // A user with no pay way gets this toast instead of a code.
        awaitToast("请先设置收款方式");

        // A second login gives a fresh stub user, and the pay way is added to it before the screen
        // asks the server.
        StubState.User me = login();
        StubState.PayWay way = new StubState.PayWay();
        way.type = 3;
        way.accountNumber = "0xABC123";
        me.payWays.add(way);
        MyReceiptCodeActivity screen = start(MyReceiptCodeActivity.class, intent(MyReceiptCodeActivity.class));
        // The screen shows the stored account number as it is.
        await(() -> "0xABC123".equals(text(screen, R.id.tv_private_key)));
    }

    @Test
    public void sellersReceiptAccountIsShownByTypeAndCopied() {
        login();
        // The screen is opened through its router path and extras. The empty cash_img leaves only
        // the type and account to show.
        ARouter.getInstance().build("/group/Receipt").withInt("type", 1).withString("account_number", "pay@example.com")
                .withString("cash_img", "").navigation();
        ReceiptActivity alipay = start(ReceiptActivity.class, awaitStarted());
        // Type 1 puts a fixed label before the account number in the same TextView.
        assertEquals("支付宝： pay@example.com", text(alipay, R.id.tv_private_key));
        alipay.findViewById(R.id.iv_copy).performClick();
        assertEquals("复制成功！", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the whole shown text, label included, not just the account
        // number.
        assertEquals("支付宝： pay@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Type 2 with no account shows only the label and hides the copy button.
        ReceiptActivity wechat = start(ReceiptActivity.class, intent(ReceiptActivity.class).putExtra("type", 2));
        assertEquals("微信支付", text(wechat, R.id.tv_private_key));
        assertEquals(View.GONE, wechat.findViewById(R.id.iv_copy).getVisibility());
    }

    @Test
    public void robotGoesToTheSearchedUserAfterThePayPassword() {
        StubState.User me = login();
        me.payPassword = "123456";
        StubState.Robot robot = robot(me, "gift");
        StubState.User friend = otherUser();
        friend.nickname = "friend";

        ARouter.getInstance().build("/group/TransferRobot").withInt("robotId", robot.id).navigation();
        TransferRobotSearchActivity screen = start(TransferRobotSearchActivity.class, awaitStarted());
        ((EditText) screen.findViewById(R.id.et_input)).setText("nobody-here");
        await(() -> screen.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.et_input)).setText(friend.mobile);
        await(() -> screen.findViewById(R.id.rl_have_data).getVisibility() == View.VISIBLE);
        assertEquals("friend", text(screen, R.id.tv_nickname));

        screen.findViewById(R.id.tv_confirm_transfer).performClick();
        // Confirming before the radio button is ticked is refused with this toast.
        assertEquals("请先选择转让用户！", toast());
        screen.findViewById(R.id.rb_is_selected).performClick();
        // Lets the selection's posted work run before the next confirm.
        idle();
        screen.findViewById(R.id.tv_confirm_transfer).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit_dialog_password)).setText("654321");
        password.findViewById(R.id.tv_dialog_confirm).performClick();
        // A wrong password is rejected and the robot keeps its owner.
        awaitToast("支付密码错误");
        assertEquals(me.id, robot.ownerId);

        ((EditText) password.findViewById(R.id.edit_dialog_password)).setText("123456");
        password.findViewById(R.id.tv_dialog_confirm).performClick();
        await(() -> robot.ownerId == friend.id);
        // A further dialog with a content view appears after the transfer, and it carries the
        // success text.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        assertEquals("恭喜您！成功转让CI机器人", text(ShadowDialog.getLatestDialog().findViewById(R.id.content)));
    }
}
