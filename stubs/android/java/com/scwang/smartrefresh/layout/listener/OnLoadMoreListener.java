/* STAND-IN: replaces OnLoadMoreListener of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout),
 * which no registry serves. Called when the list is scrolled or pulled up past its end. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
