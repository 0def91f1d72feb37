package com.aldavik.derivative.common.adapter

/**
 * 加载更多的状态, which the pages turn into the adapter's loadMoreModule calls
 */
enum class LoadMoreStatus {
    /**
     * COMPLETED means a page arrived and more may follow; END means there are no more pages.
     */
    COMPLETED,
    END,
    ERROR,
    LOADING
}
