/*
 * Robolectric tests of the wallet screens, run against the stub API server and the wallet store.
 * They cover creating a wallet from a new mnemonic, refusing passwords that differ, confirming the
 * mnemonic backup by word order, the wallet panel, and moving account CI into the wallet. Each
 * test logs in a different number through StubApi.loggedIn, so the stored token and uid name a new
 * stub account. Screens are built with Robolectric and driven by clicks. Results that come from
 * the network are awaited with waitFor; results checked right after a click need only one idle of
 * the main looper.
 */
package com.teldebex.library_wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.teldebex.testing.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.teldebex.library_wallet.R;
import com.teldebex.library_wallet.base.wallet.utils.ETHWalletUtils;
import com.teldebex.stubserver.StubState;
import com.teldebex.testing.StubApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.web3j.crypto.MnemonicUtils;


/** The wallet screens: create, confirm the mnemonic, the wallet panel behind "my wallet", and roll-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    /**
     * The screen a route opens, as the caller's path and extras name it. ARouter keeps the context
     * of its first init in this JVM, so the route is followed from a screen of this test.
     */
    private static Intent route(String path, String key, String value) throws InterruptedException {
        // A new activity serves as the navigation context, so the started intent is recorded on
        // this test's shadow.
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build(path).withString(key, value).navigation(from);
        // A one-element array lets the lambda hand the intent out, since a lambda can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // waitFor idles the main looper until a started intent appears, failing with "timed out"
        // after 15 seconds.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static CreateWalletActivity fillCreate(String password, String again) {
        // setup() runs the lifecycle up to resume, so the views exist before text is set.
        CreateWalletActivity activity = Robolectric.buildActivity(CreateWalletActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_wallet_name)).setText("my wallet");
        ((EditText) activity.findViewById(R.id.edit_wallet_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_re_wallet_password)).setText(again);
        // Only the tap happens here; callers wait or idle for its effects themselves.
        activity.findViewById(R.id.btn_create_wallet).performClick();
        return activity;
    }

    @Test
    public void createsTheCurrentWalletFromANewMnemonic() throws Exception {
        StubState.User user = StubApi.loggedIn("13900000001", "pw");
        CreateWalletActivity activity = fillCreate("123456", "123456");
        // The screen finishes once the wallet is made, which may be after a later looper turn, so
        // the test polls isFinishing.
        waitFor(activity::isFinishing);
        assertEquals(BackupWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ETHWallet wallet = WalletDaoUtils.getCurrent();
        assertEquals(user.id, wallet.getUserId());
        // The mnemonic must have 12 space-separated words. validateMnemonic also checks them
        // against web3j's BIP-39 English word list and checksum.
        assertEquals(12, wallet.getMnemonic().split(" ").length);
        assertTrue(MnemonicUtils.validateMnemonic(wallet.getMnemonic()));
        // Decrypting with "123456" must yield the stored address, so the key was saved under the
        // password entered.
        assertEquals(wallet.getAddress(), ETHWalletUtils.loadCredentials(wallet, "123456").getAddress());
    }

    @Test
    public void passwordsThatDifferMakeNoWallet() throws Exception {
        StubApi.loggedIn("13900000002", "pw");
        CreateWalletActivity activity = fillCreate("123456", "123457");
        // One idle is enough here, as no network answer is awaited. The toast must be showing
        // right after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(WalletDaoUtils.getCurrent());
        assertFalse(activity.isFinishing());
    }

    private static void pick(RecyclerView list, String word) {
        // A RecyclerView creates child cells only in a layout pass, and only for what fits.
        // Without measure and layout, getChildCount is 0. The 2000 px height gives the cells room
        // to become children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView cell = (TextView) list.getChildAt(i);
            // contentEquals compares against any CharSequence, including a styled one from
            // getText().
            if (word.contentEquals(cell.getText())) {
                cell.performClick();
                return;
            }
        }
        // Fails when the word is not among the laid-out cells, for example when it already sits in
        // the other list.
        throw new AssertionError("no word " + word);
    }

    @Test
    public void onlyTheWordsInTheirOrderConfirmTheBackup() {
        StubApi.loggedIn("13900000003", "pw");
        // Placeholder words. The test passes them in order to see the screen accept them.
        String[] words = "w1 w2 w3 w4 w5 w6 w7 w8 w9 w10 w11 w12".split(" ");
        ETHWallet wallet = new ETHWallet();
        wallet.setMnemonic(String.join(" ", words));
        // This wallet becomes the current one that later assertions read.
        WalletDaoUtils.insertNewWallet(wallet);
        ConfirmMnemoincActivity activity = Robolectric.buildActivity(ConfirmMnemoincActivity.class).setup().get();
        RecyclerView picked = activity.findViewById(R.id.recycler_view_world);
        RecyclerView left = activity.findViewById(R.id.recycler_view_op_world);

        // Swapping the first two words makes the order wrong while all 12 words are still picked.
        pick(left, words[1]);
        pick(left, words[0]);
        for (int i = 2; i < words.length; i++) {
            pick(left, words[i]);
        }
        activity.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("助记词顺序不正确，请重新选择", ShadowToast.getTextOfLatestToast());
        // A wrong order must leave the backup flag unset.
        assertFalse(WalletDaoUtils.getCurrent().isBackup());

        // put all back, then pick them in order
        for (String word : words) {
            // Tapping a picked word returns it to the left list, so this loop empties the picked
            // list before the words are picked again in order.
            pick(picked, word);
        }
        for (String word : words) {
            pick(left, word);
        }
        activity.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WalletDaoUtils.getCurrent().isBackup());
        // Confirming sets the backup flag and also clears the stored mnemonic.
        assertNull(WalletDaoUtils.getCurrent().getMnemonic());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myWalletShowsTheCurrentAddressAndOpensTheScreensThereAre() throws Exception {
        StubApi.loggedIn("13900000004", "pw");
        ETHWallet wallet = new ETHWallet();
        wallet.setAddress("0x00000000000000000000000000000000000000aa");
        WalletDaoUtils.insertNewWallet(wallet);
        // The key "unused" with value "" only fills route's parameters.
        Intent intent = route("/wallet/WalletMainNew", "unused", "");
        assertEquals(WalletMainNewActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built with the routed intent, so any extras the route added reach it.
        Activity activity = Robolectric.buildActivity(WalletMainNewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wallet.getAddress(), ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());

        activity.findViewById(R.id.btn_backup_wallet).performClick();
        assertEquals(BackupWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // The import button must start no screen here. The earlier getNextStartedActivity call
        // already took the backup intent, so the null below concerns only this tap.
        activity.findViewById(R.id.btn_import_wallet1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rollInMovesAccountCiToTheWallet() throws Exception {
        StubState.User user = StubApi.loggedIn("13900000005", "pw");
        // The balance is set on the stub user directly, and 50 matches the total_income extra
        // passed below.
        user.balance = 50;
        ETHWallet wallet = new ETHWallet();
        wallet.setAddress("0x00000000000000000000000000000000000000bb");
        WalletDaoUtils.insertNewWallet(wallet);
        Intent intent = route("/wallet/WalletRollIn", "total_income", "50");
        WalletRollInActivity activity = Robolectric.buildActivity(WalletRollInActivity.class, intent).setup().get();
        // The extra "50" is shown as given, with no decimals added.
        assertEquals("可转出：50 CI", ((TextView) activity.findViewById(R.id.tv_total_income)).getText().toString());
        // The destination field is filled from the current wallet's address.
        assertEquals(wallet.getAddress(), ((EditText) activity.findViewById(R.id.edit_wallet_url)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_integral)).setText("20");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        // 50 − 20 = 30 is left on the stub account once submitting finishes the screen. A delta of
        // 0 demands the exact value.
        assertEquals(30, user.balance, 0);
    }
}
