/*
 * Presenter contract: attach, detach, fetch and check its bound view.
 */
package com.dordavio.library_base.mvp;

 public interface IPresenter<V extends IView> {
    void attachView(V v);
    void detachView();
    V getView();
    boolean isViewAttached();
}
