/*
 * Backs a message list screen with paged fetches of 20 items and a mark-as-read action, publishing
 * results through LiveData for observers. refresh resets paging and replaces the list, while
 * loadMore appends the next page to it. Both share the page counter, so loadMore requests whatever
 * page the last successful fetch left. readMsg reports the id it marked through messageId.
 */
package com.aldavik.derivative.ui.mine.msg

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.MsgInfo
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import javax.inject.Inject

class MsgViewModel @Inject constructor(
    private val repository: MsgRepository
): BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    /**
     * Next page to request; starts at 1 and advances by one after each successful fetch.
     */
    private var page = 1
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val msgList = MutableLiveData<List<MsgInfo>>()
    val messageId = MutableLiveData<String>()

    fun refresh(type: String, status: String) {
        refreshStatus.value = true
        // Refresh restarts from page 1; the page counter only advances after a successful fetch,
        // and a failed refresh puts back the page that load-more was at.
        val previousPage = page
        page = 1
        launch(
            block = {
                msgList.value = repository.getMsg(type,status, (this@MsgViewModel.page).toString(), "20")
                loadMoreStatus.value = if (msgList.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
                this@MsgViewModel.page ++
                refreshStatus.value = false
            },
            error = {
                page = previousPage
                refreshStatus.value = false
            }
        )
    }

    fun loadMore(type: String, status: String) {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch(
            block = {
                repository.getMsg(type,status, (page).toString(), "20").apply {
                    // Append the new page to the list already shown
                    @Suppress("UNCHECKED_CAST")
                    val value = (msgList.value ?: ArrayList<MsgInfo>()) as MutableList<MsgInfo>
                    value.addAll(this)
                    msgList.value = value
                    loadMoreStatus.value = if (size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
                }
                page ++
            },
            error = {
                loadMoreStatus.value = LoadMoreStatus.ERROR
            }
        )
    }

    fun readMsg(message_id: String) {
        submitting.value = true
        launch(
            block = {
                repository.readMsg(message_id)
                this@MsgViewModel.messageId.value = message_id

                submitting.value = false
            },
            error = {
                this@MsgViewModel.messageId.value = ""
                submitting.value = false
            }
        )
    }
}
