/*
 * Shows a full-screen, two-level category filter with big categories on one list and their groups
 * on a second list. Picks are kept in `classifyLargeAdapter.checkChild`, which maps a big
 * category's index to the group ids chosen under it. An empty list there means the whole category
 * is chosen. Confirming joins the keys and the group ids into comma strings and posts them on
 * "screen_classify". Expanding or dropping a category posts its code on "screen_category", and
 * every dismissal posts 0 on "screen_id". `initData` must run before `setClassifySmallData`,
 * because the latter reads the adapter's current `checkId`.
 */
package com.aldavik.derivative.ui.sale.popup

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundLinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.bean.SaleScreenType
import com.aldavik.derivative.bean.ScreenInfo
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.ui.sale.adapter.ClassifyLargeAdapter
import com.aldavik.derivative.ui.sale.adapter.ClassifySmallAdapter

class ClassifyPopupWindow(val context: Context) : PopupWindow() {
    val popupView: View =
        LayoutInflater.from(context).inflate(R.layout.popupwindow_classify_user, null)

    lateinit var llClassify: LinearLayout
    lateinit var llChose: LinearLayout

    lateinit var classifyLargeAdapter: ClassifyLargeAdapter
    lateinit var classifySmallAdapter: ClassifySmallAdapter
    lateinit var recyclerViewLarge: RecyclerView
    lateinit var recyclerViewSmall: RecyclerView
    lateinit var ivBack: AppCompatImageView
    lateinit var btnReset: TextView
    lateinit var btnOk: TextView

    lateinit var llCls1: RoundLinearLayout
    lateinit var llCls2: RoundLinearLayout
    lateinit var tvCls1: TextView
    lateinit var tvCls2: TextView
    lateinit var tvMore: TextView
    /**
     * Big-category indexes shown in the first and second chips, so the chip click handlers know
     * which entry of `checkChild` to delete.
     */
    var checkClsTip1 :Int = 0
    var checkClsTip2 :Int = 0


    init {
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        initView()
        //点击筛选区域下方的空白处关闭弹窗
        popupView.setOnTouchListener { _, event ->
            val minY = popupView.findViewById<View>(R.id.ll_screen_check)!!.bottom
            val y = event.y.toInt()
            // Only a finger lift below the bottom of `ll_screen_check` dismisses the popup, so
            // taps inside the filter area are ignored here.
            if (event.action == MotionEvent.ACTION_UP) {
                if (y > minY) {
                    dismiss()
                }
            }
            // Returning true consumes every touch on the root view, whether or not it dismissed.
            true
        }
    }

    private fun initView() {

        llClassify = popupView.findViewById(R.id.ll_classify)!!
        llChose = popupView.findViewById(R.id.llChose)!!

        llCls1 = popupView.findViewById(R.id.llCls1)!!
        llCls2 = popupView.findViewById(R.id.llCls2)!!
        val layoutParams = llClassify.layoutParams
        // The list area is capped at half the screen height, e.g. a 2340 px screen gives 1170 px.
        layoutParams.height = (SystemBarUtils.getScreenHeight(context) * 0.5).toInt()

        recyclerViewLarge = popupView.findViewById(R.id.recyclerView_classify_large)!!
        recyclerViewSmall = popupView.findViewById(R.id.recyclerView_classify_small)!!
        ivBack = popupView.findViewById(R.id.ivBack)!!
        btnReset = popupView.findViewById(R.id.tv_reset)!!
        btnOk = popupView.findViewById(R.id.tv_ok)!!

        tvCls1 = popupView.findViewById(R.id.tvCls1)!!
        tvCls2 = popupView.findViewById(R.id.tvCls2)!!

        tvMore = popupView.findViewById(R.id.tvMore)!!


        classifyLargeAdapter = ClassifyLargeAdapter()
        recyclerViewLarge.adapter = classifyLargeAdapter

        classifySmallAdapter = ClassifySmallAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val info = data[position]
                checks(info, position)
                // After the adapter updates `checkIds`, an empty list drops the current big
                // category from `checkChild`; otherwise the adapter's list object itself is
                // stored, so later edits to it stay in step with the map.
                if (checkIds.size == 0) {
                    classifyLargeAdapter.checkChild.remove(classifyLargeAdapter.checkId)
                } else {
                    classifyLargeAdapter.checkChild[classifyLargeAdapter.checkId] = checkIds
                }
                clsTip()
                classifyLargeAdapter.notifyDataSetChanged()
            }
        }
        recyclerViewSmall.adapter = classifySmallAdapter

        ivBack.setOnClickListener { dismiss() }

        btnOk.setOnClickListener {
            // On confirm, an expanded category with no saved pick is treated as fully selected: it
            // gets an empty list and its first group is ticked.
            if (classifySmallAdapter.data.isNotEmpty()) {
                if (classifyLargeAdapter.checkChild[classifyLargeAdapter.checkId] == null) {
                    // Every checked big item writes the same `checkId` key, so the entry is only
                    // created once no matter how many are checked.
                    for (i in classifyLargeAdapter.data) {
                        if (i.check) {
                            classifyLargeAdapter.checkChild[classifyLargeAdapter.checkId] =
                                ArrayList()
                        }
                    }
                    classifySmallAdapter.data[0].check = true
                    classifySmallAdapter.notifyDataSetChanged()
                    classifyLargeAdapter.notifyDataSetChanged()

                }
            }

            Log.d("TAG", "checkChild: ${classifyLargeAdapter.checkChild}")
            // Keys are sorted numerically before joining, e.g. {3, 1} gives "1,3".
            val ids = classifyLargeAdapter.checkChild.keys.sorted().toIds()
            val gpIds = disposeTmClassifyGPId()

            Log.d("TAG", "checkChild: $ids--$gpIds")

            LiveEventBus.get("screen_classify", ScreenInfo::class.java).post(
                ScreenInfo(tmClassifyId = ids, tmClassifyGPId = gpIds))
            clsTip()
            dismiss()
        }
        btnReset.setOnClickListener {
            // Clearing `checkIds` as well covers the list that the small adapter still holds when
            // it was never stored in `checkChild`.
            classifyLargeAdapter.check(0)
            classifyLargeAdapter.checkChild.clear()
            classifySmallAdapter.checkIds.clear()
            clsTip()
            LiveEventBus.get("screen_classify", ScreenInfo::class.java).post(ScreenInfo())
            dismiss()
        }


        tvCls1.setOnClickListener {
            deleteCls(checkClsTip1)
        }
        tvCls2.setOnClickListener {
            deleteCls(checkClsTip2)
        }

    }


    fun initData(list: ArrayList<SaleScreenType>) {
        // Runs only while the big list is empty, so later calls keep the current picks instead of
        // reloading.
        if (classifyLargeAdapter.data.isEmpty()) {

            classifyLargeAdapter.setList(
                list.mapIndexed { index, info ->
                    ScreenItemInfo(index, info.name, info.check, info.value.toString())
                }
            )

            //恢复传入的已选大类
            classifyLargeAdapter.data.forEachIndexed { index, info ->
                if (index != 0) {
                    // Index 0 is skipped. Each other checked item gets its own empty list (whole
                    // category) and becomes `checkId`, so with several checked the last one ends
                    // up expanded and scrolled into view.
                    if (info.check) {
                        //选中该大类
                        classifyLargeAdapter.checkId = index
                        classifySmallAdapter.checkIds = ArrayList()
                        classifyLargeAdapter.checkChild[classifyLargeAdapter.checkId] =
                            classifySmallAdapter.checkIds
                        recyclerViewLarge.layoutManager!!.scrollToPosition(index)

                        LiveEventBus.get("screen_category", String::class.java)
                            .post(info.code)
                    }
                }

            }
            clsTip()

        }
    }

    fun setClassifySmallData(classifyList: ArrayList<GroupGoodsInfo>) {

        // Starts with a fresh list, so a category with no saved pick keeps the incoming check
        // flags untouched.
        classifySmallAdapter.checkIds = ArrayList()

        if (classifyLargeAdapter.checkChild.containsKey(classifyLargeAdapter.checkId)) {
            // The saved list is reused by reference, so clicks in the small list edit the map
            // entry directly.
            classifySmallAdapter.checkIds = classifyLargeAdapter.checkChild[classifyLargeAdapter.checkId]!!
            classifyList.forEach {
                it.check = classifySmallAdapter.checkIds.contains(it.id.toString())
            }
            if (classifySmallAdapter.checkIds.isEmpty()) {
                // An empty saved list means the whole category, shown by ticking the first group.
                classifyList[0].check = true
            }
        }


        classifySmallAdapter.setList(classifyList)


    }

    fun cleanGroup() {
        // Empties the group list without touching any saved picks in `checkChild`.
        classifySmallAdapter.data.clear()
        classifySmallAdapter.notifyDataSetChanged()
    }


    fun deleteCls(checkId:Int) {
        //删除的是当前展开的大类时，先发送该大类的 code
        if(checkId ==classifyLargeAdapter.checkId){
            LiveEventBus.get("screen_category", String::class.java).post(
                classifyLargeAdapter.data[checkId].code)
        }
        // Removing a key that has no entry leaves the map unchanged; the chips are still redrawn.
        classifyLargeAdapter.checkChild.remove(checkId)
        classifyLargeAdapter.notifyDataSetChanged()
        clsTip()
    }

    fun clsTip() {
        Log.d("TAG", "clsTip: ${classifyLargeAdapter.checkChild}")
        Log.d("TAG", "clsTip: ${classifyLargeAdapter.data}")
        // Only the two lowest keys get chips. For example, keys {7, 2, 5} show chips 2 and 5 with
        // `tvMore` visible. With a single key, `checkClsTip2` keeps its old value but its chip is
        // hidden.
        if (classifyLargeAdapter.checkChild.isNotEmpty()) {
            llChose.visibility = View.VISIBLE
            if (classifyLargeAdapter.checkChild.size > 1) {
                checkClsTip1 = classifyLargeAdapter.checkChild.keys.sorted()[0]
                checkClsTip2 = classifyLargeAdapter.checkChild.keys.sorted()[1]
                tvCls1.text = classifyLargeAdapter.data[checkClsTip1].name
                tvCls2.text = classifyLargeAdapter.data[checkClsTip2].name
                llCls1.visibility = View.VISIBLE
                llCls2.visibility = View.VISIBLE
                tvMore.visibility = View.VISIBLE
            } else {
                checkClsTip1 = classifyLargeAdapter.checkChild.keys.sorted()[0]
                tvCls1.text = classifyLargeAdapter.data[checkClsTip1].name
                llCls1.visibility = View.VISIBLE
                llCls2.visibility = View.GONE
                tvMore.visibility = View.GONE
            }

            Log.d("TAG", "clsTip: " + checkClsTip1 + "--" + checkClsTip2)
        } else {
            llChose.visibility = View.GONE
        }
    }

    private fun disposeTmClassifyGPId(): String {
        // All group ids from every category are flattened, dropping "0". Ids that repeat across
        // categories are kept.
        val gpIds = classifyLargeAdapter.checkChild.values
        val gpList = ArrayList<String>()
        for (i in gpIds) {
            for (j in i) {
                if (j!="0")gpList.add(j)
            }
        }
        gpList.run {
            remove("0")
        }
        val gpListIds = ArrayList<String>()

        // Sorting is by string, and padding comes after it, e.g. ["205", "1010"] sorts to ["1010",
        // "205"] and yields "1010,0205".
        gpList.sorted().forEach {
            if(it.toString().length == 3){
                gpListIds.add("0$it")
            }else{
                gpListIds.add(it.toString())
            }
        }

        return gpListIds.toGroupIds()
    }

    /**
     * Joins items with commas and removes the trailing comma. An empty list returns "".
     */
    fun List<Any>.toGroupIds(): String {
        if (this.isEmpty()) return ""
        val sb = StringBuilder()
        this.forEach {
            sb.append(it).append(",")
        }
        sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    fun List<Int>.toIds(): String {
        if (this.isEmpty()) return ""
        val sb = StringBuilder()
        this.forEach {
            sb.append(it).append(",")
        }
        sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    /**
     * The "screen_id" 0 is posted on every close path, including OK, reset, back and a tap
     * outside.
     */
    override fun dismiss() {
        super.dismiss()

        LiveEventBus.get("screen_id", Int::class.javaObjectType).post(0)
    }
}
