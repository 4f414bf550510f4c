/* STAND-IN: replaces the RefreshLayout interface of SmartRefreshLayout 1.x
 * (com.scwang.smartrefresh.layout), which no registry serves. It carries the calls the app makes
 * to end a refresh or a load-more. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
