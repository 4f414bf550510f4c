package com.dordavio.library_base.base;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.http.ApiException;
import com.dordavio.library_base.mvp.IView;
import com.dordavio.library_base.router.RouterActivityPath;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one API call. Success hands the data to onSuccess. An error answer of the server is
 * shown as its message; when the server says the token is no longer valid, the stored token is
 * dropped and the login screen opens. A given view has its loading hidden either way.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private IView view;

    public BaseObserver() {
    }

    public BaseObserver(IView view) {
        this.view = view;
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (!TextUtils.isEmpty(apiException.getMessage())) {
                ToastUtils.showShort(apiException.getMessage());
            }
            if (apiException.getCode() == ApiException.CODE_TOKEN_INVALID) {
                SPLocalUtils.getInstance().put("accessToken", "");
                ARouter.getInstance().build(RouterActivityPath.User.PAGER_LOGIN).navigation();
            }
        } else {
            ToastUtils.showShort("网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }
}
