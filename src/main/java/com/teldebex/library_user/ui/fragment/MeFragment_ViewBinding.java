/*
 * Binds the views of a fragment's inflated layout to the fragment's fields and sends clicks from
 * twelve of those views to the fragment's single onClick handler. The constructor looks up each id
 * in the source view. Where the fragment keeps a typed field, it casts the view into that field.
 * For each clickable view it also keeps the raw view in a private field and attaches a debouncing
 * click listener. unbind reverses this: it nulls the fragment's fields, detaches every listener
 * and drops the kept views. A second unbind throws.
 */
package com.teldebex.library_user.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldebex.library_user.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; a null value marks bindings that have already
   * been cleared.
   */
  private MeFragment target;

  /**
   * Each of these View fields exists only so unbind can later remove the click listener. For views
   * the fragment also holds as typed fields, this is a second reference to the same view.
   */
  private View ivUserHeadView;

  private View tvUserNameView;

  private View tvPayWayView;

  private View tvModifyLoginPasswordView;

  private View tvModifyPayPasswordView;

  private View tvAuthenticationView;

  private View tvInviteFriendsView;

  private View btnLogoutView;

  private View tvRollInWalletView;

  private View tvHelpCenterView;

  private View tvWalletView;

  private View tvBalanceDetailCView;

  /**
   * The source view must contain every id looked up here, because findRequiredView throws if one
   * is missing. The description string passed with each lookup is what appears in that error.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method. A missing view therefore reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. A fast double
    // tap then reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick and passes the clicked view. The fragment has to
        // branch on the view's id to tell the actions apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound as a field only and gets no listener. That is why no View field is kept
    // for it and unbind only nulls the fragment field.
    target.tvBalanceC = Utils.findRequiredViewAsType(source, R.id.tv_balance_c, "field 'tvBalanceC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onClick'");
    target.tvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    tvPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_login_password, "field 'tvModifyLoginPassword' and method 'onClick'");
    target.tvModifyLoginPassword = Utils.castView(view, R.id.tv_modify_login_password, "field 'tvModifyLoginPassword'", TextView.class);
    tvModifyLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_pay_password, "field 'tvModifyPayPassword' and method 'onClick'");
    target.tvModifyPayPassword = Utils.castView(view, R.id.tv_modify_pay_password, "field 'tvModifyPayPassword'", TextView.class);
    tvModifyPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onClick'");
    target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    tvAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onClick'");
    target.tvInviteFriends = Utils.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
    tvInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_roll_in_wallet, "field 'tvRollInWallet' and method 'onClick'");
    target.tvRollInWallet = Utils.castView(view, R.id.tv_roll_in_wallet, "field 'tvRollInWallet'", TextView.class);
    tvRollInWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The help center, wallet and balance detail views are click-only. The fragment has no field
    // for them, so only the kept view is stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onClick'");
    tvHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onClick'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_detail_c, "method 'onClick'");
    tvBalanceDetailCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // This guard makes a repeated unbind fail with a clear message. Without it, the call would hit
    // a null pointer on the kept views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest marks the bindings as released, even if a later step fails.
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvBalanceC = null;
    target.tvPayWay = null;
    target.tvModifyLoginPassword = null;
    target.tvModifyPayPassword = null;
    target.tvAuthentication = null;
    target.tvInviteFriends = null;
    target.btnLogout = null;
    target.tvRollInWallet = null;

    // Each anonymous listener captures the fragment. Removing the listeners stops the view tree
    // from holding the fragment once it is unbound.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvPayWayView.setOnClickListener(null);
    tvPayWayView = null;
    tvModifyLoginPasswordView.setOnClickListener(null);
    tvModifyLoginPasswordView = null;
    tvModifyPayPasswordView.setOnClickListener(null);
    tvModifyPayPasswordView = null;
    tvAuthenticationView.setOnClickListener(null);
    tvAuthenticationView = null;
    tvInviteFriendsView.setOnClickListener(null);
    tvInviteFriendsView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    tvRollInWalletView.setOnClickListener(null);
    tvRollInWalletView = null;
    tvHelpCenterView.setOnClickListener(null);
    tvHelpCenterView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvBalanceDetailCView.setOnClickListener(null);
    tvBalanceDetailCView = null;
  }
}
