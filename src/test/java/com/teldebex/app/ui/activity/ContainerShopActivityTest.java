package com.teldebex.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.library_base.event.BuyContainerEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.teldebex.app.R;
import com.teldebex.testing.StubApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A BaseMVPActivity screen: its views bound, its presenter's list from the server, its event-bus events. */
@RunWith(RobolectricTestRunner.class)
public class ContainerShopActivityTest {

    @Test
    public void showsTheShopsProductsOpensOneAndClosesOnAPurchase() throws Exception {
        StubApi.loggedIn("13800000011", "secret1");
        ActivityController<ContainerShopActivity> controller = Robolectric.buildActivity(ContainerShopActivity.class).setup();
        ContainerShopActivity shop = controller.get();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        for (int i = 0; i < 250 && (list.getAdapter().getItemCount() < 2 || list.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(20);
        }
        assertEquals("小容器", ((TextView) list.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());

        list.getChildAt(1).performClick();
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopContainerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("pro_id", 0));

        EventBusHelper.post(new BuyContainerEvent(false));
        assertFalse(shop.isFinishing());
        EventBusHelper.post(new BuyContainerEvent(true));
        assertTrue(shop.isFinishing());
    }
}
