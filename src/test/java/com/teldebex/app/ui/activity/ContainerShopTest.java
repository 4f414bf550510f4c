/*
 * Robolectric tests of the container shop against the stub server. They cover the list and its
 * detail navigation, the lease button's need for a wallet and for loaded product data, and the
 * quantity sheet's total. They also cover the order payment, which signs a USDT transfer through
 * the stub Ethereum node and lowers the seeded stock. The stub server's seed JSON is the state the
 * tests share, read through seedProduct before and after a purchase. Wallets are put in place
 * through WalletDaoUtils before an activity needs them.
 */
package com.teldebex.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.teldebex.testing.Wait.pullToRefresh;
import static com.teldebex.testing.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.event.BuyContainerEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teldebex.app.R;
import com.teldebex.app.bean.ProductInfo;
import com.teldebex.library_wallet.base.wallet.C;
import com.teldebex.library_wallet.base.wallet.utils.ETHWalletUtils;
import com.teldebex.testing.StubApi;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.utils.Numeric;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The container shop: list, product detail with the quantity sheet, and the paid order. */
@RunWith(RobolectricTestRunner.class)
public class ContainerShopTest {

    /**
     * Measuring and laying out at an exact 320 x 2000 makes the RecyclerView bind its rows.
     * Without a layout pass, findViewHolderForAdapterPosition returns null.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject seedProduct(int index) {
        // The payment tests read stock through this object before and after a purchase and expect
        // it to change, so it reflects the server's changes.
        return StubApi.server().state.seed.getAsJsonArray("products").get(index).getAsJsonObject();
    }

    @Test
    public void aProductRowOpensItsDetailAndAPurchaseClosesTheShop() throws Exception {
        StubApi.loggedIn("13800000001", "pw");
        ContainerShopActivity shop = Robolectric.buildActivity(ContainerShopActivity.class).setup().get();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        // The seeded list holds two products.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        SwipeRefreshLayout refresh = shop.findViewById(R.id.refresh_layout);
        // The pull happens while the server is down. The spinner must still stop, and the two rows
        // must survive, since row 1 is clicked afterwards.
        StubApi.whileDown(() -> {
            pullToRefresh(refresh);
            waitFor(() -> !refresh.isRefreshing());
        });
        row(list, 1).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopContainerDetailActivity.class.getName(), next.getComponent().getClassName());
        // The second row carries pro_id 2. A missing extra would read as the default 0 and fail
        // the check.
        assertEquals(2, next.getIntExtra("pro_id", 0));

        // Only a bought event finishes the shop: false leaves it open and true finishes it.
        EventBusHelper.post(new BuyContainerEvent(false));
        assertFalse(shop.isFinishing());
        EventBusHelper.post(new BuyContainerEvent(true));
        assertTrue(shop.isFinishing());
    }

    /** A current wallet, known by its address alone: enough for the lease to open its sheet. */
    private static void insertAWallet() {
        ETHWallet wallet = new ETHWallet();
        wallet.setAddress("0x0000000000000000000000000000000000000001");
        // The wallet has an address but no keys. That satisfies the lease check but could not sign
        // a payment, so the payment tests generate a full wallet instead.
        WalletDaoUtils.insertNewWallet(wallet);
    }

    private ShopContainerDetailActivity detail() throws Exception {
        // The detail opens product 1 and is returned only once its name, 小容器, has arrived. The
        // sheet tests rely on the product data being loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopContainerDetailActivity.class).putExtra("pro_id", 1);
        ShopContainerDetailActivity activity = Robolectric.buildActivity(ShopContainerDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        waitFor(() -> "小容器".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void leasingWithoutAWalletOnlyAsksForOne() throws Exception {
        StubApi.loggedIn("13800000002", "pw");
        ShopContainerDetailActivity activity = detail();
        activity.findViewById(R.id.btn_lease).performClick();
        // The toast is posted to the main looper, so idling is needed before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先创建或者导入你的钱包", ShadowToast.getTextOfLatestToast());
        // The latest dialog may be null here, and instanceof on null is false, so either outcome
        // passes as long as no sheet opened.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void leasingBeforeTheDetailArrivesOpensNoSheet() throws Exception {
        StubApi.loggedIn("13800000004", "pw");
        insertAWallet();
        // With the server down while the detail is built, its request fails with the network-error
        // toast. The lease click then finds no product data and opens no sheet.
        StubApi.whileDown(() -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopContainerDetailActivity.class).putExtra("pro_id", 1);
            ShopContainerDetailActivity activity = Robolectric.buildActivity(ShopContainerDetailActivity.class, intent).setup().get();
            waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            activity.findViewById(R.id.btn_lease).performClick();
            assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        });
    }

    @Test
    public void theQuantitySheetPassesTotalAndQuantityToTheOrder() throws Exception {
        StubApi.loggedIn("13800000003", "pw");
        insertAWallet();
        ShopContainerDetailActivity activity = detail();
        activity.findViewById(R.id.btn_lease).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        // a quantity too long for an int goes back to one
        ((EditText) sheet.findViewById(R.id.edit_pay_num)).setText("99999999999");
        assertEquals("1", ((EditText) sheet.findViewById(R.id.edit_pay_num)).getText().toString());
        sheet.findViewById(R.id.tv_add_num).performClick();
        assertEquals("200.0 USDT", ((TextView) sheet.findViewById(R.id.tv_usdt_num)).getText().toString());
        sheet.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Price and quantity travel as strings, and the product travels as a Serializable
        // ProductInfo with id 1.
        assertEquals("200.0", next.getStringExtra("order_price"));
        assertEquals("2", next.getStringExtra("order_num"));
        assertEquals(1, ((ProductInfo) next.getSerializableExtra("order_info")).getId());
    }

    /**
     * An EventBus subscriber that records every BuyContainerEvent it receives. EventBus requires
     * the class and the subscribing method to be public.
     */
    public static class Events {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(BuyContainerEvent event) {
            seen.add(event);
        }
    }

    private ContainerOrderDetailActivity orderOfTwo(String password) throws Exception {
        // The phone number ends in the password's length, so "123456" logs in 13800000016 and
        // "654321x" logs in 13800000017. The two payment tests therefore use different users.
        StubApi.loggedIn("1380000001" + password.length(), "pw");
        // The generated wallet's password is "123456". Only the right-password test enters that
        // value.
        WalletDaoUtils.insertNewWallet(ETHWalletUtils.generateMnemonic("w", "123456"));
        // The order's product is the seeded product 0, decoded by Gson, so it matches what the
        // server will debit.
        ProductInfo product = new Gson().fromJson(seedProduct(0), ProductInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerOrderDetailActivity.class)
                .putExtra("order_price", "200.0").putExtra("order_num", "2").putExtra("order_info", product);
        ContainerOrderDetailActivity activity = Robolectric.buildActivity(ContainerOrderDetailActivity.class, intent).setup().get();
        assertEquals("合计：200.0 USDT", ((TextView) activity.findViewById(R.id.tv_total_num)).getText().toString());
        activity.findViewById(R.id.btn_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.edit_password)).setText(password);
        pay.findViewById(R.id.tv_dialog_confirm).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordPaysOnChainThenOrdersTheQuantity() throws Exception {
        int stock = seedProduct(0).get("stock").getAsInt();
        Events events = new Events();
        EventBusHelper.register(events);
        ContainerOrderDetailActivity activity = orderOfTwo("123456");
        Dialog pay = ShadowDialog.getLatestDialog();
        // The test waits for a dialog that replaced the password dialog, has no password field and
        // is showing. That is taken as the payment result.
        waitFor(() -> ShadowDialog.getLatestDialog() != pay && ShadowDialog.getLatestDialog().findViewById(R.id.edit_password) == null
                && ShadowDialog.getLatestDialog().isShowing());

        // one USDT transfer of 200 (6 decimals) to the receiving address, signed by the wallet
        List<SignedRawTransaction> sent = new ArrayList<>(StubApi.server().ethNode.transactions.values());
        // The stub node's most recent transaction is taken as the payment.
        SignedRawTransaction tx = sent.get(sent.size() - 1);
        assertEquals(C.USDTtokenAddress, tx.getTo());
        // 200 USDT at 6 decimals is 200 × 10^6 = 200000000 base units. getData has no 0x prefix,
        // so one is added before comparing with the encoded transfer call.
        assertEquals(FunctionEncoder.encode(new Function("transfer", Arrays.asList(new Address(C.kURACReceiveAddress),
                new Uint256(BigInteger.valueOf(200_000_000L))), new ArrayList<>())), Numeric.prependHexPrefix(tx.getData()));
        assertEquals(WalletDaoUtils.getCurrent().getAddress(), tx.getFrom());
        // the server ordered two containers
        assertEquals(stock - 2, seedProduct(0).get("stock").getAsInt());

        // Confirming the result dialog must post exactly one bought event and finish the order
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.seen.size());
        assertTrue(((BuyContainerEvent) events.seen.get(0)).isBuyed());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordSendsNothing() throws Exception {
        // The transaction count and the stock are captured before ordering, so both can be shown
        // to be unchanged afterwards.
        int stock = seedProduct(0).get("stock").getAsInt();
        int sent = StubApi.server().ethNode.transactions.size();
        ContainerOrderDetailActivity activity = orderOfTwo("654321x");
        Dialog pay = ShadowDialog.getLatestDialog();
        // The test expects nothing to happen, so it waits a fixed time and then checks that no
        // transaction, no stock change and no dialog change occurred.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, StubApi.server().ethNode.transactions.size());
        assertEquals(stock, seedProduct(0).get("stock").getAsInt());
        assertTrue(pay.isShowing());
        assertFalse(activity.isFinishing());
    }
}
