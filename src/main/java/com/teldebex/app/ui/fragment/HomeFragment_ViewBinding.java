/*
 * Connects a HomeFragment to its layout. The constructor looks up nine views by id, checks each
 * one's class and writes it into the fragment's fields, and unbind nulls the same nine fields. The
 * null checks in HomeFragment's counter end listeners see these cleared fields once unbind has
 * run.
 */
package com.teldebex.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.DigitalChangeView;
import com.dordavio.library_base.widget.FloatView.RandomFrameLayout;
import com.teldebex.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw here rather than at first
    // use.
    target.randomFrameLayout = Utils.findRequiredViewAsType(source, R.id.random_frame_layout, "field 'randomFrameLayout'", RandomFrameLayout.class);
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    target.digitalUranus = Utils.findRequiredViewAsType(source, R.id.digital_uranus, "field 'digitalUranus'", DigitalChangeView.class);
    target.digitalPowerValue = Utils.findRequiredViewAsType(source, R.id.digital_power_value, "field 'digitalPowerValue'", DigitalChangeView.class);
    target.tvContainer = Utils.findRequiredViewAsType(source, R.id.tv_container, "field 'tvContainer'", TextView.class);
    target.tvTotalPower = Utils.findRequiredViewAsType(source, R.id.tv_total_power, "field 'tvTotalPower'", TextView.class);
    target.tvAddScore = Utils.findRequiredViewAsType(source, R.id.tv_add_score, "field 'tvAddScore'", TextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'bgView'", ImageView.class);
    target.bgEarthView = Utils.findRequiredViewAsType(source, R.id.iv_bg_erth, "field 'bgEarthView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.randomFrameLayout = null;
    target.tvAnnouncement = null;
    target.digitalUranus = null;
    target.digitalPowerValue = null;
    target.tvContainer = null;
    target.tvTotalPower = null;
    target.tvAddScore = null;
    target.bgView = null;
    target.bgEarthView = null;
  }
}
