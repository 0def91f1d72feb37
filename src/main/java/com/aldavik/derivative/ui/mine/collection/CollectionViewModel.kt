/*
 * Holds the state for a paged list of collected trademarks and for deleting a single entry.
 * refresh reloads the first page, labels each item from its cateid, and sets loadMoreStatus from
 * the result size. delete reports the removed list position, or -1, through deleteStatus. Views
 * observe these LiveData fields rather than receiving return values.
 */
package com.aldavik.derivative.ui.mine.collection

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.TrademarkCollectionInfo
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import javax.inject.Inject

class CollectionViewModel @Inject constructor(private val repository: CollectionRepository) : BaseViewModel() {
    /**
     * Next page number; refresh resets it to 1 and advances it only after a successful load.
     */
    private var page = 1
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val trademarkList = MutableLiveData<List<TrademarkCollectionInfo>>()
    val submitting = MutableLiveData<Boolean>()
    val deleteStatus = MutableLiveData<Int>()

    fun refresh() {
        page = 1
        refreshStatus.value = true
        launch({
            trademarkList.value = repository.getCollection().apply {
                forEach {
                    // Builds the display label from the class id, so a cateid of 25 gives "25类".
                    it.sbBigClassName = "${it.cateid}类"
                }
            }
            // Fewer than a full page of 20 means there is nothing more to load
            loadMoreStatus.value = if (trademarkList.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshStatus.value = false
        }, {
            // On failure only the spinner is cleared, and the previous list and load-more state
            // stay as they were.
            refreshStatus.value = false
        })
    }

    fun delete(serial: String, position: Int) {
        submitting.value = true
        launch({
            repository.delete(serial)
            submitting.value = false
            // Emits the adapter position so the observer can remove that row, while -1 on the
            // failure branch marks that nothing was removed.
            deleteStatus.value = position
        }, {
            submitting.value = false
            deleteStatus.value = -1
        })
    }
}
