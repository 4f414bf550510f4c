/*
 * Tests adding and disabling an Alipay payment method. addAlipay waits for the first row of the
 * pay-way list, taps its operation button and builds AddPayWayActivity from the intent the list
 * started, so extras such as PayWay reach the form. The form is filled in stages, a picture result
 * is fed back through pickPhoto, and the SMS code is read from state().smsCodes after the app asks
 * for one. The list screen stays alive while the form is open, so the test can check that it
 * refreshes.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayWayActivityTest {

    /**
     * Row 0 must be the Alipay type, and the intent must carry PayWay 1. The default of 0 makes a
     * missing extra fail the check.
     */
    private AddPayWayActivity addAlipay(View list) {
        waitFor(() -> rowShows(list, R.id.recycler_view, 0, R.id.tv_pay_type, "支付宝支付"));
        row(list, R.id.recycler_view, 0).findViewById(R.id.tv_operation).performClick();
        Intent intent = started();
        assertEquals(AddPayWayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("PayWay", 0));
        return Robolectric.buildActivity(AddPayWayActivity.class, intent).setup().get();
    }

    @Test
    public void addsAnAlipayWayWithItsUploadedQrCodeThenDisablesIt() throws Exception {
        StubState.User me = loggedIn("13600000001");
        View list = root(Robolectric.buildActivity(PayWayActivity.class).setup().get());
        AddPayWayActivity add = addAlipay(list);
        View root = root(add);
        click(root, R.id.iv_pay_way);
        // The upload is checked indirectly: the saved cashImg name must start with a prefix built
        // from the user id.
        pickPhoto(add, "qr.png");
        type(root, R.id.edit_account_name, "张三");
        type(root, R.id.edit_account_num, "zs@example.com");
        click(root, R.id.tv_get_code);
        // The code exists only once the server has handled the send request, so the test waits for
        // it before reading.
        waitFor(() -> state().smsCodes.containsKey(me.mobile));
        type(root, R.id.edit_sms_code, state().smsCodes.get(me.mobile));
        click(root, R.id.btn_add);
        waitFor(add::isFinishing);
        // way is kept so its status can be checked after the list disables it.
        StubState.PayWay way = me.payWays.get(0);
        assertEquals("zs@example.com", way.accountNumber);
        assertTrue(way.cashImg.startsWith("alipay_qr_code_" + me.id + "_"));

        // the list heard of the new way and offers to disable it
        waitFor(() -> rowShows(list, R.id.recycler_view, 0, R.id.tv_operation, "禁用"));
        row(list, R.id.recycler_view, 0).findViewById(R.id.tv_operation).performClick();
        waitFor(() -> rowShows(list, R.id.recycler_view, 0, R.id.tv_operation, "已禁用"));
        // Disabling must leave the way's status at 0.
        assertEquals(0, way.status);
    }

    @Test
    public void missingFieldsAreToldAndNothingIsAdded() throws Exception {
        StubState.User me = loggedIn("13600000002");
        AddPayWayActivity add = addAlipay(root(Robolectric.buildActivity(PayWayActivity.class).setup().get()));
        View root = root(add);
        // These two messages are read right after the click with no waiting, so the form raises
        // them before any request is made.
        click(root, R.id.btn_add);
        assertEquals("请输入钱包地址", customToast());
        type(root, R.id.edit_account_num, "zs@example.com");
        click(root, R.id.btn_add);
        assertEquals("请添加收款码", customToast());
        click(root, R.id.iv_pay_way);
        pickPhoto(add, "qr.png");
        click(root, R.id.btn_add);
        // This message is awaited with waitToast. No dialog may be left showing once the form
        // rejects the input.
        waitToast("请输入账户名称:");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(root, R.id.edit_account_name, "张三");
        click(root, R.id.btn_add);
        waitToast("请输入短信验证码");
        assertFalse(add.isFinishing());
        // me.payWays stays empty, so no way was added on the server.
        assertTrue(me.payWays.isEmpty());
    }
}
