package com.dordavio.library_base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.mvp.IView;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab or page with a presenter: inflates getLayoutResId, binds its checked-in _ViewBinding to the
 * root view, attaches the presenter, registers on the event bus when the class carries
 * {@link BindEventBus}, then calls initView and initData.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends Fragment implements IView {
    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P createPresenter();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View root = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.register(this);
        }
        initView(root);
        initData();
        return root;
    }

    /** Events of the bus, on the main thread, for classes that carry {@link BindEventBus}. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Object event) {
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** The bundle's values become the started screen's extras. */
    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Closes the screen that shows the fragment. */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void showDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        EventBusHelper.unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
