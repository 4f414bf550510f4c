/*
 * Looks up the views of an inflated wallet layout, stores fifteen of them in fields of a
 * WalletFragment and routes clicks on thirteen views to the fragment's single onClick method. The
 * constructor does all the binding in one pass, so it must run after the layout exists under
 * source. unbind reverses that work: it clears the fragment's fields, detaches every listener and
 * may be called only once.
 */
package com.teldebex.library_wallet.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.library_wallet.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; it becomes null after the first unbind, and
   * that null marks the bindings as cleared.
   */
  private WalletFragment target;

  /**
   * Each of these fields keeps a view that received a click listener so unbind can detach it; for
   * the add-token view this is the only reference held, since the fragment has no field for it.
   */
  private View createWalletClickView;

  private View importWallet1ClickView;

  private View importWallet2ClickView;

  private View exportWalletClickView;

  private View backupMnemoincClickView;

  private View backupWalletClickView;

  private View confirmMnemoincClickView;

  private View exportKeystoreClickView;

  private View managerClickView;

  private View rechargeClickView;

  private View transactionRecordClickView;

  private View transactionClickView;

  private View addTokenClickView;

  /**
   * Every lookup here throws if its id is not found under source, and the quoted description names
   * the field and method so the failure message points at the binding that broke.
   */
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    // The title bar is found and cast in one step and gets no click listener.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // The local view is reused for each clickable view: find it, cast it into the fragment's
    // Button field, remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_create_wallet, "field 'btnCreateWallet' and method 'onClick'");
    target.btnCreateWallet = Utils.castView(view, R.id.btn_create_wallet, "field 'btnCreateWallet'", Button.class);
    createWalletClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the fragment's one onClick can tell the buttons
        // apart, for example by comparing v.getId() with R.id.btn_recharge.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_import_wallet1, "field 'btnImportWallet1' and method 'onClick'");
    target.btnImportWallet1 = Utils.castView(view, R.id.btn_import_wallet1, "field 'btnImportWallet1'", Button.class);
    importWallet1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_import_wallet2, "field 'btnImportWallet2' and method 'onClick'");
    target.btnImportWallet2 = Utils.castView(view, R.id.btn_import_wallet2, "field 'btnImportWallet2'", Button.class);
    importWallet2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_wallet, "field 'btnExportWallet' and method 'onClick'");
    target.btnExportWallet = Utils.castView(view, R.id.btn_export_wallet, "field 'btnExportWallet'", Button.class);
    exportWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backup_mnemoinc, "field 'btnBackupMnemoinc' and method 'onClick'");
    target.btnBackupMnemoinc = Utils.castView(view, R.id.btn_backup_mnemoinc, "field 'btnBackupMnemoinc'", Button.class);
    backupMnemoincClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backup_wallet, "field 'btnBackupWallet' and method 'onClick'");
    target.btnBackupWallet = Utils.castView(view, R.id.btn_backup_wallet, "field 'btnBackupWallet'", Button.class);
    backupWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_mnemoinc, "field 'btnConfirmMnemoinc' and method 'onClick'");
    target.btnConfirmMnemoinc = Utils.castView(view, R.id.btn_confirm_mnemoinc, "field 'btnConfirmMnemoinc'", Button.class);
    confirmMnemoincClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_keystore, "field 'btnExportKeystore' and method 'onClick'");
    target.btnExportKeystore = Utils.castView(view, R.id.btn_export_keystore, "field 'btnExportKeystore'", Button.class);
    exportKeystoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onClick'");
    target.btnManager = Utils.castView(view, R.id.btn_manager, "field 'btnManager'", Button.class);
    managerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    rechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transaction_record, "field 'btnTransactionRecord' and method 'onClick'");
    target.btnTransactionRecord = Utils.castView(view, R.id.btn_transaction_record, "field 'btnTransactionRecord'", Button.class);
    transactionRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both text views are bound without listeners, and placing them between button bindings has no
    // effect because each lookup is independent of the others.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    // Bound the same way as the other buttons even though the field name uses an underscore; the
    // description string must match that name.
    view = Utils.findRequiredView(source, R.id.btn_transaction, "field 'btn_transaction' and method 'onClick'");
    target.btn_transaction = Utils.castView(view, R.id.btn_transaction, "field 'btn_transaction'", Button.class);
    transactionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets a listener but no fragment field, so it is kept as a plain View with no cast
    // and the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_add_token, "method 'onClick'");
    addTokenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // call fails at the check instead of clearing twice.
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled here, so the fragment stops holding
    // views from a layout it no longer shows.
    target.titleBar = null;
    target.btnCreateWallet = null;
    target.btnImportWallet1 = null;
    target.btnImportWallet2 = null;
    target.btnExportWallet = null;
    target.btnBackupMnemoinc = null;
    target.btnBackupWallet = null;
    target.btnConfirmMnemoinc = null;
    target.btnExportKeystore = null;
    target.btnManager = null;
    target.btnRecharge = null;
    target.btnTransactionRecord = null;
    target.tvAddress = null;
    target.tvLoadAddress = null;
    target.btn_transaction = null;

    // Each anonymous listener captures the fragment, so detaching it before dropping the view
    // stops the views from keeping the fragment reachable.
    createWalletClickView.setOnClickListener(null);
    createWalletClickView = null;
    importWallet1ClickView.setOnClickListener(null);
    importWallet1ClickView = null;
    importWallet2ClickView.setOnClickListener(null);
    importWallet2ClickView = null;
    exportWalletClickView.setOnClickListener(null);
    exportWalletClickView = null;
    backupMnemoincClickView.setOnClickListener(null);
    backupMnemoincClickView = null;
    backupWalletClickView.setOnClickListener(null);
    backupWalletClickView = null;
    confirmMnemoincClickView.setOnClickListener(null);
    confirmMnemoincClickView = null;
    exportKeystoreClickView.setOnClickListener(null);
    exportKeystoreClickView = null;
    managerClickView.setOnClickListener(null);
    managerClickView = null;
    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
    transactionRecordClickView.setOnClickListener(null);
    transactionRecordClickView = null;
    transactionClickView.setOnClickListener(null);
    transactionClickView = null;
    // The add-token view is released last, in the same detach-then-drop order as the others; its
    // listener was its only binding.
    addTokenClickView.setOnClickListener(null);
    addTokenClickView = null;
  }
}
