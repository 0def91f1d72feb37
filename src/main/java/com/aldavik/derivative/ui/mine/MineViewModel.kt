/*
 * Backs a profile-style screen by running repository calls through the base class's launch, which
 * takes a success block and a failure block, and publishing results and status flags through
 * LiveData for the UI to observe. Most actions raise submitting before the call and clear it in
 * both blocks. Material paging shares the page counter: refreshMaterial restarts at page 1,
 * loadMoreMaterial appends the next page, and both advance the counter only on success.
 */
package com.aldavik.derivative.ui.mine

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.MaterialInfo
import com.aldavik.derivative.bean.MsgCountInfo
import com.aldavik.derivative.bean.OrderCountInfo
import com.aldavik.derivative.bean.SaveMoneyInfo
import com.aldavik.derivative.bean.UploadInfo
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.toRequestBody
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineViewModel @Inject constructor(
    private val repository: MineRepository
) : BaseViewModel() {
    /**
     * Next page to request, sent as a string with a fixed page size of 20.
     */
    private var page = 1

    val submitting = MutableLiveData<Boolean>()
    val uploadResult = MutableLiveData<List<UploadInfo>>()
    val uploadStatus = MutableLiveData<Boolean>()
    val modifydStatus = MutableLiveData<Boolean>()
    val submitStatus = MutableLiveData<Boolean>()
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val materialList = MutableLiveData<List<MaterialInfo>>()
    val orderCount = MutableLiveData<OrderCountInfo>()
    val saveMoney = MutableLiveData<SaveMoneyInfo>()
    val msgCount = MutableLiveData<List<MsgCountInfo>>()

    fun upLoadFile(file:File){
        submitting.value = true

        val fileBoby = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // Sent as a multipart part named "file" under the file's own name, together with a
        // "source_type" text field.
        val part = MultipartBody.Part.createFormData("file",file.name,fileBoby)
        launch({
            val map = mutableMapOf<String, RequestBody>()
            map["source_type"] = "1".toRequestBody()
            uploadResult.value = repository.upLoadFile(part,map)
            submitting.value = false
            uploadStatus.value = true
        },{
            uploadStatus.value = false
            submitting.value = false
        })
    }

    /**
     * On failure only submitting is cleared, so modifydStatus never receives false, unlike
     * submitStatus in submitPost.
     */
    fun modifyUser(user_name:String,avatar:String) {
        submitting.value = true
        launch({
            repository.modifyUser(user_name,avatar)
            modifydStatus.value = true
            submitting.value = false
        },{
            submitting.value = false
        })
    }

    fun submitPost(work_sheet_type: String, phone: String,content: String) {
        submitting.value = true
        launch({
            repository.submitPost(work_sheet_type,phone,content)
            submitStatus.value = true
            submitting.value = false
        },{
            submitting.value = false
            submitStatus.value = false
        })
    }

    fun refreshMaterial(type: String) {
        refreshStatus.value = true
        // Saved so that a failed refresh restores the paging position instead of leaving it at 1.
        val previousPage = page
        page = 1
        launch({
            materialList.value = repository.materialList(type,page.toString(),"20")
            // Example: a refresh returning 12 items sets END, while 20 items sets COMPLETED and
            // the page becomes 2.
            loadMoreStatus.value = if (materialList.value!!.size < 20){
                LoadMoreStatus.END
            }else{
                LoadMoreStatus.COMPLETED
            }
            page += 1
            refreshStatus.value = false
        },{
            page = previousPage
            refreshStatus.value = false
        })
    }

    fun loadMoreMaterial(type: String){
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val data = repository.materialList(type,page.toString(),"20")
            // the current list is extended in place
            val list = (materialList.value as MutableList<MaterialInfo>?) ?: mutableListOf()
            list.addAll(data)
            materialList.value = list
            // Only this page's size counts: with 40 items held, a page of 7 sets END.
            loadMoreStatus.value = if (data.size < 20){
                LoadMoreStatus.END
            }else{
                LoadMoreStatus.COMPLETED
            }
            page += 1
        },{
            // The page is not advanced here, so a retry requests the same page.
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    fun getOrderCount(user_id: String){
        // Shares the submitting flag with the upload and edit actions.
        submitting.value = true
        launch({
            orderCount.value = repository.getOrderCount(user_id)
            submitting.value = false
        },{
            submitting.value = false
        })
    }

    /**
     * The failure block is empty, so an error leaves saveMoney unchanged and emits no status.
     */
    fun getSaveMoney(user_id: String){
        launch({
            saveMoney.value = repository.getSaveMoney(user_id)
        },{
        })
    }

    fun getMsgCount_2(){
        launch({
            msgCount.value = repository.getMsgCount()
        },{
        })
    }

    /**
     * Fire-and-forget: nothing is published on success or failure.
     */
    fun footPrint(act: String, keyword: String,uri:String, parameter:String,remark:String) {
        launch({
            repository.footPrint(act,keyword,uri,parameter,remark)
        },{

        })
    }

}
