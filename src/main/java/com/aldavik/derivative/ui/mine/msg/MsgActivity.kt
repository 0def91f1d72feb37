package com.aldavik.derivative.ui.mine.msg

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.MsgExtraInfo
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityMsgBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.mine.adapter.MsgAdapter
import com.aldavik.derivative.ui.mine.invoice.InvoiceHtmlActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsgActivity : Hilt_MsgActivity<MsgViewModel, ActivityMsgBinding>() {

    lateinit var mAdapter: MsgAdapter
    override fun viewModelClass(): Class<MsgViewModel> = MsgViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_msg

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = MsgAdapter().apply {
            // 设置加载更多
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore("","") }
            // 把 recyclerview 和 adapter 绑定
            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { _, _, position ->
                // 标记为已读
                mViewModel.readMsg(data[position].id.toString())
                if (data[position].extra.isNotEmpty()){
                    val msgExtraInfo = Gson().fromJson(data[position].extra,MsgExtraInfo::class.java)
                    when (msgExtraInfo.module) {
                        "orders" -> {
                            val url = "https://h5.msgapp.example/pages/subPack/order/statusDetail?order_number=${msgExtraInfo.params["orderNo"]}&business_id=${msgExtraInfo.params["businessId"]}&from=msg"
                            ActivityManager.start(OrderHtmlActivity::class.java, mapOf("url" to url))
                        }
                        "invoice" -> {
                            ActivityManager.start(InvoiceHtmlActivity::class.java, mapOf("url" to "https://h5.msgapp.example/pages/subPack/invoices/index?type=2&current=1&from=msg"))
                        }
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener{
            mBinding.recyclerView.smoothScrollToPosition(0)
            mViewModel.refresh("","")
        }
        setMsgCount()

    }

    override fun initData() {
        super.initData()
        refresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            msgList.observe(this@MsgActivity){
                mAdapter.setList(it)
            }
            refreshStatus.observe(this@MsgActivity){
                // 拉取结束
                if (!it) mBinding.refreshLayout.finishRefresh()
            }
            loadMoreStatus.observe(this@MsgActivity){
                when(it){
                    LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                    LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                    LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                    else -> {}
                }
            }
            messageId.observe(this@MsgActivity){
                if (it.isNotEmpty()){
                    var messageType = 0
                    var wasUnread = false
                    mAdapter.data.forEach { infoBean ->
                        if (infoBean.id == it.toInt() && infoBean.receive_status != 1){
                            wasUnread = true
                            // 标记成 已读
                            infoBean.receive_status = 1
                            messageType = infoBean.type
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    if (wasUnread) UserApplife.msgCount--
                    UserApplife.msgCountInfo.forEach { msgCountInfo ->
                        if (wasUnread && msgCountInfo.type == messageType){
                            msgCountInfo.count--
                        }
                    }
                    setMsgCount()
                    // 发送最新的未读消息数
                    LiveEventBus.get("msg_count", Int::class.javaObjectType).post(UserApplife.msgCount)
                }else{
                    this@MsgActivity.showToast("网络请求失败！")
                }
            }
            submitting.observe(this@MsgActivity){
                if (it){
                    this@MsgActivity.showDialog()
                }else{
                    this@MsgActivity.dismissDialog()
                }
            }
        }
    }

    fun refresh(){
        mBinding.recyclerView.smoothScrollToPosition(0)
        mBinding.refreshLayout.autoRefresh()
    }

    fun setMsgCount(){
        if (UserApplife.msgCount > 0){
            mBinding.clsNum.visibility = View.VISIBLE
            mBinding.clsNum.text = UserApplife.msgCount.toString()
        }else{
            mBinding.clsNum.visibility = View.GONE
        }
    }
}
