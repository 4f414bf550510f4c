package com.dordavio.library_base.utils;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Bottom tabs: the i-th RadioButton of the group shows the i-th fragment in the container and
 * hides the others. At start the fragment of the checked button shows (the first one when none is
 * checked).
 */
public class FragmentTabUtils implements RadioGroup.OnCheckedChangeListener {

    public interface OnRgsExtraCheckedChangedListener {
        void onRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final int containerId;
    private final OnRgsExtraCheckedChangedListener listener;

    public FragmentTabUtils(FragmentManager fragmentManager, List<Fragment> fragments, int containerId,
                            RadioGroup radioGroup, OnRgsExtraCheckedChangedListener listener) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.listener = listener;
        radioGroup.setOnCheckedChangeListener(this);
        int index = indexOf(radioGroup, radioGroup.getCheckedRadioButtonId());
        show(index < 0 ? 0 : index);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = indexOf(group, checkedId);
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        show(index);
        if (listener != null) {
            listener.onRgsExtraCheckedChanged(group, checkedId, index);
        }
    }

    private static int indexOf(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the fragment the first time it shows, then only shows and hides. A null entry (a route
     * that found no fragment) shows nothing.
     */
    private void show(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) {
                continue;
            }
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
