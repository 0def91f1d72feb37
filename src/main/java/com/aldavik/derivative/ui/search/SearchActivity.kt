/*
 * Runs a two-field trademark search. One field takes the trademark name and the other takes a
 * product or service class, and the screen opens query results only after the view model's risk
 * check passes. Typing in the class field calls getGoodsGroup, and goodsGroup results fill the
 * ProductAdapter list. Picking a row, or receiving a "search_AI_recommend" event, stores product,
 * productCls and productClsName and writes a "product-NN类 name" label back into the field.
 * isSensitiveType records which caller started riskKeword, so the riskKewordInfo observer knows
 * whether to continue. Search and class histories live in view-model lists and change through
 * LiveBus tap events.
 */
package com.aldavik.derivative.ui.search

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.ext.hideSoftInput
import com.aldavik.derivative.common.ext.showSoftInput
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.tmClassReplace
import com.aldavik.derivative.common.widget.EmojiInputFilter
import com.aldavik.derivative.databinding.ActivitySearchUserBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.SensitiveHintDialogFragment
import com.aldavik.derivative.ui.query.QueryResultsActivity
import com.aldavik.derivative.ui.query.recommend.RecommendActivity
import com.aldavik.derivative.ui.search.adapter.ProductAdapter
import com.aldavik.derivative.ui.search.adapter.SearchGroupHistoryAdapter
import com.aldavik.derivative.ui.search.adapter.SearchHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<SearchViewModel, ActivitySearchUserBinding>() {

    lateinit var hint: String

    /**
     * Read from the "type" extra in initData, defaulting to 0.
     */
    var type: Int = 0

    var flag: Int = 0
    lateinit var mProductAdapter: ProductAdapter
    /**
     * Class-field text captured when a class is picked or in toRecommend. It is also the value
     * saved to class history and sent as sb_product.
     */
    var product = ""
    /**
     * Class number as text. Values shorter than two characters are shown zero-padded, so "9" with
     * product "tea" and name "X" gives "tea-09类 X".
     */
    var productCls = ""
    var productClsName = ""
    /**
     * 1 means riskKeword came from onSearch and a pass should open results. 2 means it came from
     * focusing the class field and a pass does nothing. The value is never reset, so any later
     * riskKewordInfo emission reuses the last caller.
     */
    var isSensitiveType = 0

    companion object {
        /**
         * Requires ActivityManager.activities to be non-empty with a BaseUserActivity on top. The
         * activity starts only inside that activity's checkLogin callback, with from already
         * stored in UserApplife.searchFrom.
         */
        fun newInstance(
            search: String = "",
            label: String = "",
            type: Int = 0,
            flag: Int = 0,
            from: String = "1",
        ) {
            UserApplife.searchFrom = from
            val token =
                ActivityManager.activities[ActivityManager.activities.size - 1] as BaseUserActivity<*, *>
            token.checkLogin(label) {
                ActivityManager.start(
                    SearchActivity::class.java,
                    mapOf("search" to search, "type" to type, "flag" to flag)
                )
            }
        }

        const val SEARCH_REGISTER_QUERY = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        val etSearch = mBinding.etSearch
        // Assigning a new array replaces any input filters set on the view before, leaving only
        // the emoji filter.
        etSearch.filters = arrayOf<InputFilter>(EmojiInputFilter())
        etSearch.isFocusable = true
        etSearch.isFocusableInTouchMode = true
        if (intent.getStringExtra("search") != null && intent.getStringExtra("search")!!.isNotEmpty()) {
            etSearch.setText(intent.getStringExtra("search"))
        }
        // Puts the cursor after any prefilled search text.
        etSearch.setSelection(etSearch.length())
        etSearch.addTextChangedListener(object : TextWatcher {
            // When the name is empty, the search button gets the hint and its light background.
            // When the name is non-empty, the button turns active only if the class field also has
            // text. Otherwise the colour is left as it was.
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivClear.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
                if (s.toString().isEmpty()) {
                    mBinding.tvSearch.hint = getString(R.string.search_group_hilt)
                    mBinding.tvSearch.delegate.backgroundColor =
                        Color.parseColor("#FFE4E3")
                } else if (mBinding.etSearchGroup.text.isNotEmpty()) {
                    mBinding.tvSearch.delegate.backgroundColor =
                        Color.parseColor("#E02520")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Needed because the watcher was added after the prefill setText and never fired for it.
        mBinding.ivClear.visibility =
            if (intent.getStringExtra("search")!!.isEmpty()) View.GONE else View.VISIBLE
        mBinding.etSearch.setOnFocusChangeListener { _, b ->
            if (b) {
                mBinding.llSearchContent.delegate.strokeColor = Color.parseColor("#E02520")
                mBinding.llSearchContent.delegate.backgroundColor = Color.parseColor("#FFFFFF")
            } else {
                mBinding.llSearchContent.delegate.strokeColor = Color.parseColor("#F3F5F7")
                mBinding.llSearchContent.delegate.backgroundColor = Color.parseColor("#F3F5F7")
            }
        }

        // Focusing the class field with an empty name shows a toast and sends focus back. The
        // emptiness test is untrimmed, so a whitespace-only name skips both the toast and the risk
        // check.
        mBinding.etSearchGroup.setOnFocusChangeListener { _, b ->
            if (b) {
                mBinding.llSearchGroup.delegate.strokeColor = Color.parseColor("#E02520")
                mBinding.llSearchGroup.delegate.backgroundColor = Color.parseColor("#FFFFFF")
                if (mBinding.etSearch.text.isEmpty()) {
                    showToast(this, R.string.search_hilt)
                    mBinding.etSearch.requestFocus()
                } else {
                    if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                        isSensitiveType = 2
                        mViewModel.riskKeword(mBinding.etSearch.text.toString().trim())
                    }
                    // Resetting the text to product fires the class watcher. For product "tea" and
                    // productCls "30" the label would be "tea-30类 …", which differs from "tea", so
                    // a new getGoodsGroup lookup runs.
                    mBinding.etSearchGroup.setText(product)
                    mBinding.tvSearch.delegate.backgroundColor = Color.parseColor("#FFE4E3")
                }

            } else {
                mBinding.llSearchGroup.delegate.strokeColor = Color.parseColor("#F3F5F7")
                mBinding.llSearchGroup.delegate.backgroundColor = Color.parseColor("#F3F5F7")
            }
        }

        mBinding.etSearchGroup.addTextChangedListener(object : TextWatcher {
            // Rebuilds the label the current selection would produce. Text equal to that label
            // came from a selection, so no lookup runs and the list and hint are hidden. Empty
            // text also hides them.
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivProductClear.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
                val result: String
                if (productCls.length < 2) {
                    result = "$product-0${productCls}类 $productClsName"
                } else {
                    result = "$product-${productCls}类 $productClsName"
                }
                if (s.toString().isNotEmpty() && result != s.toString()) {
                    mViewModel.getGoodsGroup(s.toString())
                } else {
                    mBinding.groupListView.visibility = View.GONE
                    mBinding.groupHint.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mProductAdapter = ProductAdapter()
        // The three fields must be set before setText. The watcher compares the new text with a
        // label built from them; stale values would trigger a fresh lookup and reopen the list.
        mProductAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.etSearchGroup.clearFocus()
            // Read before setText, so product keeps the raw text the user typed, without the class
            // suffix.
            product = mBinding.etSearchGroup.text.toString()
            productCls = (adapter.data[position] as GoodsGroupInfo).int_cls
            productClsName = (adapter.data[position] as GoodsGroupInfo).int_cls_name
            mBinding.groupListView.visibility = View.GONE
            mBinding.groupHint.visibility = View.GONE
            mBinding.tvSearch.visibility = View.VISIBLE
            mBinding.tvSearch.delegate.backgroundColor = Color.parseColor("#E02520")
            if (productCls.length < 2) {
                mBinding.etSearchGroup.setText("$product-0${productCls}类 ${(adapter.data[position] as GoodsGroupInfo).int_cls_name}")
            } else {
                mBinding.etSearchGroup.setText("$product-${productCls}类 ${(adapter.data[position] as GoodsGroupInfo).int_cls_name}")
            }
        }
        mBinding.recyclerCls.adapter = mProductAdapter
        mBinding.tvRecommend.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The history loads feed the searchHistoryList and searchGroupHistoryList observers.
     * toQueryResult later reads those lists with !!.
     */
    override fun initData() {
        super.initData()
        type = intent.getIntExtra("type", 0)
        flag = intent.getIntExtra("flag", 0)
        mViewModel.initSearch()
        mViewModel.getSearchHistory()
        mViewModel.getSearchGroupHistory()
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        // Each emission replaces the adapter rather than updating the existing one.
        mViewModel.searchHistoryList.observe(this) {
            mBinding.tagFlowLayout.adapter = SearchHistoryAdapter(it)
        }
        mViewModel.searchGroupHistoryList.observe(this) {
            mBinding.groupFlowLayout.adapter = SearchGroupHistoryAdapter(it)
        }
        // Shows the hint and the result list, and hides the search button until a row is picked.
        // An empty list selects the no-match message instead of the choose-a-category one.
        mViewModel.goodsGroup.observe(this) {
            mBinding.groupHint.visibility = View.VISIBLE
            mBinding.groupHint.text =
                if (it.isEmpty()) "您输入的“${mBinding.etSearchGroup.text.toString().trim()}”未匹配刀对应产品/服务，请换个试试" else
                    "您输入的“${mBinding.etSearchGroup.text.toString().trim()}”匹配到以下类别，请选择您需要的类别"
            mBinding.groupListView.visibility = View.VISIBLE
            mBinding.tvSearch.visibility = View.GONE
            mProductAdapter.setList(it)
        }
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else
                dismissDialog()
        }
        // A false result means the name passed; results open only for caller 1. A true result
        // always shows the hint dialog and, for caller 2, moves focus back to the name field.
        mViewModel.riskKewordInfo.observe(this) {
            if (!it.result) {
                if (isSensitiveType == 1) toQueryResult()
            } else {
                if (isSensitiveType == 2) {
                    mBinding.etSearch.requestFocus()
                }
                showHintDialog("您搜的商标名称无法搜索，可能存在敏感词，请换个商标名称试试")
            }
        }

        LiveBus.subscribeEvent<ScreenItemInfo>("search_on").observe(this) {

            // check set on a tapped tag means delete. Otherwise the name is saved to history and
            // written into the field, which fires the name watcher.
            if (it.check) {
                mViewModel.deleteSearchHistory(ScreenItemInfo(name = it.name))
            } else {
                mBinding.etSearch.hideSoftInput()
                mViewModel.putSearchHistory(it)
                mBinding.etSearch.setText(it.name)
            }

        }

        LiveBus.subscribeEvent<ScreenItemInfo>("search_group_on").observe(this) {

            if (it.check) {
                mViewModel.deleteSearchGroupHistory(ScreenItemInfo(name = it.name))
            } else {
                mBinding.etSearchGroup.hideSoftInput()
                mViewModel.putSearchGroupHistory(it)
                // This setText fires the class watcher, so a history entry starts a goods-group
                // lookup unless it equals the current selection label.
                mBinding.etSearchGroup.setText(it.name)
            }

        }

        // Picks class it directly. For it = 5, productCls is "5" and "05 " is removed from the
        // tmClassReplace text before building the label. The search then starts straight away
        // through onSearch.
        LiveBus.subscribeEvent<Int>("search_AI_recommend").observe(this) {

            mBinding.etSearchGroup.clearFocus()
            product = mBinding.etSearchGroup.text.toString()
            productCls = it.toString()
            productClsName = tmClassReplace(it)
            mBinding.groupListView.visibility = View.GONE
            mBinding.groupHint.visibility = View.GONE
            mBinding.tvSearch.visibility = View.VISIBLE
            mBinding.tvSearch.delegate.backgroundColor = Color.parseColor("#E02520")
            if (productCls.length < 2) {
                productClsName = productClsName.replace("0${productCls} ", "")
                mBinding.etSearchGroup.setText("$product-0${productCls}类 $productClsName")
            } else {
                productClsName = productClsName.replace("${productCls} ", "")
                mBinding.etSearchGroup.setText("$product-${productCls}类 $productClsName")
            }
            onSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the keyboard on every resume and hides it on pause.
        mBinding.etSearch.showSoftInput(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.etSearch.hideSoftInput()
    }

    fun clear() {

        mBinding.etSearch.text.clear()

    }

    fun clearProduct() {

        mBinding.etSearchGroup.text.clear()

    }

    /**
     * Only starts the check. Opening results continues in the riskKewordInfo observer once the
     * view model answers.
     */
    fun onSearch() {
        isSensitiveType = 1
        val word = mBinding.etSearch.text.toString().trim()
        mViewModel.riskKeword(word)
    }

    /**
     * Both fields must be non-empty after trimming, or the hint dialog is shown instead.
     */
    fun toQueryResult() {
        if (mBinding.etSearch.text.trim().isEmpty() || mBinding.etSearchGroup.text.trim()
                .isEmpty()
        ) {
            showHintDialog("为了确保给您提供更精准的查询结果，请务必输入商标名称，具体产品/服务")
            return
        }
        val word = mBinding.etSearch.text.toString().trim()
        val group = mBinding.etSearchGroup.text.toString().trim()

        if (word.isEmpty() || group.isEmpty()) return
        mViewModel.putSearchHistory(ScreenItemInfo(name = word))
        // Class history stores product, not the full label, while the membership test below
        // compares against the full label text.
        mViewModel.putSearchGroupHistory(ScreenItemInfo(name = product))
        // A full history (15 entries) drops its last entry when the new one is not already in it
        if (mViewModel.searchHistoryList.value!!.size == 15) {
            if (!mViewModel.searchHistoryList.value!!.any {
                    it.name == word
                }) {
                // Removes the last entry of the list as currently loaded. Both lists are then
                // reloaded from the view model.
                mViewModel.deleteSearchHistory(mViewModel.searchHistoryList.value!![mViewModel.searchHistoryList.value!!.size - 1])
            }
        }
        if (mViewModel.searchGroupHistoryList.value!!.size == 15) {
            if (!mViewModel.searchGroupHistoryList.value!!.any {
                    it.name == group
                }) {
                mViewModel.deleteSearchGroupHistory(mViewModel.searchGroupHistoryList.value!![mViewModel.searchGroupHistoryList.value!!.size - 1])
            }
        }
        mViewModel.getSearchHistory()
        mViewModel.getSearchGroupHistory()
        returnSearchContent(word, group)
    }


    /**
     * content is used only for the Gson footprint payload. Navigation passes word, product,
     * productCls and the title, and the title uses the untrimmed class-field text.
     */
    private fun returnSearchContent(word: String, group: String) {
        val content: QueryResultsScreenInfo = QueryResultsScreenInfo()
        content.keyWord = word
        content.sb_product = product
        content.sb_big_class = productCls
        val title = "已选“${word}-${mBinding.etSearchGroup.text}”"
        content.title = title
        QueryResultsActivity.newInstance(word, product, productCls, title)
        mViewModel.footPrint(
            "search",
            "商标名称：${word}-产品/服务：${product}",
            "${formatChannel(this)}_商标查询",
            Gson().toJson(
                content
            ),
            "商标查询"
        )
    }

    /**
     * product keeps the untrimmed text, while the extras passed to RecommendActivity are trimmed.
     */
    fun toRecommend() {
        product = mBinding.etSearchGroup.text.toString()
        ActivityManager.start(
            RecommendActivity::class.java,
            mapOf(
                "product" to mBinding.etSearchGroup.text.toString().trim(),
                "keyWord" to mBinding.etSearch.text.toString().trim()
            )
        )
    }

    /**
     * The listener ignores changeValue, so the dialog only informs and triggers no follow-up
     * action.
     */
    fun showHintDialog(content: String) {
        SensitiveHintDialogFragment.newInstance(
            "敏感词提示",
            content,
            object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {

                }
            }).show(supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_user
    }

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }
}
