package com.aldavik.derivative.common

/**
 * 点击当前 tab 时滚动到顶部
 */
interface ScrollToTop {
    /**
     * Called when the tab that is already selected is tapped again.
     */
    fun scrollToTop()
}
