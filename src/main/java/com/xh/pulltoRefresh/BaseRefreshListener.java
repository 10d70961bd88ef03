package com.xh.pulltoRefresh;

/**
 * Callbacks of a PullToRefreshLayout. After the work is done the caller ends the state with
 * PullToRefreshLayout.finishRefresh() / finishLoadMore().
 */
public interface BaseRefreshListener {

    /**
     * 下拉刷新
     */
    void refresh();

    /**
     * 上拉加载更多
     */
    void loadMore();
}
