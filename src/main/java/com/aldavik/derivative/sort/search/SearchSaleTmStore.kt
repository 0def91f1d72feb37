/*
 * Keeps two most-recent-first lists of ScreenItemInfo, plain search history and group search
 * history, each saved as one JSON string under its own key in the store named by
 * SP_SEARCH_HISTORY. Every save or delete reads the whole list through the matching getter,
 * changes it in memory and writes the whole list back. The two lists share the store name but not
 * their keys, so clearing one leaves the other.
 */
package com.aldavik.derivative.sort.search

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.utils.getSpValue
import com.aldavik.derivative.common.utils.putSpValue
import com.aldavik.derivative.common.utils.removeSpValue

class SearchSaleTmStore: SearchHistoryStort {

    private val SP_SEARCH_HISTORY = "sp_search_history_sale_tm"
    private val KEY_SEARCH_HISTORY = "searchHistory"
    private val KEY_SEARCH_GROUP_HISTORY = "searchGroupHistory"

    private val mGson: Gson by lazy { Gson() }

    override fun saveSearchHistory(search: ScreenItemInfo) {
        Log.d("saveSearchHistory", "saveSearchHistory: $search")
        val history = getSearchHistory()
        // Removing the existing copy first, matched by the item's equals, moves a repeated search
        // to the front rather than storing it twice.
        if (history.contains(search)) {
            history.remove(search)
        }
        //限制最多保存条数
        if (history.size == 10) {
            // Trimming runs after de-duplication: with 10 items where the new one is already
            // present, removal leaves 9 and nothing more is dropped; with 10 items and a new one,
            // the oldest entry at the end goes, so the list stays at 10.
            history.removeAt(history.size - 1)
        }
        history.add(0, search)
        putSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_HISTORY,
            mGson.toJson(history),
            UserApplife.context
        )
    }

    override fun saveSearchGroupHistory(search: ScreenItemInfo) {
        val history = getSearchGroupHistory()
        if (history.contains(search)) {
            history.remove(search)
        }
        //限制最多保存条数
        if (history.size == 10) {
            history.removeAt(history.size - 1)
        }
        history.add(0, search)
        putSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_GROUP_HISTORY,
            mGson.toJson(history),
            UserApplife.context
        )
    }

    /**
     * Returns the updated list so the caller can refresh without reading the store again; removing
     * an absent item still rewrites the same list.
     */
    override fun deleteSearchHistory(search: ScreenItemInfo): MutableList<ScreenItemInfo> {
        val history = getSearchHistory()
        history.remove(search)
        putSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_HISTORY,
            mGson.toJson(history),
            UserApplife.context
        )
        return history
    }

    override fun deleteSearchGroupHistory(search: ScreenItemInfo): MutableList<ScreenItemInfo> {
        val history = getSearchGroupHistory()
        history.remove(search)
        putSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_GROUP_HISTORY,
            mGson.toJson(history),
            UserApplife.context
        )
        return history
    }

    override fun deleteAll() {
        // Removes only the plain history key; group history is cleared by deleteGroupAll.
        removeSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_HISTORY,
            UserApplife.context
        )
    }

    override fun deleteGroupAll() {
        removeSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_GROUP_HISTORY,
            UserApplife.context
        )
    }

    override fun getSearchHistory(): MutableList<ScreenItemInfo> {
        val datas = getSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_HISTORY,
            "",
            UserApplife.context
        )
        Log.d("getSearchHistory", "getSearchHistory: $datas")
        // When nothing is stored the blank default comes back, answered with a new empty mutable
        // list so callers can add to it.
        if (datas.isEmpty()) {
            return mutableListOf()
        }
        // The TypeToken keeps the generic element type, so Gson builds ScreenItemInfo objects
        // rather than generic maps.
        val type = object : TypeToken<MutableList<ScreenItemInfo>>() {}.type
        return mGson.fromJson(datas, type)
    }

    override fun getSearchGroupHistory(): MutableList<ScreenItemInfo> {
        val datas = getSpValue(
            SP_SEARCH_HISTORY,
            KEY_SEARCH_GROUP_HISTORY,
            "",
            UserApplife.context
        )
        if (datas.isEmpty()) {
            return mutableListOf()
        }
        val type = object : TypeToken<MutableList<ScreenItemInfo>>() {}.type
        return mGson.fromJson(datas, type)
    }
}
