/*
 * Drives a search screen where the user enters a name and, optionally, a product/service, then
 * opens SaleListActivity or posts the query back over LiveBus. Typing in the group field calls
 * getGoodsGroup, and the goodsGroup observer fills mProductAdapter with matches. Picking a match
 * stores product, productCls and productClsName and rewrites the field to a composed label.
 * onSearch sets isSensitiveType to 1 and calls riskKeword, and the riskKewordInfo observer then
 * either shows the hint dialog or calls toQueryResult. toQueryResult updates both histories and
 * hands off to returnSearchContent, which builds the query from those shared fields and finishes
 * the activity.
 */
package com.aldavik.derivative.ui.sale.search

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.ext.hideSoftInput
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.isWeChatInstalled
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.tmDetailsClassReplace
import com.aldavik.derivative.common.widget.EmojiInputFilter
import com.aldavik.derivative.databinding.ActivitySearchSaleBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.SensitiveHintDialogFragment
import com.aldavik.derivative.ui.sale.adapter.SearchHotAdapter
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import com.aldavik.derivative.ui.search.SearchViewModel
import com.aldavik.derivative.ui.search.adapter.ProductAdapter
import com.aldavik.derivative.ui.search.adapter.SearchGroupHistoryAdapter
import com.aldavik.derivative.ui.search.adapter.SearchHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 直卖商标查询
 */
@AndroidEntryPoint
class SaleSearchActivity : Hilt_SaleSearchActivity<SearchViewModel, ActivitySearchSaleBinding>() {

    /**
     * Created in initView and bound to recyclerCls; its rows supply int_cls and int_cls_name when
     * an item is clicked.
     */
    lateinit var mProductAdapter: ProductAdapter

    /**
     * 敏感词类型
     * 1：搜索
     * 2：切换类别
     */
    var isSensitiveType = 0
    /**
     * The selected group: the typed product text, the class code and the class name. They are
     * cleared when the group field becomes empty or a group history tag is applied, and
     * returnSearchContent reads them as search parameters.
     */
    var product = ""
    var productCls = ""
    var productClsName = ""
    /**
     * Set only from a non-empty "keywords" extra. When non-empty, returnSearchContent posts to
     * "sale_to_search" instead of starting SaleListActivity.
     */
    var keywords = ""

    override fun viewModelClass() = SearchViewModel::class.java

    override fun getLayoutId() = R.layout.activity_search_sale

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.activity = this

        mBinding.etSearch.apply {
            filters = arrayOf(EmojiInputFilter())
            isFocusable = true
            isFocusableInTouchMode = true
            // Moves the cursor to the end of any text already in the field.
            setSelection(length())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    mBinding.ivClear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    // Any non-empty text gives the search button the active red background; this
                    // watcher never sets it back.
                    if (s.toString().isNotEmpty()) {
                        mBinding.tvSearch.delegate.backgroundColor = Color.parseColor("#E02520")
                    }

                }
            })
        }

        mBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.llSearchContent.delegate.strokeColor = Color.parseColor("#E02520")
                mBinding.llSearchContent.delegate.backgroundColor = Color.parseColor("#FFFFFF")
            } else {
                mBinding.llSearchContent.delegate.strokeColor = Color.parseColor("#F3F5F7")
                mBinding.llSearchContent.delegate.backgroundColor = Color.parseColor("#F3F5F7")
            }
        }

        mBinding.etSearchGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.llSearchGroup.delegate.strokeColor = Color.parseColor("#E02520")
                mBinding.llSearchGroup.delegate.backgroundColor = Color.parseColor("#FFFFFF")

                // A group cannot be entered before a name: an empty name field shows a toast and
                // takes focus back. With a non-blank name, type 2 makes a later flagged
                // sensitive-word result refocus the name field.
                if (mBinding.etSearch.text.isEmpty()) {
                    showToast(this@SaleSearchActivity, R.string.search_hilt)
                    mBinding.etSearch.requestFocus()
                } else {
                    if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                        isSensitiveType = 2
                    }
                }
                // Wiping old text on focus makes the group watcher clear product, productCls and
                // productClsName.
                if (mBinding.etSearchGroup.text.isNotEmpty()) {
                    mBinding.etSearchGroup.setText("")
                }
            } else {
                mBinding.llSearchGroup.delegate.strokeColor = Color.parseColor("#F3F5F7")
                mBinding.llSearchGroup.delegate.backgroundColor = Color.parseColor("#F3F5F7")
            }
        }

        mBinding.etSearchGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mBinding.ivProductClear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                if (s.isEmpty()) {
                    product = ""
                    productCls = ""
                    productClsName = ""
                }
                // Rebuilds the label that the item click writes into the field, so the watcher can
                // tell its own setText from typing. For example, product "coffee", productCls "9"
                // and name "X" give "coffee-09类 X"; matching text skips the lookup and hides the
                // list and hint.
                val stringBuffer = StringBuilder()
                stringBuffer.append(product)
                // Single-digit class codes are zero-padded, so "9" becomes "09" and "25" stays
                // "25".
                if (productCls.length < 2) {
                    stringBuffer.append("-0")
                } else {
                    stringBuffer.append("-")
                }
                stringBuffer.append("${productCls}类 $productClsName")
                if (s.toString().isNotEmpty() && stringBuffer.toString() != s.toString()) {
                    mViewModel.getGoodsGroup(s.toString())
                } else {
                    mBinding.groupListView.visibility = View.GONE
                    mBinding.groupHint.visibility = View.GONE
                }

            }
        })

        mProductAdapter = ProductAdapter()

        // Captures the typed text as product before setText replaces it with the composed label.
        // The replacement re-enters the watcher, which sees the matching label and hides the list
        // instead of querying again.
        mProductAdapter.setOnItemClickListener { _, _, position ->
            mBinding.etSearchGroup.clearFocus()
            product = mBinding.etSearchGroup.text.toString()
            productCls = mProductAdapter.data[position].int_cls
            productClsName = mProductAdapter.data[position].int_cls_name
            mBinding.groupListView.visibility = View.GONE
            mBinding.groupHint.visibility = View.GONE
            mBinding.tvSearch.visibility = View.VISIBLE
            mBinding.tvSearch.delegate.backgroundColor = Color.parseColor("#E02520")
            if (productCls.length < 2) {
                mBinding.etSearchGroup.setText("$product-0${productCls}类 ${mProductAdapter.data[position].int_cls_name}")
            } else {
                mBinding.etSearchGroup.setText("$product-${productCls}类 ${mProductAdapter.data[position].int_cls_name}")
            }
        }

        mBinding.recyclerCls.adapter = mProductAdapter

        mBinding.tvRecommend.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        }
    }

    override fun initData() {
        super.initData()

        // Runs only for a non-empty "keywords" extra. The "product" and "intCls" extras are then
        // required by the !! operators, and intCls must parse as an Int whenever product is
        // non-empty.
        if (intent.getStringExtra("keywords") != null) {
            if (intent.getStringExtra("keywords")!!.isNotEmpty()) {
                keywords = intent.getStringExtra("keywords")!!
                product = intent.getStringExtra("product")!!
                productCls = intent.getStringExtra("intCls")!!
                mBinding.etSearch.setText(keywords)
                if (product.isNotEmpty()) {
                    mBinding.etSearchGroup.setText("${product}-${tmDetailsClassReplace(productCls.toInt())}")
                }

            }
        }

        // Loads both stored histories; the results arrive through the observers registered in
        // observe().
        mViewModel.initSaleSearch()
        mViewModel.getSearchHistory()
        mViewModel.getSearchGroupHistory()

        // Fixed hot-category tags; the "search_hot" observer passes each tag's code as intCls.
        val hotList = ArrayList<ScreenItemInfo>()
        hotList.add(ScreenItemInfo(name = "日化用品", check = true, code = "3"))
        hotList.add(ScreenItemInfo(name = "医药", check = false, code = "5"))
        hotList.add(ScreenItemInfo(name = "科学仪器", check = false, code = "9"))
        hotList.add(ScreenItemInfo(name = "服装鞋帽", check = true, code = "25"))
        hotList.add(ScreenItemInfo(name = "方便食品", check = false, code = "30"))
        hotList.add(ScreenItemInfo(name = "家具", check = false, code = "20"))
        hotList.add(ScreenItemInfo(name = "餐饮住宿", check = true, code = "43"))
        hotList.add(ScreenItemInfo(name = "广告销售", check = false, code = "35"))
        mBinding.hotFlowLayout.adapter = SearchHotAdapter(hotList)
    }

    override fun observe() {
        super.observe()

        mBinding.viewModel = mViewModel

        // Shows the loading dialog while submitting is true and hides it otherwise.
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        mViewModel.searchHistoryList.observe(this) {
            mBinding.tagFlowLayout.adapter = SearchHistoryAdapter(it)
        }

        mViewModel.searchGroupHistoryList.observe(this) {
            mBinding.groupFlowLayout.adapter = SearchGroupHistoryAdapter(it)
        }

        // Every result shows the hint and the list, and an empty result selects the no-match
        // message.
        mViewModel.goodsGroup.observe(this) {
            mBinding.groupHint.visibility = View.VISIBLE
            mBinding.groupHint.text = if (it.isEmpty()) {
                "您输入的“${mBinding.etSearchGroup.text.toString().trim()}”未匹配刀对应产品/服务，请换个试试"
            } else {
                "您输入的“${mBinding.etSearchGroup.text.toString().trim()}”匹配到以下类别，请选择您需要的类别"
            }
            mBinding.groupListView.visibility = View.VISIBLE
            mProductAdapter.setList(it)
        }

        // A true result flags the name and shows the hint dialog, with a refocus only for type 2.
        // Otherwise only a check started by onSearch (type 1) goes on to toQueryResult.
        mViewModel.riskKewordInfo.observe(this) {
            if (it.result) {
                if (isSensitiveType == 2) {
                    mBinding.etSearch.requestFocus()
                }
                showHintDialog("您搜的商标名称无法搜索，可能存在敏感词，请换个商标名称试试")
            } else {
                if (isSensitiveType == 1) {
                    toQueryResult()
                }
            }
        }

        // 属性商标名称历史
        LiveBus.get<ScreenItemInfo>("search_on").observe(this, {
            // Tags post check = true to delete an entry and check = false to apply it. Applying
            // saves the entry again and fills the name field.
            if (it.check) {
                mViewModel.deleteSearchHistory(ScreenItemInfo(name = it.name))
            } else {
                mBinding.etSearch.hideSoftInput()
                mViewModel.putSearchHistory(it)
                mBinding.etSearch.setText(it.name)
            }
        })

        // 产品/服务历史
        LiveBus.get<ScreenItemInfo>("search_group_on").observe(this, {
            // Applying a group tag first clears the class selection. Its text then no longer
            // equals the composed label, so setText normally triggers a getGoodsGroup lookup
            // through the watcher.
            if (it.check) {
                mViewModel.deleteSearchGroupHistory(ScreenItemInfo(name = it.name))
            } else {
                mBinding.etSearchGroup.hideSoftInput()
                product = ""
                productCls = ""
                productClsName = ""
                mViewModel.putSearchGroupHistory(it)
                mBinding.etSearchGroup.setText(it.name)
            }
        })

        LiveBus.get<ScreenItemInfo>("search_hot").observe(this, {
            // Uses the current name text with an empty product and the tag's code, skipping the
            // sensitive-word check and history updates.
            val name = mBinding.etSearch.text.toString()
            val product = ""
            val caseCla: ScreenItemInfo = it
            ActivityManager.start(
                SaleListActivity::class.java,
                mapOf(
                    Pair("search", name),
                    Pair("product", product),
                    Pair("intCls", caseCla.code),
                    Pair("title", "")
                )
            )
        })
    }

    /**
     * 清除商标名称
     */
    fun clear() {
        // Clearing fires the name watcher, which hides the clear icon.
        mBinding.etSearch.text.clear()
    }

    /**
     * 清除产品/服务
     */
    fun clearProduct() {
        // Clearing fires the group watcher, which resets the three class selection fields.
        mBinding.etSearchGroup.text.clear()
    }

    /**
     * 商标查询
     */
    fun onSearch() {
        // Type 1 tells the riskKewordInfo observer to continue to toQueryResult when the name is
        // not flagged.
        isSensitiveType = 1
        mViewModel.riskKeword(mBinding.etSearch.text.toString().trim())
    }

    /**
     * 跳转搜索结果
     */
    fun toQueryResult() {
        if (mBinding.etSearch.text.trim().isEmpty()) {
            showToast(this, getString(R.string.search_hilt))
            return
        }

        val name = mBinding.etSearch.text.toString().trim()
        val product = mBinding.etSearchGroup.text.toString().trim()

        // A. 判断不为空才添加进搜索历史
        if (name.isNotEmpty()) {
            // After saving, a list already at 15 entries that does not contain this name loses its
            // last entry. searchHistoryList.value must be non-null here.
            mViewModel.putSearchHistory(ScreenItemInfo(name = name))
            if (mViewModel.searchHistoryList.value!!.size == 15) {
                var isHasName = false
                mViewModel.searchHistoryList.value!!.forEach {
                    if (it.name == name) {
                        isHasName = true
                    }
                }
                if (!isHasName) {
                    mViewModel.deleteSearchHistory(mViewModel.searchHistoryList.value!![mViewModel.searchHistoryList.value!!.size - 1])
                }
            }
            mViewModel.getSearchHistory()
        }
        // B. 判断不为空才添加进搜索历史
        if (product.isNotEmpty()) {
            // Saves the product field set by class selection, not the trimmed field text. That
            // text only gates this block and the duplicate check.
            mViewModel.putSearchGroupHistory(ScreenItemInfo(name = this.product))
            if (mViewModel.searchGroupHistoryList.value!!.size == 15) {
                var isHasName = false
                mViewModel.searchGroupHistoryList.value!!.forEach {
                    if (it.name == product) {
                        isHasName = true
                    }
                }
                if (!isHasName) {
                    mViewModel.deleteSearchGroupHistory(mViewModel.searchGroupHistoryList.value!![mViewModel.searchGroupHistoryList.value!!.size - 1])
                }
            }
            mViewModel.getSearchGroupHistory()
        }

        // returnSearchContent builds the query from the product and productCls fields rather than
        // from this product text.
        returnSearchContent(
            name,
            product
        )
    }

    /**
     * Starts WeChat through WeiXinCommon.initWX only when it is installed; otherwise it shows a
     * toast.
     */
    fun toRecommend() {
        if (isWeChatInstalled(this)) {
            WeiXinCommon.initWX(this)
        } else {
            showToast(this, "此功能需要您安装微信！")
        }
    }

    /**
     * For example, search "abc" with group text "coffee-09类 X" gives the title 已选“abc-coffee-09类
     * X”. sb_product and sb_big_class come from the class-selection fields.
     */
    private fun returnSearchContent(search: String, group: String) {

        val info = QueryResultsScreenInfo()
        info.keyWord = search
        info.sb_product = product
        info.sb_big_class = productCls
        val title = "已选“$search-${mBinding.etSearchGroup.text}”"
        info.title = title
        // An empty keywords opens a new SaleListActivity; otherwise the info is posted on
        // "sale_to_search".
        if (keywords.isEmpty()) {
            ActivityManager.start(
                SaleListActivity::class.java,
                mapOf(
                    Pair("search", search),
                    Pair("product", product),
                    Pair("intCls", productCls),
                    Pair("title", title)
                )
            )
        } else {
            LiveBus.get<QueryResultsScreenInfo>("sale_to_search").post(info)
        }
        // Records the search with info serialized by Gson. The activity then finishes in both
        // branches.
        mViewModel.footPrint(
            "search",
            "商标名称：$search-产品/服务：$product",
            "${formatChannel(this)}_直卖商标查询",
            Gson().toJson(info),
            "直卖商标查询"
        )

        this.finish()
    }

    /**
     * The dialog gets a SaleSearchHintListener, whose changeValue is empty, so value changes from
     * the dialog are not handled here.
     */
    fun showHintDialog(content: String) {
        SensitiveHintDialogFragment.newInstance("敏感词提示", content, SaleSearchHintListener()).show(supportFragmentManager)
    }
}
