/*
 * Checks FragmentTabUtils against a real activity built by Robolectric, with a container, a radio
 * group of three buttons and three fragments. The button checked first decides the fragment shown
 * at construction. Checking another button shows that fragment, hides the previous one and reports
 * its index to the listener.
 */
package com.dordavio.library_base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabUtilsTest {

    @Test
    public void checkingATabShowsItsFragmentAndHidesTheOthers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because fragments are added by container id.
        container.setId(View.generateViewId());
        RadioGroup group = new RadioGroup(activity);
        RadioButton[] buttons = new RadioButton[3];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new RadioButton(activity);
            buttons[i].setId(View.generateViewId());
            group.addView(buttons[i]);
        }
        FrameLayout root = new FrameLayout(activity);
        root.addView(container);
        root.addView(group);
        activity.setContentView(root);
        // Button 0 is checked before construction so that it is the tab shown first.
        buttons[0].setChecked(true);
        List<Fragment> fragments = Arrays.asList(new Fragment(), new Fragment(), new Fragment());
        final int[] heard = {-1};

        new FragmentTabUtils(activity.getSupportFragmentManager(), fragments, container.getId(), group,
                (radioGroup, checkedId, index) -> heard[0] = index);
        // Fragment transactions are committed on the main looper, so it is idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(0).isAdded());
        assertFalse(fragments.get(0).isHidden());
        // The third fragment is not added until its tab is chosen.
        assertFalse(fragments.get(2).isAdded());

        buttons[2].setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard[0]);
        assertTrue(fragments.get(2).isAdded());
        assertFalse(fragments.get(2).isHidden());
        assertTrue(fragments.get(0).isHidden());
    }
}
