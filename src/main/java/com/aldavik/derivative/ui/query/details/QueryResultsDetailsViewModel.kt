/*
 * Backs a trademark query-result detail screen: each method except footPrint sets submitting to
 * true, runs a repository call through BaseViewModel's launch, and sets it false again in both
 * blocks it passes. Observers get results only through the LiveData fields: trademarkInfo for
 * details, collectionStatus and submitStatus for outcomes.
 */
package com.aldavik.derivative.ui.query.details

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.QueryResultsTrademarksInfo
import javax.inject.Inject

/**
 * 查询结果详情ViewModel
 */
class QueryResultsDetailsViewModel @Inject constructor(
    val repository: QueryResultsDetailsRepository
) : BaseViewModel() {

    /**
     * Shared by every call except footPrint, so with overlapping calls the first one to finish
     * clears it while the others still run.
     */
    val submitting = MutableLiveData<Boolean>()

    val trademarkInfo = MutableLiveData<QueryResultsTrademarksInfo>()
    val collectionStatus = MutableLiveData<Boolean>()

    val submitStatus = MutableLiveData<Boolean>()

    fun getDetails(tm_source: String, serial_num: String) {
        submitting.setValue(true)
        launch(
            {
                repository.getDetails(
                    tm_source, serial_num
                ).apply {
                    // Builds the category label from number and description, e.g. int_cls 25 and
                    // description "服装" give "25类 服装"; a null int_cls_desc throws here, before
                    // trademarkInfo is set.
                    sbCategory = int_cls.toString() + "类 " + int_cls_desc!!
                    // Only an is_collect value of 1 counts as collected; any other value means
                    // not collected.
                    isCollection = is_collect == 1
                    // Posted after the derived fields are filled, so observers never see them
                    // empty.
                    trademarkInfo.value = this
                }
                submitting.setValue(false)

            }, {
                submitting.setValue(false)
            })
    }

    fun getQueryTrademarkCollection(serial: String, source: String) {
        submitting.setValue(true)
        launch({
            repository.getQueryTrademarkCollection(
                serial, source
            ).run {
                submitting.setValue(false)
            }
        }, {
            // Only the second block touches collectionStatus, putting it back to not collected;
            // success leaves it unchanged.
            collectionStatus.value = false
            submitting.setValue(false)
        })
    }

    fun getQueryTrademarkCancelCollection(serial: String) {
        submitting.setValue(true)
        launch({
            repository.getQueryTrademarkCancelCollection(
                serial
            ).run {
                submitting.setValue(false)
            }
        }, {
            // Mirrors the collect call, putting the status back to collected.
            collectionStatus.value = true
            submitting.setValue(false)
        })
    }

    fun submitPost(
        work_sheet_type: String,
        phone: String,
        content: String
    ) {
        submitting.setValue(true)
        launch({
            repository.submitPost(work_sheet_type, phone, content).run {
                submitStatus.value = true
                submitting.setValue(false)
            }
        }, {
            submitting.setValue(false)
            // submitStatus becomes true only after the repository call returns, and false here.
            submitStatus.value = false
        })
    }

    fun footPrint(
        act: String,
        keyword:
        String,
        uri: String,
        parameter: String,
        remark: String
    ) {
        launch({
            repository.footPrint(
                act,
                keyword,
                uri,
                parameter,
                remark
            )
        }, {
        })
    }
}
