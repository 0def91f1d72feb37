/*
 * Shows a filter popup for query results and reports the chosen filters through LiveEventBus
 * events. The host feeds it lists through setData, setTrademarkStatus, setIndustrySectorInfo,
 * getGoodsGroup, setClsData and closeGroupView. User actions post events back: a classification
 * pick posts "query_cls", typing in the service field posts "query_group", reset and confirm post
 * "search_other", and every dismissal posts "screen_open" false. The adapters are lateinit and
 * assigned in initView, so the setters depend on initView having run first. The product field and
 * the etService text work together so that programmatic text changes do not re-trigger a group
 * query.
 */
package com.aldavik.derivative.ui.query.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BasePopupWindow
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.IndustrySectorInfo
import com.aldavik.derivative.bean.QueryResultsCls
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.TrademarkStatusInfo
import com.aldavik.derivative.ui.query.adapter.ClassifyAdapter
import com.aldavik.derivative.ui.query.adapter.ClsAdapter
import com.aldavik.derivative.ui.query.adapter.GroupAdapter
import com.aldavik.derivative.ui.query.adapter.IndustryAdapter
import com.aldavik.derivative.ui.query.adapter.StatusAdapter

class QueryResultPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * The list currently handed to mClassifyAdapter, which is either classifyAll or
     * classifyExpand, depending on expandStatus.
     */
    var classifyList = mutableListOf<QueryResultsCls>()
    /**
     * The full classification list from setData, held by reference rather than copied.
     */
    var classifyAll = mutableListOf<QueryResultsCls>()
    /**
     * Holds at most the first six classifications, which is the collapsed view despite the name.
     */
    var classifyExpand = mutableListOf<QueryResultsCls>()
    lateinit var mClassifyAdapter: ClassifyAdapter
    lateinit var mStatusAdapter: StatusAdapter
    lateinit var mGroupAdapter: GroupAdapter
    lateinit var mIndustryAdapter: IndustryAdapter
    lateinit var mCoreClsAdapter: ClsAdapter
    lateinit var mAssClsAdapter: ClsAdapter
    lateinit var mDefClsAdapter: ClsAdapter
    /**
     * When true, clsMore has switched the adapter to the full list and the up icon is shown.
     */
    var expandStatus = false
    /**
     * The service text last accepted through closeGroupView. afterTextChanged compares the field
     * against it so that setting this same text does not post another "query_group".
     */
    var product = ""

    override fun getLayoutId(): Int {
        return R.layout.popupwindow_query_result
    }

    override fun initView() {
        super.initView()
        mClassifyAdapter = ClassifyAdapter()
        // The update only happens when at most one classification is still checked after
        // checks(item). In that case the tapped key is posted and every dependent selection
        // (status, industry, the three cls lists) is cleared, and the cls section is hidden,
        // because those lists belong to the previous classification. Once a second one is checked,
        // nothing is posted or cleared.
        mClassifyAdapter.setOnItemClickListener { _, _, position ->
            val item = mClassifyAdapter.data[position]
            mClassifyAdapter.checks(item)
            if (mClassifyAdapter.checkIds.size <= 1) {
                LiveEventBus.get("query_cls", String::class.java).post(mClassifyAdapter.data[position].key.toString())
                mStatusAdapter.reset()
                mIndustryAdapter.reset()
                mCoreClsAdapter.reset()
                mAssClsAdapter.reset()
                mDefClsAdapter.reset()
                mIndustryAdapter.setList(null)
                mCoreClsAdapter.setList(null)
                mAssClsAdapter.setList(null)
                mDefClsAdapter.setList(null)
                popupView.findViewById<LinearLayout>(R.id.llCls)!!.visibility = View.GONE
            }
        }
        mStatusAdapter = StatusAdapter()
        mIndustryAdapter = IndustryAdapter()
        // Selecting an industry fills the three cls lists from that same item through setClsData.
        mIndustryAdapter.setOnItemClickListener { _, _, position ->
            mIndustryAdapter.check(position)
            setClsData(mIndustryAdapter.data[position])
        }
        mCoreClsAdapter = ClsAdapter()
        mAssClsAdapter = ClsAdapter()
        mDefClsAdapter = ClsAdapter()
        popupView.findViewById<RecyclerView>(R.id.recyclerViewCategory)!!.adapter = mClassifyAdapter
        popupView.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.adapter = mStatusAdapter
        popupView.findViewById<RecyclerView>(R.id.recyclerViewIndustry)!!.adapter = mIndustryAdapter
        popupView.findViewById<RecyclerView>(R.id.recyclerViewCore)!!.adapter = mCoreClsAdapter
        popupView.findViewById<RecyclerView>(R.id.recyclerViewAss)!!.adapter = mAssClsAdapter
        popupView.findViewById<RecyclerView>(R.id.recyclerViewDef)!!.adapter = mDefClsAdapter
        // Clears all selections except the group suggestions and empties the service text, which
        // makes afterTextChanged hide groupView. It then posts an all-empty filter and closes the
        // popup.
        popupView.findViewById<View>(R.id.tv_reset)!!.setOnClickListener {
            mClassifyAdapter.reset()
            mStatusAdapter.reset()
            mIndustryAdapter.reset()
            mCoreClsAdapter.reset()
            mAssClsAdapter.reset()
            mDefClsAdapter.reset()
            product = ""
            popupView.findViewById<EditText>(R.id.etService)!!.setText("")
            LiveEventBus.get("search_other", QueryResultsScreenInfo::class.java).post(
                    QueryResultsScreenInfo(category = "", state = "",
                            sb_product = product, industry = "",
                            coreCls = ArrayList(), assCls = ArrayList(), defCls = ArrayList())
            )
            dismiss()
        }
        popupView.findViewById<View>(R.id.tv_ok)!!.setOnClickListener {
            // Checked classification ids are joined with commas, for example [3, 7] gives "3,7".
            val classCode = getChoseCls(mClassifyAdapter.checkIds)
            // A checkId of -1 means nothing is selected, and it maps to an empty string. Otherwise
            // the selected item's key_code is used and stringified below.
            val regStatus = if (mStatusAdapter.checkId == -1) "" else mStatusAdapter.data[mStatusAdapter.checkId].key_code
            // Sends the industry's name rather than an id, and sends "" when none is selected.
            val industryId = if (mIndustryAdapter.checkId == -1) "" else mIndustryAdapter.data[mIndustryAdapter.checkId].industry_name
            val classList = mCoreClsAdapter.checkIds
            val auxiliaryGroupList = mAssClsAdapter.checkIds
            val otherList = mDefClsAdapter.checkIds
            LiveEventBus.get("search_other", QueryResultsScreenInfo::class.java).post(
                    QueryResultsScreenInfo(category = classCode, state = regStatus.toString(),
                            sb_product = product, industry = industryId,
                            coreCls = classList,
                            assCls = auxiliaryGroupList, defCls = otherList)
            )
            dismiss()
        }
        // Toggles between the six-item list and the full list. For example, with 10
        // classifications the first tap shows all 10 and the second goes back to 6.
        popupView.findViewById<View>(R.id.clsMore)!!.setOnClickListener {
            expandStatus = !expandStatus
            if (expandStatus) {
                classifyList = classifyAll
                mClassifyAdapter.setList(classifyList)
                mClassifyAdapter.notifyDataSetChanged()
                popupView.findViewById<AppCompatImageView>(R.id.iconLaunch)!!.setImageDrawable(context.resources.getDrawable(R.drawable.icon_query_more_up))
            } else {
                classifyList = classifyExpand
                mClassifyAdapter.setList(classifyList)
                mClassifyAdapter.notifyDataSetChanged()
                popupView.findViewById<AppCompatImageView>(R.id.iconLaunch)!!.setImageDrawable(context.resources.getDrawable(R.drawable.icon_query_more_down))
            }
        }
        // Gaining focus wipes both product and the text. The resulting empty text hides groupView,
        // and anything typed next differs from product, so it queries again.
        popupView.findViewById<EditText>(R.id.etService)!!.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            Log.d("OnFocus", "initView: $hasFocus")
            if (hasFocus) {
                product = ""
                popupView.findViewById<EditText>(R.id.etService)!!.setText("")
            }
        }
        popupView.findViewById<EditText>(R.id.etService)!!.addTextChangedListener(object : TextWatcher {
            // The query is posted only for non-empty text that differs from product. Text equal to
            // product, such as the value set by closeGroupView, or empty text just hides the
            // suggestion panel.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) {
                    if (product != popupView.findViewById<EditText>(R.id.etService)!!.text.toString()) {
                        LiveEventBus.get("query_group", String::class.java).post(p0.toString())
                    } else {
                        popupView.findViewById<LinearLayout>(R.id.groupView)!!.visibility = View.GONE
                    }
                } else {
                    popupView.findViewById<LinearLayout>(R.id.groupView)!!.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        mGroupAdapter = GroupAdapter()
        popupView.findViewById<RecyclerView>(R.id.recyclerGroup)!!.adapter = mGroupAdapter
    }

    fun setData(classify: MutableList<QueryResultsCls>) {
        // Checked flags are copied into the adapter by index into the full list; classifyExpand is
        // rebuilt as a new list on every call, so only the current first six items are shown.
        classify.forEachIndexed { index, info ->
            if (info.check) mClassifyAdapter.checkId = index
        }
        classifyAll = classify
        classifyExpand = mutableListOf()
        classify.forEachIndexed { index, cls ->
            if (index < 6)
                classifyExpand.add(cls)
        }
        // Each call switches the adapter back to the collapsed list of at most six items.
        classifyList = classifyExpand
        mClassifyAdapter.setList(classifyList)
    }

    fun setTrademarkStatus(status: MutableList<TrademarkStatusInfo>) {
        mStatusAdapter.setList(status)
    }

    /**
     * The industry section is shown only when the list has entries, and hidden when it is empty.
     */
    fun setIndustrySectorInfo(industry: MutableList<IndustrySectorInfo>) {
        mIndustryAdapter.setList(industry)
        if (industry.isNotEmpty()) {
            popupView.findViewById<LinearLayout>(R.id.llIndustry)!!.visibility = View.VISIBLE
        } else {
            popupView.findViewById<LinearLayout>(R.id.llIndustry)!!.visibility = View.GONE
        }
    }

    /**
     * Called with the results of a "query_group" lookup. It reveals the suggestion panel and fills
     * it.
     */
    fun getGoodsGroup(group: MutableList<GoodsGroupInfo>) {
        popupView.findViewById<LinearLayout>(R.id.groupView)!!.visibility = View.VISIBLE
        mGroupAdapter.setList(group)
    }

    /**
     * Order matters here. The product value is stored before setText, so afterTextChanged sees a
     * match and hides the panel instead of querying again. Clearing focus first avoids the focus
     * listener, which would otherwise wipe the text.
     */
    fun closeGroupView(sb_product: String) {
        product = sb_product
        popupView.findViewById<EditText>(R.id.etService)!!.clearFocus()
        popupView.findViewById<EditText>(R.id.etService)!!.setText(sb_product)
        popupView.findViewById<LinearLayout>(R.id.groupView)!!.visibility = View.GONE
    }

    /**
     * Fills the core, auxiliary and other cls lists from one industry and reveals their section. A
     * classification click later clears and hides them again.
     */
    fun setClsData(clsData: IndustrySectorInfo) {
        mCoreClsAdapter.setList(clsData.core_cls)
        mAssClsAdapter.setList(clsData.ass_cls)
        mDefClsAdapter.setList(clsData.def_cls)
        popupView.findViewById<LinearLayout>(R.id.llCls)!!.visibility = View.VISIBLE
    }

    override fun getViewId(): Int {
        return R.id.ll_screen_check
    }

    /**
     * Because reset and confirm both end here, each way of closing the popup posts "screen_open"
     * false after the base dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        LiveEventBus.get("screen_open", Boolean::class.java).post(false)
    }

    /**
     * Builds a comma-separated list in order with no trailing comma. An empty list returns "", and
     * [5] returns "5".
     */
    fun getChoseCls(checkIds: ArrayList<Int>): String {
        var checkCls = ""
        if (checkIds.isNotEmpty()) {
            checkIds.forEachIndexed { index, i ->
                checkCls = if (index == 0) {
                    "$checkCls$i"
                } else {
                    "$checkCls,$i"
                }
            }
        }
        return checkCls
    }
}
