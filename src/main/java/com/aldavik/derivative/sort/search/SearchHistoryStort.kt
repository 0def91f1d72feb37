/*
 * Declares two independent recent-search lists of ScreenItemInfo, a plain list and a group list.
 * The delete methods return the list that remains, and both getters hand back mutable lists.
 */
package com.aldavik.derivative.sort.search

import com.aldavik.derivative.bean.ScreenItemInfo

interface SearchHistoryStort {
    fun saveSearchHistory(search: ScreenItemInfo)

    fun saveSearchGroupHistory(search: ScreenItemInfo)

    fun deleteSearchHistory(search: ScreenItemInfo): MutableList<ScreenItemInfo>

    fun deleteSearchGroupHistory(search: ScreenItemInfo): MutableList<ScreenItemInfo>

    fun deleteAll()

    fun deleteGroupAll()

    fun getSearchHistory(): MutableList<ScreenItemInfo>

    fun getSearchGroupHistory(): MutableList<ScreenItemInfo>
}
