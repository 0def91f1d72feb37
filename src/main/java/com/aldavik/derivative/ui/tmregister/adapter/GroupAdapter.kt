/*
 * Binds one row per GroupGoodsInfo in a class list: its number and name, a badge counting the
 * row's checked children, highlight colors driven by the row's own check flag, and a
 * registration-status label. Two selection modes sit side by side. check() keeps at most one row
 * checked and records its id in checkId, while checks() toggles a single row and its id in
 * checkIds without clearing the others. modifyGroup() changes the badges by rewriting child check
 * flags, and reset() clears both modes. Every mutator ends with notifyDataSetChanged(), so
 * convert() redraws all rows from the flags.
 */
package com.aldavik.derivative.ui.tmregister.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.databinding.ItemAiClsBinding

@SuppressLint("SetTextI18n")
class GroupAdapter(@LayoutRes layoutResId: Int = R.layout.item_ai_cls) :
    BaseQuickAdapter<GroupGoodsInfo, BaseViewHolder>(layoutResId) {

    /**
     * Id of the single row picked through check(), or -1 when no row is picked.
     */
    var checkId: Int = -1
    /**
     * Ids toggled through checks(). An id is added on its first toggle and removed on the next, so
     * the list holds each id at most once while only checks() adds to it.
     */
    var checkIds: ArrayList<Int> = arrayListOf()

    override fun convert(holder: BaseViewHolder, item: GroupGoodsInfo) {
        // bind() attaches to the inflated item layout; the !! throws if the view was not inflated
        // from a data-binding layout.
        val binding: ItemAiClsBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.tvCls.text = "${item.group_num} "
        binding.tvClsName.text = "${item.name_cn}"

        // The badge count is the number of children whose check flag is set; for example, 3
        // checked children out of 8 shows 3.
        var checks = 0
        item.children.forEach {
            if (it.check) {
                checks++
            }
        }
        if (checks == 0) {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a count
            // line up.
            binding.tvClsNum.visibility = View.INVISIBLE
            binding.tvClsNum.text = "$checks"
        } else {
            binding.tvClsNum.visibility = View.VISIBLE
            binding.tvClsNum.text = "$checks"
            // Above 99 the text is capped at "99+" and three corners are rounded one by one, with
            // the bottom-left corner not set here. Counts from 1 to 99 round all corners.
            if (checks > 99) {
                binding.tvClsNum.text = "99+"
                binding.tvClsNum.delegate.setCornerRadius_BR(100)
                binding.tvClsNum.delegate.setCornerRadius_TL(100)
                binding.tvClsNum.delegate.setCornerRadius_TR(100)
            } else {
                binding.tvClsNum.delegate.setCornerRadius(100)
            }
        }

        if (item.check) {
            binding.tvCls.setTextColor(Color.parseColor("#007AFF"))
            binding.tvClsName.setTextColor(Color.parseColor("#007AFF"))
            binding.llItem.setBackgroundColor(Color.parseColor("#E02520"))
            binding.llContext.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvCls.setTextColor(Color.parseColor("#181818"))
            binding.tvClsName.setTextColor(Color.parseColor("#181818"))
            binding.llItem.setBackgroundColor(Color.parseColor("#F8F8F8"))
            binding.llContext.setBackgroundColor(Color.parseColor("#F8F8F8"))
        }

        // This runs after the check colors, so a registered row's number always ends up in the
        // registered color, even when the row is checked.
        if (item.have_register == 0) {
            binding.clsStatus.apply {
                text = "未被注册"
                setTextColor(Color.parseColor("#35BE00"))
                delegate.setStrokeColor(Color.parseColor("#35BE00"))
            }
        } else {
            binding.tvCls.setTextColor(Color.parseColor("#E02520"))
            binding.clsStatus.apply {
                text = "已被注册"
                setTextColor(Color.parseColor("#E02520"))
                delegate.setStrokeColor(Color.parseColor("#E02520"))
            }
        }
    }

    fun check(id: Int, position: Int) {
        data.forEach {
            it.check = false
        }
        // Clearing every flag first keeps at most one row checked. Tapping the id already held
        // unchecks everything: check(5, 2) twice first checks row 2, then leaves no row checked
        // and sets checkId back to -1.
        data[position].check = checkId != id
        checkId = if (checkId == id) {
            -1
        } else {
            id
        }
        notifyDataSetChanged()
    }

    fun checks(item: GroupGoodsInfo, position: Int) {
        item.check = !item.check

        if (checkIds.contains(item.id)) {
            checkIds.remove(item.id)
        } else {
            checkIds.add(item.id)
        }
        notifyDataSetChanged()
    }

    fun modifyGroup(checkGroupIds: List<Int>) {
        data.forEach {
            // Only child flags change here. A child is checked exactly when its id is in the list,
            // and every row's badge is recounted from these flags on the next bind.
            it.children.forEach { ch -> ch.check = ch.id in checkGroupIds }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears row flags and both id selections but leaves the children's flags, so badges keep
     * their counts.
     */
    fun reset() {
        data.forEach {
            it.check = false
        }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }
}
