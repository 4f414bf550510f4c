package com.dordavio.library_base.mvp;

/**
 * 开启和关闭loading
 */
public interface IView {
    /**
     * Every view a presenter attaches to must provide both loading callbacks.
     */
    void showLoading();//开启loading
    void hideLoading();//隐藏loading
}
