/*
 * Shows a service screen with one title row and a list of four images, and turns a tap on an image
 * into navigation plus a footprint record sent through the view model. initView creates both
 * adapters and the click handler, and initData fills them, so initView must run first. The tapped
 * position indexes listImg, so its order and the click branches must stay in step.
 */
package com.aldavik.derivative.ui.service

import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.databinding.FragmentServiceBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.intelligence.IntelligenceActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.service.adapter.ServiceContentAdapter
import com.aldavik.derivative.ui.service.adapter.ServiceTitleAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceFragment : Hilt_ServiceFragment<ServiceViewModel, FragmentServiceBinding>() {

    companion object {
        fun newInstance(): ServiceFragment {
            return ServiceFragment()
        }
    }

    /**
     * Lateinit: both are created in initView and read in initData, so using them before initView
     * throws.
     */
    private lateinit var mTitleAdapter: ServiceTitleAdapter
    private lateinit var mContentAdapter: ServiceContentAdapter

   /**
    * Image addresses for the content list, one per clickable item, in the order the click
    * positions expect.
    */
   var listImg= listOf("https://images.example/font-design/trademark_services_top_img03.png",
       "https://images.example/font-design/trademark_services_top_img02.png",
       "https://images.example/font-design/trademark_services_top_img04.png",
       "https://images.example/font-design/trademark_services_top_img05.png",)
    override fun initView() {
        super.initView()
        mBinding.fragment = this
        mTitleAdapter = ServiceTitleAdapter()
        mContentAdapter = ServiceContentAdapter()
        // Positions 0 and 1 both open IntelligenceActivity, with type 2 and type 1; a position
        // above 3 does nothing. Each branch logs a click whose uri joins the channel and the item
        // label with an underscore.
        mContentAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0->{
                    ActivityManager.start(IntelligenceActivity::class.java, mapOf("type" to 2))
                    mViewModel.footPrint("click","商标服务：智能AI商标保险注册",requireContext().formatChannel()+"_智能AI商标保险注册","","智能AI商标保险注册")
                }
                1->{
                    ActivityManager.start(IntelligenceActivity::class.java, mapOf("type" to 1))
                    mViewModel.footPrint("click","商标服务：智能AI商标注册",requireContext().formatChannel()+"_智能AI商标注册","","智能AI商标注册")
                }
                2->{
                    ActivityManager.start(TypeDesignActivity::class.java)
                    mViewModel.footPrint("click","商标服务：商标字体设计",requireContext().formatChannel()+"_商标字体设计","","商标字体设计")
                }
                3->{
                    // The tab index is posted on the bus before MainActivity is started.
                    LiveBus.LIVE_CHANGE_TAB.post(1)
                    ActivityManager.start(MainActivity::class.java)
                    mViewModel.footPrint("click","商标服务：买商标",requireContext().formatChannel()+"_买商标","","买商标")
                }
            }
        }

        mBinding.recyclerViewTitle.adapter = mTitleAdapter
        mBinding.recyclerViewContent.adapter = mContentAdapter
    }

    override fun initData() {
        super.initData()
        mTitleAdapter.setList(listOf(ScreenItemInfo(0, "商标服务", true)))
        // Four images give positions 0 to 3, matching the click branches.
        mContentAdapter.setList(listImg)


    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_service
    }

    override fun viewModelClass(): Class<ServiceViewModel> {
        return ServiceViewModel::class.java
    }


}
