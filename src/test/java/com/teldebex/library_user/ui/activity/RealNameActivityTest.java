/*
 * Checks the real-name form. Submit is pressed after each step, and the toast names the next
 * missing item in this order: front photo, back photo, name, ID number. After the last step the
 * server must set the user's realStatus to 3. The second test seeds user_info with real_status 3
 * and expects the form hidden and the review message shown.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    @Test
    public void submitsNameAndBothUploadedIdPhotos() throws Exception {
        StubState.User me = loggedIn("13500000001");
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        View root = root(activity);
        click(root, R.id.btn_submit);
        waitToast("请添加身份证正面图片");
        click(root, R.id.iv_real_name_z);
        pickPhoto(activity, "front.jpg");
        // The picked photo may not be taken in at once, so submit is pressed again on every poll
        // until the toast moves on to the next missing item.
        waitFor(() -> {
            click(root, R.id.btn_submit);
            return "请添加身份证反面图片".equals(ShadowToast.getTextOfLatestToast());
        });
        click(root, R.id.iv_real_name_f);
        pickPhoto(activity, "back.jpg");
        waitFor(() -> {
            click(root, R.id.btn_submit);
            return "请输入姓名".equals(ShadowToast.getTextOfLatestToast());
        });
        type(root, R.id.edit_name, "张三");
        click(root, R.id.btn_submit);
        waitToast("请输入身份证号");
        type(root, R.id.edit_id, "110101199001011234");
        click(root, R.id.btn_submit);
        waitFor(() -> me.realStatus == 3);
        waitToast("提交成功，请等待审核");
        // A dialog must have been shown once the submission succeeds.
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showsTheReviewState() {
        loggedIn("13500000002");
        // Overwrites the profile cached by loggedIn with real_status 3. The checks below run
        // without any waitFor, so the screen must apply this state while it is being created.
        com.dordavio.library_base.utils.SPLocalUtils.getInstance().put("user_info", "{\"id\":1,\"real_status\":3}");
        View root = root(Robolectric.buildActivity(RealNameActivity.class).setup().get());
        assertEquals(View.GONE, root.findViewById(R.id.lly_real_name_submit).getVisibility());
        assertEquals("审核中...请稍后。", text(root, R.id.btn_real_name_state));
    }
}
