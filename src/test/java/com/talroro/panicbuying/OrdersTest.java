/*
 * Robolectric tests of the order screens against the stub server. Each test makes a fresh buyer
 * and snaps up one robot of the open round through the service API, so the stub holds a real
 * order. The tests then build each screen from an intent carrying the order id and a type, tap it,
 * and check toasts, started intents and the order status the stub reports. PanicTesting.as picks
 * the account the app calls as, so every seller step switches to the seller first. pay() and
 * status() also switch accounts as a side effect.
 */
package com.talroro.panicbuying;

import static com.talroro.panicbuying.PanicTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.ui.activity.ComplaintActivity;
import com.talroro.panicbuying.ui.activity.OrdersActivity;
import com.talroro.panicbuying.ui.activity.PaymentActivity;
import com.talroro.panicbuying.ui.activity.WaitingBuyerPayActivity;
import com.talroro.panicbuying.ui.activity.WaitingForBuyConfirmationActivity;
import com.talroro.panicbuying.ui.activity.WaitingSellerSureActivity;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J17 to J21 and the order screens the rows open. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** A new buyer's order of one robot of the open round, as the buyer's list shows it. */
    private static OrderBean boughtBy(StubState.User buyer) {
        // The rush must run as the buyer so that the order lands in the buyer's list.
        as(buyer);
        // Round id and quantity go as strings, and blockingFirst waits for the stub's answer
        // before the list is read.
        api().rush(openRound() + "", "1").blockingFirst();
        // Page 1, up to 20 rows, list 1. get(0) works only because user() gives a brand-new buyer,
        // so this order is the sole row.
        return api().getOrderList(1, 20, 1).blockingFirst().get(0);
    }

    /**
     * The tests pass type 1 to the payment screen, 2 and 3 to the seller's screens, 4 to the
     * buyer's waiting screen, and 6 to a filed complaint.
     */
    private static Intent order(OrderBean order, int type) {
        return new Intent().putExtra("order_id", order.getId()).putExtra("type", type);
    }

    /**
     * Uploads the proof straight through the API as a JSON array of one name, skipping the payment
     * screen. The buyer stays logged in afterwards.
     */
    private static void pay(StubState.User buyer, OrderBean order) {
        as(buyer);
        api().buyerUploadCertificate(buyer.id, order.getId(), "[\"proof.png\"]").blockingFirst();
    }

    /**
     * Gives the first row's status, or -1 on an empty list, so a missing order fails the
     * assertEquals instead of throwing. It leaves the viewer logged in.
     */
    private static int status(StubState.User viewer, int tab) {
        as(viewer);
        List<OrderBean> rows = api().getOrderList(1, 20, tab).blockingFirst();
        return rows.isEmpty() ? -1 : rows.get(0).getStatus();
    }

    @Test
    public void ordersHubClearsTheDotOnThePendingTab() throws Exception {
        StubState.User buyer = user(0, "");
        boughtBy(buyer);
        OrdersActivity hub = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View dot = hub.findViewById(R.id.view_snap_up_dots);
        // The new order lights the orders dot. await idles the main looper every 20 ms for up to
        // 15 s.
        await("dot", () -> dot.getVisibility() == View.VISIBLE);
        TabLayout tabs = hub.findViewById(R.id.viewpager_tab);
        assertEquals(4, tabs.getTabCount());
        // Selecting the second tab marks the snap-up as read, which hides the dot and sets the
        // stub's rushRead to 1.
        tabs.getTabAt(1).select();
        await("read", () -> dot.getVisibility() == View.INVISIBLE);
        assertEquals(1, buyer.rushRead);

        // Reaches the pending fragment through the pager's adapter. The casts throw if the hub
        // uses another pager or adapter type.
        Fragment pending = ((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager) hub.findViewById(R.id.viewpager)).getAdapter()).getItem(1);
        RecyclerView rows = pending.getView().findViewById(R.id.rlv);
        await("pending orders", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("待付款", text(row.findViewById(R.id.tv_order_status)));
        // started() then skips any other screen launched first and waits up to 5 s for the payment
        // screen.
        row.findViewById(R.id.ll_robot_order).performClick();
        Intent payment = started(PaymentActivity.class);
        assertNotNull(payment);
        assertEquals(1, payment.getIntExtra("type", 0));
        assertNotNull(payment.getSerializableExtra("bean"));
    }

    @Test
    public void buyerPaysWithAProof() throws Exception {
        StubState.User buyer = user(0, "");
        OrderBean order = boughtBy(buyer);
        // The seller is looked up in the stub by the order's seller id, to compare its phone and
        // pay ways with the screen.
        StubState.User seller = state().userById(order.getSeller_id());
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class,
                order(order, 1).putExtra("bean", order)).setup().get();
        // The seller's phone showing up is the sign that the order details have loaded.
        await("order", () -> text(screen.findViewById(R.id.tv_phone)).equals(seller.mobile));
        assertEquals(order.getUsdt_price() + "USDT", text(screen.findViewById(R.id.tv_payment_amount_number)));
        RecyclerView ways = screen.findViewById(R.id.recycler_view);
        await("pay ways", () -> ways.getAdapter().getItemCount() == seller.payWays.size());
        // With no picture chosen, confirm is refused before any request is sent.
        click(screen.findViewById(R.id.tv_confirm));
        assertEquals("请上传凭证", toast());
        // pickPicture taps the picker and answers the album request with the path of an 8×8 PNG.
        pickPicture(screen, screen.findViewById(R.id.iv_certificate_img), "paid.png");
        click(screen.findViewById(R.id.tv_confirm));
        await("paid", screen::isFinishing);
        assertEquals("付款成功，等待卖家确认", toast());
        // After payment the buyer's list 1 shows status 2.
        assertEquals(2, status(buyer, 1));
    }

    @Test
    public void sellerWaitsForThePaymentThenConfirmsIt() throws Exception {
        StubState.User buyer = user(0, "");
        OrderBean order = boughtBy(buyer);
        StubState.User seller = state().userById(order.getSeller_id());
        as(seller);
        WaitingBuyerPayActivity waiting = Robolectric.buildActivity(WaitingBuyerPayActivity.class, order(order, 2)).setup().get();
        await("order", () -> text(waiting.findViewById(R.id.tv_name)).equals("付款方：" + buyer.mobile));
        // The pattern accepts 00:29:00 through 00:30:00, so the 30-minute payment window must have
        // only just begun. For example, 00:28:59 fails.
        assertTrue(text(waiting.findViewById(R.id.tv_countdown)).matches("00:(29:\\d\\d|30:00)"));

        // pay() switches to the buyer, so the buyer's waiting screen is built while logged in as
        // the buyer.
        pay(buyer, order);
        WaitingForBuyConfirmationActivity buyerSide = Robolectric.buildActivity(WaitingForBuyConfirmationActivity.class, order(order, 4)).setup().get();
        await("buyer's side", () -> text(buyerSide.findViewById(R.id.tv_phone)).equals("电话：" + seller.mobile));

        // Back to the seller before building the seller's confirm screen.
        as(seller);
        WaitingSellerSureActivity sure = Robolectric.buildActivity(WaitingSellerSureActivity.class, order(order, 3)).setup().get();
        await("proof", () -> text(sure.findViewById(R.id.tv_name)).equals("付款方：" + buyer.mobile));
        click(sure.findViewById(R.id.tv_confirm));
        await("confirmed", sure::isFinishing);
        // status() leaves the buyer logged in, so the next line's robot list is the buyer's, and
        // it now holds the one bought robot.
        assertEquals(3, status(buyer, 2));
        assertEquals(1, api().getMyRobots("1", "10").blockingFirst().size());

        // confirmed once already: the refusal hides the loading and the screen stays
        as(seller);
        WaitingSellerSureActivity again = Robolectric.buildActivity(WaitingSellerSureActivity.class, order(order, 3)).setup().get();
        click(again.findViewById(R.id.tv_confirm));
        // toasted() scans every toast shown, not only the latest, since the loading's end may
        // toast again.
        await("refused", () -> toasted("订单不在待确认状态"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void sellerComplainsAboutAPaidOrder() throws Exception {
        StubState.User buyer = user(0, "");
        OrderBean order = boughtBy(buyer);
        // Paying first puts the order in the state where the seller confirms or complains.
        pay(buyer, order);
        as(state().userById(order.getSeller_id()));
        WaitingSellerSureActivity sure = Robolectric.buildActivity(WaitingSellerSureActivity.class, order(order, 3)).setup().get();
        await("order", () -> text(sure.findViewById(R.id.tv_name)).startsWith("付款方："));
        click(sure.findViewById(R.id.tv_complaint));
        Intent form = started(ComplaintActivity.class);
        assertEquals(5, form.getIntExtra("type", 0));

        // Built from the intent the complaint tap started, so it carries the same extras, with
        // type 5.
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, form).setup().get();
        await("order", () -> text(complaint.findViewById(R.id.tv_payer_str)).equals("付款方：" + buyer.mobile));
        // The reason is checked before the proof, and each check toasts on its own tap.
        click(complaint.findViewById(R.id.tv_submit));
        assertEquals("请输入申诉的原因", toast());
        ((EditText) complaint.findViewById(R.id.et_reason)).setText("没有收到款");
        click(complaint.findViewById(R.id.tv_submit));
        assertEquals("请上传凭证", toast());
        pickPicture(complaint, complaint.findViewById(R.id.iv_upload_certificate_img), "bank.png");
        click(complaint.findViewById(R.id.tv_submit));
        await("filed", complaint::isFinishing);
        assertEquals("申诉已提交", toast());
        // Filing the complaint also closes the seller's confirm screen.
        assertTrue(sure.isFinishing());

        // Type 6 shows the filed complaint read-only: the reason is filled in and submit is
        // hidden.
        ComplaintActivity filed = Robolectric.buildActivity(ComplaintActivity.class, order(order, 6)).setup().get();
        TextView status = filed.findViewById(R.id.tv_status);
        await("complaint", () -> text(status).equals("请等待平台处理"));
        assertEquals("没有收到款", text(filed.findViewById(R.id.et_reason)));
        assertEquals(View.GONE, filed.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(2, status(buyer, 3));
    }
}
