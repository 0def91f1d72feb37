/*
 * Shows a fixed list of 45 class entries in a ClsScreenAdapter and reports the user's picks
 * through LiveBus. initView creates the adapter and initData fills it, so initView must run first
 * because mAdapter is lateinit. confirm posts the adapter's checkIds on the "query_cls_Screen"
 * event, which any observer of that key receives, and then closes the screen.
 */
package com.aldavik.derivative.ui.query.screen

import android.os.Bundle

import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.bean.ClsData
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.tmClassReplace
import com.aldavik.derivative.databinding.ActivityQueryClsScreeenBinding
import com.aldavik.derivative.ui.query.adapter.ClsScreenAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClsScreenActivity :
    Hilt_ClsScreenActivity<ClsScreenViewModel, ActivityQueryClsScreeenBinding>() {

    /**
     * Assigned in initView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ClsScreenAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_query_cls_screeen
    }

    override fun viewModelClass(): Class<ClsScreenViewModel> {
        return ClsScreenViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Gives the data-binding layout a reference to this activity so its bindings can reach the
        // public methods.
        mBinding.activity = this
        mAdapter = ClsScreenAdapter()
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        initClsList()
    }

    fun initClsList() {
        val list = arrayListOf<ClsData>()
        // The range is inclusive, so it makes 45 entries. For index 1 the entry is ClsData("",
        // "1", tmClassReplace(1), false), and every entry starts unticked.
        for (index in 1..45) {
            list.add(
                ClsData(
                    "",
                    index.toString(),
                    tmClassReplace(index),
                    false
                )
            )
        }
        // setList replaces whatever the adapter held before.
        mAdapter.setList(list)
    }

    /**
     * Resetting clears every tick and the picked classes.
     */
    fun reset() {
        mAdapter.reset()
    }

    fun confirm() {
        // Posts the ids ticked at this moment. The activity then finishes, so the picks are sent
        // before the screen closes.
        LiveBus.postEvent("query_cls_Screen", mAdapter.checkIds)
        finish()
    }
}
