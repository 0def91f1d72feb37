/*
 * Lets the user pick goods items within one trademark class and tracks the selection, price and
 * insurance option before moving on to the next step. initData reads the screen info passed in the
 * intent and asks the view model for the full group tree and any pre-chosen goods. The observers
 * fill two linked lists: groups on one side and the goods of the tapped group on the other. They
 * also keep a full copy of the tree in clsALL. checkGroupIds is the shared selection state;
 * adapter clicks, popup events from LiveEventBus and dialogs all change it and then call
 * setPriceText and the modify helpers. nextStep prunes clsALL down to the selected goods with
 * getClsList and starts AIStepThreeActivity, or first shows a tips dialog.
 */
package com.aldavik.derivative.ui.tmregister.ai

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.AIClsInfo
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.utils.deepCopy
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityAiStepTwoBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.ClsTipsDialogFragment
import com.aldavik.derivative.ui.main.dialog.InsureDialogFragment
import com.aldavik.derivative.ui.main.dialog.ProtocolDialogFragment
import com.aldavik.derivative.ui.tmregister.adapter.GroupAdapter
import com.aldavik.derivative.ui.tmregister.adapter.GroupGoodsAdapter
import com.aldavik.derivative.ui.tmregister.pop.ChoseClsPopupWindow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AIStepTwoActivity : Hilt_AIStepTwoActivity<AIStepViewModel, ActivityAiStepTwoBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Exposes this activity to the layout binding, so layout expressions can call its public
        // methods.
        mBinding.activity = this
        // The popup must exist before any observer or dialog callback runs, because most later
        // uses of mPopupWindow assert it is non-null.
        initPopupWindow()
        mGroupAdapter = GroupAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].children.forEach { goods ->
                    checkGroupIds.forEach {
                        goods.check = goods.id?.toInt() == it
                    }
                }
                // Marks the tapped group in the left list, then flags each of its goods by whether
                // its id is in checkGroupIds, so the right list shows the current selection.
                mGroupAdapter.check(data[position].id, position)
                data[position].children.forEach {
                    it.check = checkGroupIds.contains(it.id)
                }
                mGroupGoodsAdapter.setList(data[position].children)
                // Refreshes the group markers so groups that hold selected goods stay highlighted
                // after switching.
                modifyGroup(checkGroupIds)
            }
        }

        mGroupGoodsAdapter = GroupGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                checks(data[position], position)
                // Toggles the tapped goods id in the shared selection. The !! on add throws if an
                // item has no id.
                if (checkGroupIds.contains(data[position].id)) {
                    checkGroupIds.remove(data[position].id)
                } else {
                    checkGroupIds.add(data[position].id!!)
                }
                // The price and counts are recomputed after every toggle, so the bottom bar always
                // matches checkGroupIds.
                setPriceText()
                modifyGroup(checkGroupIds)
            }
        }
        mBinding.recyclerCls.adapter = mGroupAdapter
        mBinding.recyclerGroup.adapter = mGroupGoodsAdapter
        // Shows the per-class insurance premium; the !! throws if no insurance price info has been
        // stored.
        mBinding.tvInsurePrice.text = "${UserInfoStore.getAIInsurePriceInfo()!!.premium}元/类"
    }

    override fun initData() {
        super.initData()
        // The caller must pass a QueryResultsScreenInfo under "data"; the !! crashes the screen if
        // it is missing.
        screenInfo = getParcelable(
            this,
            "data",
            QueryResultsScreenInfo::class.java
        )!!
        mBinding.tvCls.text = "${screenInfo.sb_big_class}类群组"
        // An empty third argument loads the group tree without a product filter; searchGoods
        // passes the search box text instead.
        mViewModel.getGroupGoods(screenInfo.keyWord, screenInfo.sb_big_class, "")
        val str = screenInfo.sb_product
        // A non-empty sb_product means goods were already chosen, so the view model is also asked
        // for them so the selection can be restored.
        if (str.isNotEmpty()) {
            mViewModel.getChoseGroupGoods(screenInfo.keyWord, screenInfo.sb_big_class, str)
        }

    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T : Parcelable> getParcelable(
        activity: Activity,
        name: String,
        clazz: Class<T>
    ): T? {
        // From API 33 the typed overload is used, and its !! throws when the key is absent. Older
        // versions use the untyped call with a safe cast, which yields null on a missing key or a
        // wrong type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.intent.extras?.getParcelable(
            name,
            clazz
        )!! else activity.intent.extras?.getParcelable<Parcelable>(name) as? T
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@AIStepTwoActivity) {
                // Shows a blocking dialog while the view model reports a request in flight.
                if (it) showDialog() else dismissDialog()
            }
            clsGroupGoods.observe(this@AIStepTwoActivity) {
                if (it.isNotEmpty()) {
                    mBinding.noDataView.visibility = View.GONE
                    mBinding.llRecycler.visibility = View.VISIBLE
                    // clsALL is filled only by the first non-empty result, so later filtered
                    // searches never replace the full tree that getClsList and "delete_cls" rely
                    // on.
                    if (clsALL.isEmpty()) clsALL = it.deepCopy().toMutableList() as ArrayList
                    // These children are the groups of the first class; only the first one is
                    // flagged, which matches the goods list loaded below.
                    it[0].children.forEachIndexed { i, goodsInfo ->
                        if (i == 0) goodsInfo.check = true
                    }
                    mGroupAdapter.setList(it[0].children)
                    // Assumes the first class has at least one group; indexing throws otherwise.
                    mGroupGoodsAdapter.setList(it[0].children[0].children)

                    // If pre-chosen ids arrived before this list, the markers and price are
                    // applied now, because the other observer skipped them while the adapter was
                    // empty.
                    if (checkGroupIds.isNotEmpty()) {
                        modifyGroup(checkGroupIds)
                        modifyGroupGoods(checkGroupIds)
                        setPriceText()
                    }

                } else {
                    mBinding.noDataView.visibility = View.VISIBLE
                    mBinding.llRecycler.visibility = View.GONE

                }
            }

            choseClsGroupGoods.observe(this@AIStepTwoActivity) {
                if (it.isNotEmpty()) {
                    // Pre-chosen goods open the popup straight away, and their ids are then added
                    // to the selection.
                    showFristPopupWindow()
                    setPopupTypeData(it)
                    it.forEach { cls ->
                        cls.children.forEach { group ->
                            group.children.forEach { goods ->
                                checkGroupIds.add(goods.id!!)
                            }
                        }
                    }
                }
                // The markers are applied only once the group list has loaded; otherwise the
                // clsGroupGoods observer does it when that list arrives.
                if (mGroupAdapter.data.isNotEmpty()) {
                    modifyGroup(checkGroupIds)
                    modifyGroupGoods(checkGroupIds)
                    setPriceText()
                }
            }
        }

        LiveEventBus.get("delete_groupgoods", Int::class.java)
            .observe(this@AIStepTwoActivity) {
                // With an Int argument, remove on a list of Int removes that element, not an
                // index; only the first match goes.
                checkGroupIds.remove(it)
                modifyGroup(checkGroupIds)
                modifyGroupGoods(checkGroupIds)
                setPriceText()
                if (checkGroupIds.isEmpty()) {
                    // An empty selection closes the popup. modifyList is still called afterwards
                    // on the dismissed window.
                    mPopupWindow!!.dismiss()
                }
                mPopupWindow!!.modifyList(it)
            }

        LiveEventBus.get("delete_groupgoods_confirm", Int::class.java)
            .observe(this@AIStepTwoActivity) {
                // Handled exactly like "delete_groupgoods": deselect, refresh and close the popup
                // when nothing is left.
                checkGroupIds.remove(it)
                modifyGroup(checkGroupIds)
                modifyGroupGoods(checkGroupIds)
                setPriceText()
                if (checkGroupIds.isEmpty()) {
                    mPopupWindow!!.dismiss()
                }
                mPopupWindow!!.modifyList(it)
            }

        // Removing a class drops the ids of all its goods from the selection. It matches on
        // int_cls within the full class list.
        LiveEventBus.get("delete_cls", Int::class.java).observe(this@AIStepTwoActivity) {
            // Searches clsALL rather than the current adapter data, so goods hidden by a search
            // filter are removed too.
            clsALL.forEach { cls ->
                if (cls.int_cls == it) {

                    cls.children.forEach { group ->
                        group.children.forEach { goods ->
                            checkGroupIds.remove(goods.id)
                        }
                    }

                }
            }
            modifyGroup(checkGroupIds)
            modifyGroupGoods(checkGroupIds)
            setPriceText()
            if (checkGroupIds.isEmpty()) {
                mPopupWindow!!.dismiss()
            }
        }

        LiveEventBus.get("pop_insure", Boolean::class.java).observe(this@AIStepTwoActivity) {
            // Turning insurance on for all classes from the popup goes through the insurance
            // dialog with source 2. Turning it off is applied at once to the popup and the main
            // toggle.
            if (it) {
                showInsureDialog(2)
            } else {
                mPopupWindow!!.checkInsureALL(it)
                mBinding.isInsure.selected(false)
                setPriceText()
            }
        }

        LiveEventBus.get("pop_submit", Boolean::class.java).observe(this@AIStepTwoActivity) {
            // Any value posted on "pop_submit" runs the same path as the main submit.
            nextStep()
        }
        LiveEventBus.get("check_insure", Map::class.java).observe(this@AIStepTwoActivity) {
            // The payload is expected to hold "check" and "position"; the !! reads below throw if
            // either key is missing.
            it as Map<String, Int>
            Log.d("CHECK_INSURE", "CHECK_INSURE: $it")

            // Checking one popup item needs confirmation through the dialog with source 3;
            // unchecking is forwarded directly.
            if (it["check"] == 1) {
                showInsureDialog(3, it)
            } else {
                mPopupWindow!!.setInsureCheck(it["check"]!!, it["position"]!!)
            }
        }

        LiveEventBus.get("pop_insure_uncheck", Boolean::class.java)
            .observe(this@AIStepTwoActivity) {
                // When the popup unchecks insurance, the main toggle is cleared and the total is
                // recomputed without the premium.
                mBinding.isInsure.selected(false)
                setPriceText()
            }
    }

    /**
     * One-shot guard so setPriceText offers the insurance dialog automatically only once per
     * screen.
     */
    var isFrist = true

    /**
     * Builds the total from the stored base price, any extra fee for items over 10, and the
     * premium when insured. Example: base P, fee F, 13 items and insurance off gives P + 3 × F.
     * With 8 items and insurance on it gives P + premium. The class count is fixed at 1 unless
     * nothing is selected.
     */
    fun setPriceText() {
        var price = UserInfoStore.getAIPriceInfo()!!.price
        mBinding.clsNum.text = "1"
        mBinding.clsHint.text =
            "共选择了1个类别，${checkGroupIds.size}个小项"
        // Fires only for searchFrom "3" and at most 10 items, including an empty selection.
        if (isFrist && UserApplife.searchFrom == "3" && checkGroupIds.size < 11) {
            isFrist = false
            showInsureDialog(1)
        }
        // Items beyond the first 10 cost an extra fee and cannot be insured
        if (checkGroupIds.size > 10) {
            val overNum = checkGroupIds.size - 10
            price += overNum * UserInfoStore.getAIPriceInfo()!!.add_fee
            // More than 10 items always forces insurance off, matching the refusal in
            // toCheckInsure.
            mBinding.isInsure.selected(false)
        }
        if (checkGroupIds.size == 0) {
            // An empty selection zeroes the base price, but a still-selected insurance toggle adds
            // the premium back in the next block.
            price = 0
            mBinding.clsNum.text = "0"
            mBinding.clsHint.text = "共选择了0个类别，${checkGroupIds.size}个小项"
        }
        if (mBinding.isInsure.isSelected) {
            mBinding.insureHint.text = "安心保险注册，已选1个类别"
            price += UserInfoStore.getAIInsurePriceInfo()!!.premium
        } else {
            mBinding.insureHint.text = "安心保险注册，已选0个类别"
        }

        mBinding.tvTotalPrice.text = price.toString()
    }

    private var mPopupWindow: ChoseClsPopupWindow? = null
    /**
     * Creates the popup once; later calls keep the same instance.
     */
    private fun initPopupWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = ChoseClsPopupWindow(this)
        }
    }

    private fun setPopupTypeData(cls: List<ClsGroupGoodsInfo>) {
        // Pushes the class list into the popup and syncs its all-insured state with the main
        // toggle.
        mPopupWindow!!.setData(cls)
        mPopupWindow!!.checkInsureALL(mBinding.isInsure.isSelected)
    }

    fun showFristPopupWindow() {
        if (mPopupWindow != null) {
            // Guards against showing the popup twice.
            if (!mPopupWindow!!.isShowing) {
                mPopupWindow?.showPopup(mBinding.bottomLayout)
            }
        }
    }

    /**
     * Insurance is allowed only for 1 to 10 items. Turning it off is immediate, while turning it
     * on requires accepting the insurance dialog.
     */
    fun toCheckInsure() {
        if (checkGroupIds.size > 10) {
            showToast("单类别超出10项，不可投保")
            return
        }
        if (checkGroupIds.size == 0) {
            showToast("您还未选择商标类别小项！")
            return
        }

        if (mBinding.isInsure.isSelected) {
            mBinding.isInsure.selected(!mBinding.isInsure.isSelected)
            setPriceText()
        } else {
            showInsureDialog(1)
        }

    }

    fun showPopupWindow() {
        if (checkGroupIds.isEmpty()) {
            showToast("您还未选择商标类别小项！")
            return
        }
        // The popup list is rebuilt from the current selection each time it opens, so it reflects
        // the latest toggles.
        setPopupTypeData(getClsList())
        if (mPopupWindow != null) {
            if (!mPopupWindow!!.isShowing) {
                mPopupWindow?.showPopup(mBinding.bottomLayout)
            }
        }

    }

    fun modifyGroup(checkGroupIds: List<Int>) {
        // Delegates to the adapter, which uses the ids to mark groups containing selected goods.
        mGroupAdapter.modifyGroup(checkGroupIds)
    }

    fun modifyGroupGoods(checkGroupIds: List<Int>) {
        mGroupGoodsAdapter.modifyGroupGoods(checkGroupIds)
    }


    lateinit var mGroupAdapter: GroupAdapter
    lateinit var mGroupGoodsAdapter: GroupGoodsAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_step_two
    }

    override fun viewModelClass(): Class<AIStepViewModel> {
        return AIStepViewModel::class.java
    }

    var screenInfo: QueryResultsScreenInfo = QueryResultsScreenInfo()
    /**
     * Ids of the selected goods; the counts, price, popup contents and next step all derive from
     * this list.
     */
    var checkGroupIds = arrayListOf<Int>()
    /**
     * Full class, group and goods tree from the first non-empty load; getClsList marks its check
     * flags in place.
     */
    var clsALL = arrayListOf<ClsGroupGoodsInfo>()
    /**
     * Works in three passes over clsALL: it collects the selected goods, clears every check flag,
     * then flags each class, group and goods that matches a selected goods by int_cls, group_num
     * or id. It returns a deep copy pruned to flagged nodes. Example: with only id 5 selected, in
     * class 9 group G, the result is class 9 holding only group G and only goods 5. Group matching
     * uses group_num alone, across classes.
     */
    fun getClsList(): List<ClsGroupGoodsInfo> {

        val goods = arrayListOf<GoodsInfo>()
        clsALL.forEach { cls ->
            cls.children.forEach { group ->
                group.children.forEach { goodsInfo ->
                    if (checkGroupIds.contains(goodsInfo.id)) {
                        goods.add(goodsInfo)
                    }
                }
            }
        }

        clsALL.forEach { cls ->
            cls.check = false
            cls.children.forEach { group ->
                group.check = false
                group.children.forEach { goodsInfo ->
                    goodsInfo.check = false
                }
            }
        }
        clsALL.forEach { cls ->
            goods.forEach { goodsInfo ->
                if (cls.int_cls == goodsInfo.int_cls) {
                    cls.check = true
                }
            }
            cls.children.forEach { group ->
                goods.forEach { goodsInfo ->
                    if (group.group_num == goodsInfo.group_num) {
                        group.check = true
                    }
                }
                group.children.forEach { goodsInfo ->
                    goods.forEach { goodsInf ->
                        if (goodsInfo.id == goodsInf.id) {
                            Log.d("TAG", "goodsInfo: $goodsInfo")
                            goodsInfo.check = true
                        }
                    }
                }
            }
        }

        val list = clsALL.deepCopy().toMutableList()

        // Iterates a snapshot, so removing unflagged classes from list does not disturb the loop.
        list.toList().forEach { cls ->
            if (!cls.check) {
                list.remove(cls)
            }
            val ch = arrayListOf<GroupGoodsInfo>()
            cls.children.forEach { group ->
                if (group.check) {
                    ch.add(group)
                }

            }
            cls.children = ch
            cls.children.forEach { group ->
                val ch = arrayListOf<GoodsInfo>()
                group.children.forEach { goods ->
                    if (goods.check) {
                        ch.add(goods)
                    }

                }
                group.children = ch
            }
        }

        // Each returned class carries the current insurance choice.
        list?.forEach {
            it.isInsure = mBinding.isInsure.isSelected
        }
        Log.d("TAG", "getClsList: $list")
        return list
    }

    /**
     * For each selected class, sums its goods and records classes with fewer than 10 as cls/count
     * strings. Example: 7 items in class 9 yields one entry {cls "9", count "7"} and shows the
     * tips dialog; 10 or more goes straight to step three.
     */
    fun nextStep() {
        if (checkGroupIds.isEmpty()) {
            showToast("您还未选择商标类别小项！")
            return
        }
        val clsList = AIClsInfo(getClsList())
        val overNumList = arrayListOf<Map<String, String>>()
        clsList.data.forEach { cls ->
            var total = 0
            cls.children.forEach { group ->
                total += group.children.size
            }
            if (total < 10)
                overNumList.add(mapOf("cls" to cls.int_cls.toString(), "count" to total.toString()))
        }
        Log.d("TAG", "nextStep: $overNumList")
        if (overNumList.size > 0) {
            showClsTipsDialogFragment(clsList,overNumList)
        } else {
            ActivityManager.start(
                AIStepThreeActivity::class.java,
                mapOf(
                    "data" to screenInfo,
                    "clsList" to clsList
                )
            )
        }

    }

    fun showClsTipsDialogFragment(clsList: AIClsInfo, cls: List<Map<String, String>>) {
        // Step three starts only if the dialog reports "next"; any other value leaves the user
        // here.
        ClsTipsDialogFragment.newInstance(cls, object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                if (value == "next") {
                    ActivityManager.start(
                        AIStepThreeActivity::class.java,
                        mapOf(
                            "data" to screenInfo,
                            "clsList" to clsList
                        )
                    )
                }
            }
        }).show(this@AIStepTwoActivity.supportFragmentManager)
    }

    fun searchGoods() {
        // Re-queries with the search text; since clsALL is already filled, only the displayed
        // lists change.
        mViewModel.getGroupGoods(
            screenInfo.keyWord,
            screenInfo.sb_big_class,
            mBinding.productKey.text.toString()
        )
    }

    /**
     * The source values are 1 for the main toggle, 2 for all classes in the popup and 3 for a
     * single popup item, which also needs map. Any value except "Protocol" flips insurance and
     * refreshes the popup and price; "Protocol" opens the agreement dialog with the same source.
     */
    fun showInsureDialog(from: Int, map: Map<String, Int> = mapOf()) {
        InsureDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                if (value != "Protocol") {
                    mBinding.isInsure.selected(!mBinding.isInsure.isSelected)
                    setPopupTypeData(getClsList())
                    setPriceText()
                    when (from) {
                        2 -> mPopupWindow!!.checkInsureALL(mBinding.isInsure.isSelected)
                        3 -> mPopupWindow!!.setInsureCheck(map["check"]!!, map["position"]!!)
                    }
                } else {
                    showOrotocolDialog(from,map)
                }
            }

        }).show(this@AIStepTwoActivity.supportFragmentManager)
    }

    fun showOrotocolDialog(from: Int, map: Map<String, Int> = mapOf()) {
        ProtocolDialogFragment.newInstance(
            "商标注册承诺书",
            "https://files.example/agreement/tm_registration.html",
            object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {
                    // Only "ok" flips insurance and applies the same follow-up per source as the
                    // insurance dialog.
                    if (value == "ok") {
                        mBinding.isInsure.selected(!mBinding.isInsure.isSelected)
                        setPopupTypeData(getClsList())
                        setPriceText()
                        when (from) {
                            2 -> mPopupWindow!!.checkInsureALL(mBinding.isInsure.isSelected)
                            3 -> mPopupWindow!!.setInsureCheck(map["check"]!!, map["position"]!!)
                        }
                    }
                }
            }).show(this@AIStepTwoActivity.supportFragmentManager)
    }
}
