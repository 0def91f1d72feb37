/*
 * Loads sale-screen data from SaleRepository and publishes it through LiveData fields that a UI
 * can observe. Every method except footPrint sets submitting to true, runs its repository call
 * inside BaseViewModel.launch, and clears submitting both at the end of the first block and in the
 * second block. Results are stored only after the repository call returns.
 */
package com.aldavik.derivative.ui.sale

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.SaleHotInfo
import com.aldavik.derivative.bean.SaleRecommendInfo
import com.aldavik.derivative.bean.SaleTrademarkInfo
import javax.inject.Inject

class SaleViewModel @Inject constructor(private val repository: SaleRepository) : BaseViewModel() {

    /**
     * This one flag is shared by all loaders, so if two calls overlap, whichever finishes first
     * sets it to false while the other is still running.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val saleHot: MutableLiveData<List<SaleHotInfo>> = MutableLiveData()
    val saleRecommend: MutableLiveData<List<SaleRecommendInfo>> = MutableLiveData()
    val saleRecommendList: MutableLiveData<List<SaleTrademarkInfo>> = MutableLiveData()
    val collectionStatus: MutableLiveData<Boolean> = MutableLiveData()
    val submitStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun getSaleHot() {
        submitting.value = true
        launch({
            val list = repository.getSaleHot()
            // Only lists shorter than 10 get the extra entry, appended at the end with id 0; for
            // example, 7 items become 8, while 10 or more are left as they are.
            saleHot.value = list.toMutableList().apply {
                // pad short lists with a "more categories" entry
                if (size < 10) add(SaleHotInfo(0, "更多分类", ""))
            }
            submitting.value = false
        }, { submitting.value = false })
    }

    fun getSaleScreen() {
        submitting.value = true
        launch({
            // The returned value is discarded, so this call only toggles submitting.
            repository.getSaleScreen()
            submitting.value = false
        }, { submitting.value = false })
    }

    fun getSaleRecommend() {
        submitting.value = true
        launch({
            saleRecommend.value =
                repository.getSaleRecommend().toMutableList()
            submitting.value = false
        }, { submitting.value = false })
    }

    /**
     * When sb_group_id is omitted, an empty string is passed to the repository.
     */
    fun getSaleRecommendList(sb_big_class: String, sb_group_id: String = "") {
        submitting.value = true
        launch({
            saleRecommendList.value =
                repository.getSaleRecommendList(sb_big_class, sb_group_id)
                    .apply {
                        forEach {
                            // For example, an sbBigClassID of 25 becomes the label "25类 ",
                            // including the trailing space.
                            it.sbStrBigClassID = "${it.sbBigClassID}类 "
                            // The price is converted to an integer and then back to text, so the
                            // display string has no fractional part.
                            it.tvPrice = it.platform_price.toInt().toString()
                            // Only a value of exactly 1 counts as collected; any other value gives
                            // false.
                            it.isCollection = it.has_collection == 1
                        }
                    }
            submitting.value = false
        }, { submitting.value = false })
    }

    /**
     * collectionStatus is written only in the second block, where it is set to false; the first
     * block leaves it unchanged.
     */
    fun getCollection(serial: String, source: String) {
        submitting.value = true
        launch({
            repository.getCollection(serial, source)
            submitting.value = false
        }, { collectionStatus.value = false; submitting.value = false })
    }

    /**
     * This mirrors getCollection, except that the second block sets collectionStatus to true.
     */
    fun getCancelCollection(serial: String) {
        submitting.value = true
        launch({
            repository.getCancelCollection(serial)
            submitting.value = false
        }, { collectionStatus.value = true; submitting.value = false })
    }

    fun submitPost(work_sheet_type: String, phone: String, content: String) {
        submitting.value = true
        launch({
            repository.submitPost(work_sheet_type, phone, content)
            submitStatus.value = true
            submitting.value = false
        }, { submitting.value = false; submitStatus.value = false })
    }

    /**
     * This call leaves submitting untouched, and its second block does nothing.
     */
    fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) {
        launch({
            repository.footPrint(act, keyword, uri, parameter, remark)
        }, { })
    }
}
