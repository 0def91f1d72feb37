/*
 * Shows a top-anchored popup that sums up the chosen trademark classes, with their sub-item count,
 * total price and an insure-all switch. Callers fill it with setData, then apply changes through
 * setInsureCheck, modifyList and checkInsureALL. Each of these edits the adapter's list and reruns
 * setViewText to recompute the hints and price. User actions go out as posts on the LiveEventBus
 * keys pop_insure, pop_submit and pop_insure_uncheck rather than being handled here.
 */
package com.aldavik.derivative.ui.tmregister.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.tmregister.adapter.PopClsAdapter

import com.aldavik.derivative.bean.ClsGroupGoodsInfo

class ChoseClsPopupWindow(val context: Context) :
    PopupWindow(context, null, R.style.Transparent_Dialog) {
    val popupView: View = LayoutInflater.from(context).inflate(R.layout.popupwindow_chose_cls, null)
    lateinit var btnKnow: TextView
    lateinit var mAdapter:PopClsAdapter
    var totalPrice=0
    /**
     * The sum of every grandchild item across all classes, set only by setViewText. It stays 0
     * until setData runs, so the over-10 insure check passes before then.
     */
    var groupCount=0
    var isInsureALL =false
    var clsHint =""
    var insureHint =""

    init {
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable( context.resources.getColor(R.color.transparent_pop)))
        // initView reads UserInfoStore.AIInsurePriceInfo with !!, so that value must be loaded
        // before this popup is constructed.
        initView()

    }

    fun initView() {
        mAdapter= PopClsAdapter()
        popupView.findViewById<ImageView>(R.id.isInsureALL)!!.selected(false)
        popupView.findViewById<RecyclerView>(R.id.recyclerGroup)!!.adapter=mAdapter
        // Only flips the flag and posts it on pop_insure. The icon, adapter rows and total are
        // left unchanged here; checkInsureALL is what applies them.
        popupView.findViewById<AppCompatImageView>(R.id.isInsureALL)!!.setOnClickListener {
            if(groupCount>10){
                Toast.makeText(context,"单类别超出10项，不可投保",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            isInsureALL=!isInsureALL
            LiveEventBus.get("pop_insure",Boolean::class.java).post(isInsureALL)
        }
        popupView.findViewById<RelativeLayout>(R.id.rlInsureAll)!!.setOnClickListener {
            if(groupCount>10){
                Toast.makeText(context,"单类别超出10项，不可投保",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            isInsureALL=!isInsureALL
            LiveEventBus.get("pop_insure",Boolean::class.java).post(isInsureALL)
        }
        popupView.findViewById<TextView>(R.id.tvInsurePrice)!!.text =UserInfoStore.AIInsurePriceInfo!!.premium.toString()+"元/类"
        popupView.findViewById<View>(R.id.outView)!!.setOnClickListener {
            dismiss()
        }
        popupView.findViewById<View>(R.id.seatView)!!.setOnClickListener {
            dismiss()
        }
        popupView.findViewById<RoundTextView>(R.id.addGroup)!!.setOnClickListener {
            dismiss()
        }
        // Submitting only posts true on pop_submit; the popup itself does not place the order.
        popupView.findViewById<RoundTextView>(R.id.btnSubmit)!!.setOnClickListener {
            LiveEventBus.get("pop_submit",Boolean::class.java).post(true)
            dismiss()
        }
        popupView.findViewById<View>(R.id.ivShoppingCar)!!.setOnClickListener {

            dismiss()
        }

    }
    fun setData(clsInfo:List<ClsGroupGoodsInfo>)
    {
        mAdapter.setList(clsInfo)
        setViewText(clsInfo)
    }

    /**
     * A bool of 1 marks the item at position as insured, and any other value clears it; position
     * must be a valid adapter index. isAll ends true if at least one item is insured, so
     * pop_insure_uncheck is posted only when none are.
     */
    fun setInsureCheck(bool:Int,position: Int)
    {
        mAdapter.data[position].isInsure=bool==1
        mAdapter.notifyDataSetChanged()
        var isAll:Boolean =false
        mAdapter.data.forEach{
            if(it.isInsure){
                isAll=true
            }
        }
        isInsureALL=isAll
        setViewText(mAdapter.data)
        popupView.findViewById<ImageView>(R.id.isInsureALL)!!.selected(isAll)
        if(!isAll){
            LiveEventBus.get("pop_insure_uncheck",Boolean::class.java).post(false)
        }
    }
    fun setViewText(clsInfo:List<ClsGroupGoodsInfo>)
    {
        clsHint="共选择了"+clsInfo.size+"个类别，"
        insureHint="安心保险注册，已选0个类别"
        // The base price is the class count times AIPriceInfo.price, plus add_fee for each item
        // past 10 within a class, plus premium per class when insure-all is on. Example with price
        // 300, add_fee 20 and premium 100: classes of 12 and 5 items give 600 + 2*20 = 640 and a
        // groupCount of 17, or 840 with insure-all on.
        totalPrice=clsInfo.size*UserInfoStore.AIPriceInfo!!.price
        // Reset before summing so that repeated calls do not pile up counts.
        groupCount=0
        clsInfo.forEach { cls->
            var clsItem=0
            cls.children.forEach {
                groupCount+=it.children.size
                clsItem+=it.children.size
            }
            if(clsItem>10){
                totalPrice+= (clsItem-10)*UserInfoStore.AIPriceInfo!!.add_fee
            }
        }
        clsHint+= "${groupCount}个小项"
        if(isInsureALL){
            totalPrice+=clsInfo.size * UserInfoStore.AIInsurePriceInfo!!.premium
            insureHint= "安心保险注册，已选${clsInfo.size}个类别"
        }
        popupView.findViewById<TextView>(R.id.clsHint)!!.text=clsHint
        popupView.findViewById<TextView>(R.id.insureHint)!!.text=insureHint
        popupView.findViewById<TextView>(R.id.tvTotalPrice)!!.text=totalPrice.toString()
    }


    fun showPopup(anchorView: View) {
        showAtLocation(anchorView, Gravity.TOP, 0, 0)
    }

    fun modifyList(goodsId:Int)
    {
        mAdapter.modifyData(goodsId)
        setViewText(mAdapter.data)

    }

    /**
     * Applies an insure-all state set from outside. It updates the icon, pushes the state to the
     * adapter rows, then recomputes the totals with the new flag.
     */
    fun checkInsureALL(check:Boolean)
    {
        isInsureALL=check
        popupView.findViewById<ImageView>(R.id.isInsureALL)!!.selected(isInsureALL)
        mAdapter.checkInsureALL(isInsureALL)
        setViewText(mAdapter.data)
    }



}
