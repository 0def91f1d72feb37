/*
 * Third step of the AI trademark registration flow: it shows the trademark and its chosen classes,
 * works out the price, and places the order. The screen info and class tree come in as intent
 * extras. The trademark image comes from a local file or, failing that, from the view model.
 * checkGroupIds is the shared record of which goods are still selected. setPriceText,
 * getTrademarks and getClsList all filter the class tree through it, and event-bus deletions
 * shrink it. Insurance is switched through dialogs and bus events, and isSub, which survives
 * recreation, stops a second order from being placed.
 */
package com.aldavik.derivative.ui.tmregister.ai

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.AIClsInfo
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.bean.ItemsGoodsInfo
import com.aldavik.derivative.bean.ItemsInfo
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.TrademarksInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.utils.bitmapToBase64
import com.aldavik.derivative.common.utils.deepCopy
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityAiStepThreeBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.derivative.ui.main.dialog.InsureDialogFragment
import com.aldavik.derivative.ui.main.dialog.ProtocolDialogFragment
import com.aldavik.derivative.ui.main.pop.PhotoCheckPopupWindow
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.tmregister.adapter.ConfirmClsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileInputStream

@AndroidEntryPoint
class AIStepThreeActivity : Hilt_AIStepThreeActivity<AIStepViewModel, ActivityAiStepThreeBinding>() {
    /**
     * Created in initView before initData fills it; after each deletion it is refilled with the
     * filtered tree from getClsList.
     */
    lateinit var mClsAdapter: ConfirmClsAdapter
    /**
     * Carries the keyword, type code, description and optional local picture path, read from the
     * "data" extra.
     */
    var screenInfo: QueryResultsScreenInfo = QueryResultsScreenInfo()
    var clsData: AIClsInfo = AIClsInfo()
    /**
     * Three-level tree (class, then group, then goods) taken from clsData.data; it is walked in
     * full by the price, order and filter code.
     */
    var clsList: ArrayList<ClsGroupGoodsInfo> = arrayListOf()
    /**
     * One object reused for the order: img is set when the picture loads, and getTrademarks
     * overwrites name, type, desc and items before adding it as the only entry of trademarksList.
     */
    var trademarks: TrademarksInfo = TrademarksInfo()
    var trademarksList: MutableList<TrademarksInfo> = mutableListOf()

    private var photoCheckPopupWindow: PhotoCheckPopupWindow? = null
    /**
     * Assigned either in initData from the local file or in the tmPic observer, so tapping the
     * picture needs one of them to have run.
     */
    lateinit var tmPicBp: Bitmap
    /**
     * Recomputed by setPriceText and passed as a string to placeOrder and to PayActivity.
     */
    var totalPrice: Double = 0.0
    override fun getLayoutId(): Int = R.layout.activity_ai_step_three

    override fun viewModelClass(): Class<AIStepViewModel> = AIStepViewModel::class.java
    /**
     * Ids of every goods item still selected; initData fills it from the whole tree and
     * delete_groupgoods events remove ids from it.
     */
    var checkGroupIds: ArrayList<Int> = arrayListOf()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Restores the submitted flag so a recreated screen still refuses a second order.
        isSub = savedInstanceState?.getBoolean("isSub", false) ?: false
        // Exposes this activity to the layout's data-binding variable.
        mBinding.activity = this
        mClsAdapter = ConfirmClsAdapter()
        mBinding.recyclerCls.adapter = mClsAdapter
        mBinding.ivClause.setOnClickListener {
            // Toggles the terms checkbox, which placeOrder requires to be selected.
            mBinding.ivClause.selected(!mBinding.ivClause.isSelected)
        }
        mBinding.tmPic.setOnClickListener {
            showCheckPhotoPop(tmPicBp)
        }
        // Shows the per-class insurance premium; AIInsurePriceInfo must already be loaded or the
        // !! throws.
        mBinding.tvPrice.text =
            UserInfoStore.AIInsurePriceInfo!!.premium.toString() + "元/类"
    }

    override fun initData() {
        super.initData()
        // Runs after initView, so the adapter already exists when setList is called below.
        screenInfo = getParcelable(this, "data", QueryResultsScreenInfo::class.java)!!
        clsData = getParcelable(this, "clsList", AIClsInfo::class.java)!!
        clsList = clsData.data as ArrayList<ClsGroupGoodsInfo>
        // At the start every goods item in the received tree counts as selected.
        clsList.forEach { cls ->
            cls.children.forEach {
                it.children.forEach {
                    checkGroupIds.add(it.id!!)
                }
            }
        }
        mClsAdapter.setList(clsList)
        setPriceText()
        mBinding.tmName.text = screenInfo.keyWord
        // Maps the type code to a label: "1" text, "2" graphic (the name is also replaced by the
        // graphic label), "3" text and graphic. Any other code leaves tmType unset.
        when (screenInfo.tmType) {
            "1" -> mBinding.tmType = "文字"
            "2" -> {
                mBinding.tmType = "图形"
                mBinding.run {
                    tmName.text = "图形"
                }
            }

            "3" -> mBinding.tmType = "文字及图形"
            else -> {}
        }
        mBinding.info = screenInfo
        // A local path means the user picked an image; otherwise the image is requested for the
        // keyword.
        if (screenInfo.localPicPath.isNotEmpty()) {
            tmPicBp = BitmapFactory.decodeStream(FileInputStream(screenInfo.localPicPath))
            mBinding.tmPic.setImageBitmap(tmPicBp)
            // Encodes the bitmap into a PNG data URI stored with the trademark for the order
            // payload.
            trademarks.img = "data:image/png;base64," + bitmapToBase64(tmPicBp)

        } else {
            // The result arrives asynchronously in the tmPic observer.
            mViewModel.getTmPic(screenInfo.keyWord)
        }
        // Builds the order data early; the image may still be missing here, which is why
        // placeOrder rebuilds it.
        getTrademarks()
        Log.d("TAG", "initData: " + Gson().toJson(clsList))
    }

    /**
     * On API 33 and above it uses the typed Bundle overload; below that it uses the untyped
     * overload with a safe cast, which yields null on a type mismatch.
     */
    fun <T : Parcelable> getParcelable(
        activity: Activity,
        name: String,
        clazz: Class<T>
    ): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activity.intent.extras?.getParcelable(name, clazz)!!
        else (activity.intent.extras?.getParcelable<Parcelable>(name) as? T)
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows the loading dialog while a request is in flight and hides it afterwards.
            submitting.observe(this@AIStepThreeActivity) {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
            tmPic.observe(this@AIStepThreeActivity) {
                // Decodes the returned Base64 with default flags, then keeps the same text as a
                // PNG data URI for the order.
                val imageBytes = Base64.decode(it, 0)
                tmPicBp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                mBinding.tmPic.setImageBitmap(tmPicBp)
                trademarks.img = "data:image/png;base64,$it"
            }
            // Only the first order response acts: it sets isSub, sends two tracking calls, then
            // opens PayActivity with the package number, order number and total price.
            placeOrderInfo.observe(this@AIStepThreeActivity) {
                if (isSub) return@observe
                isSub = true
                mViewModel.submitPostNoDailog(
                    "1",
                    UserInfoStore.loginName,
                    "商标AI智能注册_等待支付下单"
                )
                mViewModel.footPrint(
                    "click",
                    "商标AI智能注册_商标名：${trademarks.name}",
                    "${formatChannel()}_商标AI智能注册",
                    "",
                    "商标AI智能注册"
                )
                ActivityManager.start(PayActivity::class.java, mapOf(
                    "packageNo" to it.packageNo,
                    "orderNo" to it.orderNo,
                    "totalPrice" to totalPrice.toString()
                ))
            }
        }
        // The map carries "check" and "position". A check of 1 opens the insurance dialog for that
        // row (from 3). Any other value clears insurance on that row and on the overall switch,
        // then reprices.
        LiveEventBus.get("check_insure_confirm", Map::class.java)
            .observe(this@AIStepThreeActivity) {
                val map = (it as Map<String, Int>)
                when (map["check"]) {
                    1 -> {
                        showInsureDialog(3, map)
                    }
                    else -> {
                        mClsAdapter.data[map["position"]!!].isInsure = false
                        mClsAdapter.notifyDataSetChanged()
                        mBinding.isInsure.selected(false)
                        setPriceText()
                    }
                }
            }
        // Removes the deleted goods id, reprices, refills the list with only the checked items,
        // then echoes the same id back on the confirm event.
        LiveEventBus.get("delete_groupgoods", Int::class.javaObjectType)
            .observe(this) {
                checkGroupIds.remove(it)
                setPriceText()
                mClsAdapter.setList(getClsList())
                LiveEventBus.get("delete_groupgoods_confirm", Int::class.javaObjectType).post(it)
            }
    }

    /**
     * Number of selected goods ids, set by setPriceText; toCheckInsure refuses insurance while it
     * is above 10.
     */
    var groupCount: Int = 0

    /**
     * Builds the summary texts and totalPrice from clsList and checkGroupIds. The badge shows
     * "99+" above 99 classes, with three corners rounded; otherwise all corners are rounded.
     */
    fun setPriceText() {
        var clsHintStr = "共选择了${clsList.size}个类别，"
        mBinding.clsNum.text = clsList.size.toString()
        if (clsList.size > 99) {
            mBinding.clsNum.text = "99+"
            mBinding.clsNum.delegate.cornerRadius_BR = 100
            mBinding.clsNum.delegate.cornerRadius_TL = 100
            mBinding.clsNum.delegate.cornerRadius_TR = 100
        } else {
            mBinding.clsNum.delegate.cornerRadius = 100
        }
        // Base price is the number of classes times the class price, for example 2 classes at 300
        // giving 600.
        totalPrice = clsList.size.times(UserInfoStore.AIPriceInfo!!.price.toDouble())
        groupCount = checkGroupIds.size
        var insureCheck = false
        clsList.forEach { cls ->
            cls.children.forEach {
                it.children.forEach {
                    if (checkGroupIds.contains(it.id)) {
                    }
                }
            }
            if (groupCount > 10) {
                totalPrice += (groupCount - 10) * UserInfoStore.AIPriceInfo!!.add_fee
            }
            // The overall insurance switch is on if any class is insured.
            if (!insureCheck && cls.isInsure) {
                insureCheck = true
            }
        }
        mBinding.isInsure.selected(insureCheck)
        clsHintStr += "${groupCount}个小项"
        // Adds the premium once when insurance is on, so 2 classes at 300 with a premium of 100
        // and at most 10 items total 700.
        if (mBinding.isInsure.isSelected) {
            mBinding.insureHint.text = "安心保险注册，已选1个类别"
            totalPrice += UserInfoStore.AIInsurePriceInfo!!.premium
        } else {
            mBinding.insureHint.text = "安心保险注册，已选0个类别"
        }
        mBinding.clsHint.text = clsHintStr
        mBinding.tvTotalPrice.text = "$totalPrice"
    }

    /**
     * Above 10 items it only shows the hint dialog. Otherwise, if insurance is on, it turns it off
     * for all rows and reprices; if off, it opens the insurance dialog (from 1).
     */
    fun toCheckInsure(from: Int) {
        if (groupCount > 10) {
            showHintDialog()
            return
        }
        if (mBinding.isInsure.isSelected) {
            mBinding.isInsure.selected(!mBinding.isInsure.isSelected)
            mClsAdapter.checkInsureALL(mBinding.isInsure.isSelected)
            setPriceText()
        } else showInsureDialog(1)
    }

    /**
     * Opens the service terms page in HtmlActivity.
     */
    fun toHtml() {
        ActivityManager.start(
            HtmlActivity::class.java, mapOf(
                "title" to "鸿途商标服务条款",
                "link" to "https://file.tmservice.example/agreement/user.html"
            )
        )
    }

    /**
     * Opens the registration service agreement page in HtmlActivity.
     */
    fun toUrlRegister() {
        ActivityManager.start(
            HtmlActivity::class.java, mapOf(
                "title" to "鸿途商标服务条款",
                "link" to "https://file.tmservice.example/agreement/register_service.html"
            )
        )
    }

    /**
     * Becomes true only in the placeOrderInfo observer and is saved in onSaveInstanceState.
     */
    var isSub = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSub", isSub)
    }

    /**
     * Refuses a repeat order, then requires the terms checkbox before building and sending the
     * order.
     */
    fun placeOrder() {
        Log.d("TAG", "placeOrder: ${ActivityManager.activities}")
        if (isSub)
            showToast("您已经成功提交订单，请勿重复提交！")
        else {
            if (!mBinding.ivClause.isSelected) {
                showToast("请先阅读并同意《鸿途商标服务条款》")
                return
            }
            // Rebuilds the payload so the latest selection, insurance flags and image are sent.
            getTrademarks()
            // The order mode is "12" with insurance and "11" without.
            val mode = if (mBinding.isInsure.isSelected) "12" else "11"
            mViewModel.placeOrder(mode, Gson().toJson(trademarksList), totalPrice.toString())
        }
    }

    /**
     * Every class in clsList becomes one ItemsInfo, even if none of its goods remain selected;
     * only goods whose ids are in checkGroupIds are listed under it.
     */
    fun getTrademarks() {
        trademarksList.clear()
        trademarks.name = screenInfo.keyWord
        trademarks.type = screenInfo.tmType
        trademarks.desc = screenInfo.tmDescribe
        val itemArray = arrayListOf<ItemsInfo>()
        clsList.forEach { clsGroup ->
            val itemsInfo = ItemsInfo()
            itemsInfo.int_cls = clsGroup.int_cls.toString()
            // The premium flag is sent as "1" or "0".
            itemsInfo.is_premium = if (clsGroup.isInsure) "1" else "0"
            val goodsList = arrayListOf<ItemsGoodsInfo>()
            clsGroup.children?.forEach { groupGoods ->
                groupGoods.children?.forEach {
                    if (checkGroupIds.contains(it.id)) {
                        val goods = ItemsGoodsInfo()
                        goods.group_no = it.group_num
                        goods.name_cn = it.name_cn
                        goodsList.add(goods)
                    }
                }
            }
            itemsInfo.goods = goodsList
            itemArray.add(itemsInfo)
        }
        trademarks.items = itemArray
        trademarksList.add(trademarks)
        Log.d("TAG", "getTrademarks: $itemArray")
    }

    // Marks the checked classes, groups and goods, then returns a copy holding only the checked ones
    fun getClsList(): List<ClsGroupGoodsInfo> {
        // Collects the goods objects that are still selected.
        val checkList = arrayListOf<GoodsInfo>()
        clsList.forEach { clsGroup ->
            clsGroup.children?.forEach {
                it.children?.forEach {
                    if (checkGroupIds.contains(it.id)) {
                        checkList.add(it)
                    }
                }
            }
        }
        // Clears all check flags first, so marks from an earlier call do not carry over.
        clsList.forEach {
            it.check = false
            it.children?.forEach {
                it.check = false
                it.children?.forEach {
                    it.check = false
                }
            }
        }
        // A class is checked if any selected goods shares its int_cls, a group if any shares its
        // group_num, and goods by matching id.
        clsList.forEach { clsGroup ->
            checkList.forEach {
                if (clsGroup.int_cls == it.int_cls) {
                    clsGroup.check = true
                }
            }
            clsGroup.children?.forEach {
                checkList.forEach { GoodsInfo ->
                    if (it.group_num == GoodsInfo.group_num) {
                        it.check = true
                    }
                }
                it.children?.forEach {
                    checkList.forEach { GoodsInfo ->
                        if (it.id == GoodsInfo.id) {
                            it.check = true
                        }
                    }
                }
            }
        }
        // Iterates over a snapshot from toList so that removing unchecked classes from
        // checkedClsList does not disturb the loop; unchecked groups and goods are then dropped
        // from each class's children.
        val checkedClsList = deepCopy(clsList).toMutableList()
        checkedClsList.toList().forEach {
            if (!it.check)
                checkedClsList.remove(it)
            val goodsList = arrayListOf<GroupGoodsInfo>()
            it.children?.forEach {
                if (it.check)
                    goodsList.add(it)
            }
            it.children = goodsList
            it.children?.forEach {
                val grgoodsList = arrayListOf<GoodsInfo>()
                it.children?.forEach {
                    if (it.check)
                        grgoodsList.add(it)
                }
                it.children = grgoodsList
            }
        }
        // Every returned class takes the overall insurance switch state.
        checkedClsList.forEach {
            it.isInsure = mBinding.isInsure.isSelected
        }
        return checkedClsList
    }

    /**
     * "Protocol" opens the commitment dialog with the same from and map. Any other value turns
     * insurance on for all rows and reprices; from 3 also marks the row at map's position.
     */
    fun showInsureDialog(from: Int, map: Map<String, Int> = emptyMap<String, Int>()) {
        InsureDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                if (value == "Protocol")
                    showOrotocolDialog(from, map)
                else {
                    mBinding.isInsure.selected(true)
                    mClsAdapter.checkInsureALL(mBinding.isInsure.isSelected)
                    setPriceText()
                    if (from == 3) {
                        mClsAdapter.data[map["position"]!!].isInsure = true
                        mClsAdapter.notifyDataSetChanged()
                        mBinding.isInsure.selected(true)
                        setPriceText()
                    }
                }
            }
        }).show(supportFragmentManager)

    }

    /**
     * Applies insurance only when the dialog returns "ok", with the same row handling for from 3
     * as showInsureDialog.
     */
    fun showOrotocolDialog(from: Int, map: Map<String, Int> = emptyMap<String, Int>()) {
        ProtocolDialogFragment.newInstance(
            "商标注册承诺书", "https://file.tmservice.example/agreement/tm_registration.html",
            object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {
                    if (value == "ok") {
                        mBinding.isInsure.selected(true)
                        mClsAdapter.checkInsureALL(mBinding.isInsure.isSelected)
                        setPriceText()
                        if (from == 3) {
                            mClsAdapter.data[map["position"]!!].isInsure = true
                            mClsAdapter.notifyDataSetChanged()
                            mBinding.isInsure.selected(true)
                            setPriceText()
                        }
                    }
                }
            }).show(supportFragmentManager)
    }

    /**
     * Creates the popup once, shows it anchored on llScreen if it is not already visible, then
     * sets the bitmap.
     */
    fun showCheckPhotoPop(bp: Bitmap) {
        if (photoCheckPopupWindow == null)
            photoCheckPopupWindow = PhotoCheckPopupWindow(this)
        if (!photoCheckPopupWindow!!.isShowing) {
            photoCheckPopupWindow?.showPopup(mBinding.llScreen)
        }
        photoCheckPopupWindow!!.setData(bp)
    }

    /**
     * Warns that a class with more than 10 items cannot be insured; a "cancel" value finishes the
     * activity.
     */
    fun showHintDialog() {
        ConfirmDialogFragment.newInstance(
            "提示", "单类别超出10项，不可投保",
            object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {
                    if (value == "cancel")
                        finish()
                }
            }, "继续提交", "修改类别"
        ).show(supportFragmentManager)
    }
}
