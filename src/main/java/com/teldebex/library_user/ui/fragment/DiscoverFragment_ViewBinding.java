/*
 * Wires DiscoverFragment's views from an inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's field. For the four clickable views it also installs
 * a debounced listener that forwards to onViewClicked. unbind reverses this by clearing the fields
 * and the listeners, and it can run only once per instance because it nulls target first and
 * throws on a second call.
 */
package com.teldebex.library_user.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it doubles as the flag that tells unbind
     * whether bindings were already cleared.
     */
    private DiscoverFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * own fields have been nulled.
     */
    private View view2131427449;
    private View view2131427764;
    private View view2131427735;
    private View view2131427736;

    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, which is found first as a plain View and then cast, so
        // an error message can name both the field and the click method.
        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type; the quoted string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
        target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceCny = Utils.findRequiredViewAsType(source, R.id.tv_price_cny, "field 'tvPriceCny'", TextView.class);
        target.tvFloat = Utils.findRequiredViewAsType(source, R.id.tv_float, "field 'tvFloat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fly_market, "field 'flyMarket' and method 'onViewClicked'");
        target.flyMarket = Utils.castView(view, R.id.fly_market, "field 'flyMarket'", FrameLayout.class);
        view2131427449 = view;
        // ButterKnife's DebouncingOnClickListener drops a repeat tap that comes in before the
        // previous click has been handled, so rapid taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, which onViewClicked tells apart from the other three by
                // its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", ImageView.class);
        view2131427764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_luck_draw, "field 'tvLuckDraw' and method 'onViewClicked'");
        target.tvLuckDraw = Utils.castView(view, R.id.tv_luck_draw, "field 'tvLuckDraw'", ImageView.class);
        view2131427735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", ImageView.class);
        view2131427736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCiNum = Utils.findRequiredViewAsType(source, R.id.tv_ci_num, "field 'tvCiNum'", TextView.class);
        target.tvAiNum = Utils.findRequiredViewAsType(source, R.id.tv_ai_num, "field 'tvAiNum'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvHadNum = Utils.findRequiredViewAsType(source, R.id.tv_had_num, "field 'tvHadNum'", TextView.class);
        target.tvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'tvSurplusNum'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        // A second call finds target already null and throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment's view fields are null, so fragment code, including
        // presenter callbacks, must not use them once unbind has run.
        target.titleBar = null;
        target.tvCoinName = null;
        target.tvUnit = null;
        target.tvPrice = null;
        target.tvPriceCny = null;
        target.tvFloat = null;
        target.flyMarket = null;
        target.tvShop = null;
        target.tvLuckDraw = null;
        target.tvMessage = null;
        target.tvCiNum = null;
        target.tvAiNum = null;
        target.tvTotalNum = null;
        target.tvHadNum = null;
        target.tvSurplusNum = null;

        // Removing each listener keeps taps after unbind from reaching the fragment; the view
        // reference is then dropped.
        view2131427449.setOnClickListener(null);
        view2131427449 = null;
        view2131427764.setOnClickListener(null);
        view2131427764 = null;
        view2131427735.setOnClickListener(null);
        view2131427735 = null;
        view2131427736.setOnClickListener(null);
        view2131427736 = null;
    }
}
