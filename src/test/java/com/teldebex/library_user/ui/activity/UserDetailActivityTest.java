/*
 * Changes the profile from the user detail screen: the nickname through an edit dialog and the
 * avatar through an album pick, and finally opens the about page. editText walks the dialog's view
 * tree depth-first to reach its input field.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    /**
     * Returns the view itself if it is an EditText. Otherwise it recurses into each child in order
     * and returns the first match, or null for a leaf or a group with no EditText.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void changesNicknameAndAvatarAndOpensAbout() throws Exception {
        StubState.User me = loggedIn("13100000001");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        View root = root(activity);
        // Before any change, the name label shows the mobile number from the cached profile.
        assertEquals("13100000001", text(root, R.id.tv_user_name));

        click(root, R.id.tv_nickname);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("新昵称");
        // The positive button sends the new nickname. The label changes only after the server
        // answers, hence the wait that follows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(root, R.id.tv_nickname).equals("新昵称"));
        assertEquals("新昵称", me.nickname);

        click(root, R.id.fly_avatar);
        pickPhoto(activity, "me.jpg");
        // The picked file must reach the server, where the saved avatar name starts with avatar_
        // and my id.
        waitFor(() -> me.avatar.startsWith("avatar_" + me.id + "_"));

        click(root, R.id.tv_about);
        assertStarted(AboutActivity.class);
        View about = root(Robolectric.buildActivity(AboutActivity.class).setup().get());
        // The about texts come from a request, so the test waits for the agreement label before
        // checking that the version starts with V.
        waitFor(() -> text(about, R.id.tv_user_agreement).startsWith("用户协议"));
        assertTrue(text(about, R.id.tv_latest_version).startsWith("V"));
    }
}
