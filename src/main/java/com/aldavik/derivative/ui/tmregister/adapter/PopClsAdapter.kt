/*
 * Renders each chosen trademark class as a card showing its class label, the goods flattened from
 * its groups, a price derived from the goods count, an insurance toggle, and a nested
 * PopGroupAdapter listing the goods. Deleting a whole class and toggling insurance are posted on
 * LiveEventBus rather than applied here: "delete_cls" carries the class number and "check_insure"
 * carries a check/position map. checkInsureALL() and modifyData() change the rows directly and
 * redraw them. The check/checks/reset selection state mirrors the other adapters, except that
 * check() uses a list position as both index and id.
 */
package com.aldavik.derivative.ui.tmregister.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.tmDetailsClassReplace
import com.aldavik.derivative.databinding.ItemModifyClsBinding
import com.aldavik.derivative.sort.UserInfoStore

class PopClsAdapter(@LayoutRes layoutResId: Int = R.layout.item_modify_cls) :
    BaseQuickAdapter<ClsGroupGoodsInfo, BaseViewHolder>(layoutResId) {

    var showChild = false

    /**
     * Position (used as the id) of the single row picked by check(), or -1 when none is picked.
     */
    var checkId: Int = -1
    var checkIds: ArrayList<Int> = arrayListOf()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ClsGroupGoodsInfo) {
        val binding: ItemModifyClsBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.tvCls.text = tmDetailsClassReplace(item.int_cls)

        // Goods sit two levels down (class, then group, then goods). This flattened list drives
        // the count text, the price, insurability and the nested adapter.
        val list = arrayListOf<GoodsInfo>()
        item.children.forEach {
            it.children.forEach { info ->
                list.add(info)
            }
        }

        // The click toggles this row's own child list from its current visibility; the flag is
        // shared by every row of this adapter and holds the latest state.
        binding.tvDetail.setOnClickListener {
            showChild = binding.recyclerCls.visibility != View.VISIBLE
            binding.recyclerCls.visibility = if (showChild) View.VISIBLE else View.GONE
            binding.ivArrow.rotation = if (showChild) 180f else 0f
        }

        // Up to 10 items are covered by the base price; each further item adds a fee
        var price = UserInfoStore.AIPriceInfo?.price!!
        // Example with price 300 and add_fee 20: 7 items says 3 more may be chosen within 300, 10
        // items states 10 items for 300, and 13 items states the per-item surcharge.
        if (list.size > 10) {
            binding.tmCount.text =
                "共${list.size}项，10项以上每项加收${UserInfoStore.AIPriceInfo!!.add_fee}元"
        } else if (list.size == 10) {
            binding.tmCount.text =
                "共${list.size}项，10项内${price}元"
        } else {
            binding.tmCount.text =
                "共${list.size}项，还可以选择${10 - list.size}项，10项内${price}元"
        }

        binding.countHint.text = "单类别10项内可投保，驳回赔对应款"
        binding.countHint.setTextColor(Color.parseColor("#666666"))
        if (list.size > 10) {
            // Continuing the example, 13 items give 300 + 3 × 20 = 360. The !! throws if no price
            // info is stored.
            price += (list.size - 10) * UserInfoStore.AIPriceInfo?.add_fee!!
            binding.countHint.text = "单类别超出10项，不可投保"
            binding.countHint.setTextColor(Color.parseColor("#E02520"))
        }
        binding.tvPrice.text = "¥${price}"

        Log.d("isInsure", "convert: ${item.isInsure}")
        // The selection state comes from item.isInsure on each bind, so the toggle only changes
        // once the data does.
        binding.isInsure.selected(item.isInsure)
        binding.isInsure.setOnClickListener {
            // Classes with more than 10 items cannot be insured, so both the checkbox and its
            // surrounding row refuse the toggle with a toast.
            if (list.size > 10) {
                Toast.makeText(context, "单类别超出10项，不可投保", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Requests the opposite of the current selection. bindingAdapterPosition is read at
            // click time, so it reflects the row's current place in the list.
            checkInsure(!binding.isInsure.isSelected, holder.bindingAdapterPosition)
        }

        binding.llInsure.setOnClickListener {
            if (list.size > 10) {
                Toast.makeText(context, "单类别超出10项，不可投保", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            checkInsure(!binding.isInsure.isSelected, holder.bindingAdapterPosition)
        }

        // A new nested adapter is built on every bind, replacing the one left from the row's
        // previous item.
        binding.recyclerCls.adapter = PopGroupAdapter().apply {
            setList(list)
        }
        binding.ivDeleteAll.setOnClickListener {
            // javaObjectType gives the boxed Integer class, which this bus channel is typed with.
            LiveEventBus.get("delete_cls", Int::class.javaObjectType).post(item.int_cls)
        }
    }

    fun check(id: Int) {
        data.forEach {
            it.check = false
        }
        // The id is used as a list index here. Repeating the same value unchecks every row and
        // resets checkId to -1.
        data[id].check = checkId != id
        checkId = if (checkId == id) {
            -1
        } else {
            id
        }
        notifyDataSetChanged()
    }

    fun checks(item: ClsGroupGoodsInfo, position: Int) {
        item.check = !item.check
        if (checkIds.contains(item.id)) {
            checkIds.remove(item.id)
        } else {
            checkIds.add(item.id)
        }
        notifyDataSetChanged()
    }

    fun deleItem(item: ClsGroupGoodsInfo, position: Int) {
        // After the removal, checkIds is rebuilt to hold the id of every remaining row, not only
        // the previously toggled ones.
        data.remove(item)
        checkIds.clear()
        data.forEach {
            checkIds.add(it.id)
        }
        notifyDataSetChanged()
    }

    fun checkInsure(check: Boolean, position: Int) {
        // Sends check as 1 or 0 together with the row position; isInsure itself is not changed
        // here.
        LiveEventBus.get("check_insure", Map::class.java)
            .post(mapOf("check" to if (check) 1 else 0, "position" to position))
    }

    fun checkInsureALL(check: Boolean) {
        data.forEach {
            // Sets every row's insurance flag at once, including rows over 10 items that the
            // per-row toggle refuses.
            it.isInsure = check
        }
        notifyDataSetChanged()
    }

    fun reset() {
        data.forEach {
            it.check = false
        }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }

    fun modifyData(childId: Int) {
        data.forEach { it ->
            it.children.forEach {
                // Copying first lets matching goods be removed without changing the list being
                // iterated. Each group then receives its filtered copy, so a goods id that appears
                // in several groups is removed from every one of them.
                val newList = arrayListOf<GoodsInfo>()
                newList.addAll(it.children)
                it.children.forEach { ch ->
                    if (ch.id == childId) {
                        newList.remove(ch)
                    }
                }
                it.children = newList
            }
        }
        Log.d("TAG", "modifyData: $data")
        notifyDataSetChanged()
    }
}
