/*
 * Serves a search screen's state through LiveData: two saved-history lists, goods-group results,
 * keyword risk info and a busy flag. Either initSearch or initSaleSearch must run before any
 * history call, because each assigns the lateinit store that every history method reads. History
 * reads and deletes run inside launch and publish the list the store returns. The two lookups go
 * through the repository and clear submitting in both their success and error handlers.
 */
package com.aldavik.derivative.ui.search

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.RiskKewordInfo
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.sort.search.SearchHistoryStort
import com.aldavik.derivative.sort.search.SearchRegisterQueryStore
import com.aldavik.derivative.sort.search.SearchSaleTmStore
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {
    private lateinit var searchHistoryStort: SearchHistoryStort

    val goodsGroup: MutableLiveData<List<GoodsGroupInfo>> = MutableLiveData()
    val riskKewordInfo: MutableLiveData<RiskKewordInfo> = MutableLiveData()
    /**
     * Shared by getGoodsGroup and riskKeword, so when both run at once, whichever finishes first
     * sets it false.
     */
    val submitting = MutableLiveData<Boolean>()
    fun initSearch() {
        searchHistoryStort = SearchRegisterQueryStore()
    }

    fun initSaleSearch() {
        searchHistoryStort = SearchSaleTmStore()
    }

    val searchHistoryList: MutableLiveData<MutableList<ScreenItemInfo>> = MutableLiveData()
    fun getSearchHistory() {
        launch(block = {
            searchHistoryList.value = searchHistoryStort.getSearchHistory()
        })
    }

    val searchGroupHistoryList: MutableLiveData<MutableList<ScreenItemInfo>> = MutableLiveData()
    fun getSearchGroupHistory() {
        launch(block = {
            searchGroupHistoryList.value = searchHistoryStort.getSearchGroupHistory()
        })
    }
    /**
     * Publishes the list the store returns after removal rather than editing the current value
     * locally, so the view shows the store's own contents.
     */
    fun deleteSearchHistory(search:ScreenItemInfo) {
        launch(block = {
            searchHistoryList.value = searchHistoryStort.deleteSearchHistory(search)
        })
    }
    fun deleteSearchGroupHistory(search:ScreenItemInfo) {
        launch(block = {
            searchGroupHistoryList.value = searchHistoryStort.deleteSearchGroupHistory(search)
        })
    }

    fun deleteAll() {
        // The list is emptied here before the coroutine clears the store, so the view updates at
        // once without waiting for the store.
        searchHistoryList.value = ArrayList()
        launch(block = {
            searchHistoryStort.deleteAll()
        })
    }
    fun deleteGroupAll() {
        searchGroupHistoryList.value = ArrayList()
        launch(block = {
            searchHistoryStort.deleteGroupAll()
        })
    }
    /**
     * Saving does not update searchHistoryList, so the new entry shows only after a later
     * getSearchHistory call.
     */
    fun putSearchHistory(search: ScreenItemInfo) {
        launch(block = {
            searchHistoryStort.saveSearchHistory(search)
        })
    }

    fun putSearchGroupHistory(group: ScreenItemInfo) {
        launch(block = {
            searchHistoryStort.saveSearchGroupHistory(group)
        })
    }
    fun getGoodsGroup(keywords: String) {
        submitting.value = true
        launch(block = {
            goodsGroup.value = repository.getGoodsGroup(keywords)
            submitting.value = false
        },error = {
            submitting.value = false
        })
    }

    fun riskKeword(keywords: String){
        submitting.value = true
        launch(block = {
            riskKewordInfo.value = repository.riskKeword(keywords)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * Leaves submitting untouched and passes all five strings to the repository as given.
     */
    fun footPrint(act:String,keyword:String,uri:String,parameter:String,remark:String){
        // Failures are ignored silently
        launch(block = {
            repository.footPrint(act, keyword, uri, parameter, remark)
        }, error = {
        })
    }
}
