/*
 * Binds the create-community screen. It finds the title bar, the two text inputs and the logo
 * image in a root view and assigns them to the activity. Clicks on the logo and on tv_carry go to
 * the activity's click method, which tells them apart by id. unbind nulls the fields and detaches
 * both listeners, and a second call throws.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class CreateNormalCommunityActivity_ViewBinding implements Unbinder {
    private CreateNormalCommunityActivity target;
    private View view2131427753;
    private View view2131428150;

    public CreateNormalCommunityActivity_ViewBinding(CreateNormalCommunityActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreateNormalCommunityActivity_ViewBinding(final CreateNormalCommunityActivity target, View source) {
        this.target = target;

        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
        target.et_community_name = Utils.findRequiredViewAsType(source, R.id.et_community_name, "field 'et_community_name'", EditText.class);
        target.et_community_introduction = Utils.findRequiredViewAsType(source, R.id.et_community_introduction, "field 'et_community_introduction'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_community_logo, "field 'iv_community_logo' and method 'click'");
        target.iv_community_logo = Utils.castView(view, R.id.iv_community_logo, "field 'iv_community_logo'", ImageView.class);
        view2131427753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // tv_carry gets only a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_carry, "method 'click'");
        view2131428150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateNormalCommunityActivity target = this.target;
        // Nulling target first makes any repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.et_community_name = null;
        target.et_community_introduction = null;
        target.iv_community_logo = null;

        // Removing the listeners releases their captured reference to the activity.
        view2131427753.setOnClickListener(null);
        view2131427753 = null;
        view2131428150.setOnClickListener(null);
        view2131428150 = null;
    }
}
