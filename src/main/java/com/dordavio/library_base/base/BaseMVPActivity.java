/*
 * Adds to the base screen a presenter that lives as long as the screen. The base onCreate calls
 * beforeInitView after binding and before initView, which builds and attaches the presenter.
 * onDestroy detaches it before the base class unregisters from the bus and unbinds. Navigation
 * helpers and a single loading dialog, made on first use, complete the view side.
 */
package com.dordavio.library_base.base;

import android.content.Intent;
import android.os.Bundle;

import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.mvp.IView;
import com.dordavio.library_base.widget.dialog.LoadingDialog;

/**
 * A screen with a presenter: createPresenter's presenter is attached before initView and detached
 * when the screen is destroyed.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity implements IView {
    protected P presenter;
    private LoadingDialog loadingDialog;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    void beforeInitView() {
        // A null presenter is allowed: the screen then runs without one, and onDestroy skips
        // detachView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** The bundle's values become the started screen's extras. */
    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog(String msg) {
        // The dialog is made on first use and reused, so later calls only change its message and
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideDialog() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the base teardown so that no dialog window outlives the
        // screen.
        dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
