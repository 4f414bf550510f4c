package com.dordavio.library_base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.TitleBars;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout of getLayoutResId, binds the screen's checked-in
 * _ViewBinding, registers on the event bus when the class carries {@link BindEventBus}, then calls
 * initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.register(this);
        }
        beforeInitView();
        initView(savedInstanceState);
        initData();
    }

    /** Runs between binding and initView; the MVP base creates its presenter here. */
    void beforeInitView() {
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    /** Events of the bus, on the main thread, for classes that carry {@link BindEventBus}. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Object event) {
    }

    public void onClickToolBarBack(TitleBar titleBar) {
        titleBar.setOnLeftTitleBarListener(view -> finish());
    }

    public void onClickToolBarBack(TitleBars titleBars) {
        titleBars.setOnLeftTitleBarListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
