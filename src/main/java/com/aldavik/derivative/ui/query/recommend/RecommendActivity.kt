/*
 * Shows AI product recommendations. It sends the "product" extra to the view model's aiQuery,
 * shows a progress dialog while submitting is true, then binds the result and fills the adapter
 * with its classes. Selection events from LiveBus recolor the submit button. toSearch posts the
 * chosen id on another LiveBus key and closes the screen. mAdapter is lateinit and is created in
 * initView, so it must exist before any result or bus event reaches the observers that read it.
 */
package com.aldavik.derivative.ui.query.recommend

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.aldavik.derivative.R
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.showAIProgress
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivityQueryReecommendBinding
import com.aldavik.derivative.ui.query.adapter.ClsAIAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendActivity :
    Hilt_RecommendActivity<RecommendViewModel, ActivityQueryReecommendBinding>() {

    var product: String = ""
    var keyWord: String = ""
    /**
     * Null whenever no progress dialog is on screen.
     */
    private  var mAIProgressDialog: Dialog?=null

    lateinit var mAdapter: ClsAIAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_query_reecommend
    }

    override fun viewModelClass(): Class<RecommendViewModel> {
        return RecommendViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        SystemBarUtils.translucentStatusBar(this)
        mAdapter = ClsAIAdapter()
        mBinding.recyclerView.adapter = mAdapter

        Glide.with(this).asGif()
            .load(R.drawable.icon_robot_gif)
            .placeholder(R.drawable.icon_robot_gif)         // 占位图
            .into(mBinding.ivRobot)
    }


    override fun initData() {
        super.initData()
        // Both extras are required, and `!!` throws if either is missing. Only product is sent to
        // the query; keyWord is just stored.
        product = intent.getStringExtra("product")!!
        keyWord = intent.getStringExtra("keyWord")!!
        mViewModel.aiQuery(product)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // The view model sets true before the request and false on both success and failure,
            // so the dialog closes either way.
            submitting.observe(this@RecommendActivity) {
                if(it){
                    showAIProgress()
                }else{
                    dismissAIProgress()
                }
            }
            // Any emission shows the toast whatever its Boolean value, because the view model
            // posts false on failure.
            queryFail.observe(this@RecommendActivity) {
               showToast("获取方案失败！")
            }
            // The result panels stay hidden until a result arrives, and each result replaces the
            // whole list.
            aiQuery.observe(this@RecommendActivity) {
                mBinding.info = it
                mBinding.llAIContent.visibility = View.VISIBLE
                mBinding.lltitle.visibility = View.VISIBLE
                mAdapter.setList(it.classes)
            }
        }

        // 选中状态变化时切换提交按钮颜色
        LiveBus.get("search_AI_recommend_check", Boolean::class.java)
            .observe(this) {
                // The event's own Boolean is ignored. The adapter's checkId decides, with -1
                // meaning nothing selected (light color) and any other id meaning a selection
                // (solid color).
                if(mAdapter.checkId==-1){
                    mBinding.btnSub.delegate.backgroundColor = Color.parseColor("#FFD3D2")
                }else{
                    mBinding.btnSub.delegate.backgroundColor = Color.parseColor("#E02520")
                }
            }

    }

    fun toSearch() {
        // With no selection this does nothing. Otherwise the id goes to observers of
        // "search_AI_recommend" before the screen finishes.
        if(mAdapter.checkId!=-1){
            LiveBus.get("search_AI_recommend", Int::class.java).post(mAdapter.checkId)
            finish()
        }
    }

    fun showAIProgress(){
        // Dismissing first keeps repeated true values from stacking dialogs.
        dismissAIProgress()
        // The one-argument call resolves to the imported utility rather than this method, and the
        // dialog it returns is kept for dismissAIProgress.
        mAIProgressDialog=showAIProgress(this)
    }

    fun dismissAIProgress(){
        mAIProgressDialog?.dismiss()
        mAIProgressDialog=null
    }
}
