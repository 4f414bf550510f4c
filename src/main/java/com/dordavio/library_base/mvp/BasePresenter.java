package com.dordavio.library_base.mvp;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.http.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view between attachView and detachView, creates the API services and keeps every call
 * it starts, so that detachView ends the calls still under way.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {
    private V view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V v) {
        this.view = v;
    }

    @Override
    public void detachView() {
        this.view = null;
        compositeDisposable.clear();
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    public <T> T create(Class<T> service) {
        return RetrofitClient.getInstance().getRetrofit().create(service);
    }

    /** Runs the call on an io thread and answers on the main thread. */
    public <T> void addSubscribe(Observable<T> observable, BaseObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
