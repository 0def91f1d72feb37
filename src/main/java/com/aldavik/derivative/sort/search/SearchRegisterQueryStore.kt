/*
 * Stores two most-recent-first search lists, each as one Gson JSON array under its own key in a
 * single store. Every call reads the list from the store, changes it and writes it back whole. No
 * copy is cached in memory, so two instances see each other's writes.
 */
package com.aldavik.derivative.sort.search

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.utils.getSpValue
import com.aldavik.derivative.common.utils.putSpValue
import com.aldavik.derivative.common.utils.removeSpValue

class SearchRegisterQueryStore: SearchHistoryStort {
    private val SP_SEARCH_HISTORY = "sp_search_history_register_query"
    private val KEY_SEARCH_HISTORY = "searchHistory"
    private val KEY_SEARCH_GROUP_HISTORY = "searchGroupHistory"

    override fun saveSearchHistory(search: ScreenItemInfo) {
        val searchList: MutableList<ScreenItemInfo> = getSearchHistory()
        // Uses ScreenItemInfo.equals, so saving an equal item again moves it to the front instead
        // of adding a second copy.
        if (searchList.contains(search)) {
            searchList.remove(search)
        }
        // With 10 entries the oldest, last one is dropped before the insert. For example, 10 plus
        // 1 new item becomes 10. A re-saved item already shrank the list to 9, so no other entry
        // is lost.
        if (searchList.size == 10) {
            searchList.removeAt(searchList.size - 1)
        }
        searchList.add(0, search)
        putSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, mGson.toJson(searchList), UserApplife.context)
    }

    override fun saveSearchGroupHistory(search: ScreenItemInfo) {
        val searchList: MutableList<ScreenItemInfo> = getSearchGroupHistory()
        if (searchList.contains(search)) {
            searchList.remove(search)
        }
        if (searchList.size == 10) {
            searchList.removeAt(searchList.size - 1)
        }
        searchList.add(0, search)
        putSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_GROUP_HISTORY, mGson.toJson(searchList), UserApplife.context)
    }

    /**
     * Returns the list after removal so the caller can redisplay it. Removing an absent item just
     * writes back the unchanged list.
     */
    override fun deleteSearchHistory(search: ScreenItemInfo): MutableList<ScreenItemInfo> {
        val searchList: MutableList<ScreenItemInfo> = getSearchHistory()
        searchList.remove(search)
        putSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, mGson.toJson(searchList), UserApplife.context)
        return searchList
    }

    override fun deleteSearchGroupHistory(search: ScreenItemInfo): MutableList<ScreenItemInfo> {
        val searchList: MutableList<ScreenItemInfo> = getSearchGroupHistory()
        searchList.remove(search)
        putSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_GROUP_HISTORY, mGson.toJson(searchList), UserApplife.context)
        return searchList
    }

    /**
     * Removes only the plain list's key, and deleteGroupAll only the group list's, so each list
     * survives clearing the other.
     */
    override fun deleteAll() {
        removeSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, UserApplife.context)
    }

    override fun deleteGroupAll() {
        removeSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_GROUP_HISTORY, UserApplife.context)
    }

    override fun getSearchHistory(): MutableList<ScreenItemInfo> {
        val json = getSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_HISTORY, "", UserApplife.context)
        // A missing key yields a new empty ArrayList. Otherwise Gson builds an ArrayList for the
        // List type, so callers may change either result.
        return if (json.isEmpty()) {
            ArrayList()
        } else {
            val list: MutableList<ScreenItemInfo> =
                mGson.fromJson(json, object : TypeToken<List<ScreenItemInfo?>?>() {}.type)
            list
        }
    }

    override fun getSearchGroupHistory(): MutableList<ScreenItemInfo> {
        val json = getSpValue(SP_SEARCH_HISTORY, KEY_SEARCH_GROUP_HISTORY, "", UserApplife.context)
        return if (json.isEmpty()) {
            ArrayList()
        } else {
            val list: MutableList<ScreenItemInfo> =
                mGson.fromJson(json, object : TypeToken<List<ScreenItemInfo?>?>() {}.type)
            list
        }
    }

    private val mGson: Gson by lazy {
        Gson()
    }
}
