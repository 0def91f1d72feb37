/*
 * Shows a full-screen popup of filter choices from SaleScreenAdapter. When type is 2 it also shows
 * a low/high price range. The constructor builds every view first. setSaleScreenData then sets the
 * mode, the list panel height and the items. Confirm posts the chosen value, or a "low-high"
 * range, on LiveBus under "screen_more" and dismisses. Reset posts an empty SaleScreenType
 * instead.
 */
package com.aldavik.derivative.ui.sale.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleScreenType
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.ui.sale.adapter.SaleScreenAdapter

class SaleScreenPopupWindow(val context: Context) : PopupWindow() {

    lateinit var screenRecycler: RecyclerView
    lateinit var screenAdapter: SaleScreenAdapter
    /**
     * Given to the adapter once in initView while still empty; later items arrive through
     * setSaleScreenData's parameter, not this field.
     */
    var saleScreenList: ArrayList<SaleScreenType> = ArrayList()
    val popupView: View
    /**
     * A value of 2 turns on price-range mode; the click listeners read it when clicked, so
     * setSaleScreenData changes their behaviour.
     */
    var type = 0

    lateinit var btnReset: TextView
    lateinit var btnOk: TextView
    lateinit var llScreen: LinearLayout
    lateinit var llPrice: LinearLayout
    lateinit var etLowPrice: EditText
    lateinit var etHigPrice: EditText

    init {
        val inflater = LayoutInflater.from(context)
        popupView = inflater.inflate(R.layout.popupwindow_sale_screen, null)
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable so the popup takes touches and the price fields can get keyboard input.
        isFocusable = true

        // Must run before the touch listener and any setSaleScreenData call, since it assigns
        // every lateinit view field.
        initView()

        // Dismiss when the user taps below the filter panel
        popupView.setOnTouchListener { _, event ->
            val bottom = popupView.findViewById<View>(R.id.ll_screen_check)!!.bottom
            // The y is relative to popupView, so a release at 800 below a panel bottom of 600
            // dismisses.
            val i = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP && i > bottom) {
                dismiss()
            }
            // Returning true consumes every touch on the root, so none reach the screen behind.
            true
        }
    }


    private fun initView() {
        llScreen = popupView.findViewById(R.id.llScreen)!!
        llPrice = popupView.findViewById(R.id.llPrice)!!

        // Starting height of 30 percent; setSaleScreenData overwrites it per mode.
        llScreen.layoutParams.height = (SystemBarUtils.getScreenHeight(context) * 0.3).toInt()

        screenRecycler = popupView.findViewById(R.id.screenRecycler)!!

        etLowPrice = popupView.findViewById(R.id.etLowPrice)!!
        etHigPrice = popupView.findViewById(R.id.etHigPrice)!!

        btnReset = popupView.findViewById(R.id.tv_reset)!!
        btnOk = popupView.findViewById(R.id.tv_ok)!!

        screenAdapter = SaleScreenAdapter()

        screenAdapter.setOnItemClickListener { _, _, pos ->
            if (type == 2) {
                etLowPrice.setText("")
                etHigPrice.setText("")
            }
            screenAdapter.check(screenAdapter.data[pos], pos)
        }

        btnOk.setOnClickListener {
            if (screenAdapter.data.isEmpty()) {
                Toast.makeText(context, "无数据", Toast.LENGTH_SHORT).show()
            } else {
                var msg = ""
                if (type == 2) {
                    // The preset value is the default; both fields filled replaces it, e.g. 100
                    // and 500 give "100-500" and uncheck every preset.
                    msg = screenAdapter.checkValue
                    if (etLowPrice.text.isNotEmpty() && etHigPrice.text.isNotEmpty()) {
                        msg =
                            "${etLowPrice.text.toString().toInt()}-${etHigPrice.text.toString().toInt()}"
                        for (type in screenAdapter.data) {
                            type.check = false
                        }
                        // Equal or reversed bounds show a toast and return without posting or
                        // dismissing.
                        if (etLowPrice.text.toString().toInt() > etHigPrice.text.toString()
                                .toInt()
                        ) {
                            Toast.makeText(context, "最低价不得高于或等于最高价", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        } else if (etLowPrice.text.toString()
                                .toInt() == etHigPrice.text.toString().toInt()
                        ) {
                            Toast.makeText(context, "最低价不得高于或等于最高价", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    }
                } else {
                    msg = screenAdapter.checkValue
                }
                // Subscribers get the result as the third constructor argument; the rest are blank
                // defaults.
                LiveBus.postEventValue("screen_more", SaleScreenType(0, "", msg, false))
                dismiss()
            }
        }

        btnReset.setOnClickListener {
            // Reset re-checks the item at position 0 when data holds at least one item.
            if (screenAdapter.data.isNotEmpty()) {
                screenAdapter.check(screenAdapter.data[0], 0)
            }
            screenAdapter.checkValue = ""
            LiveBus.postEventValue("screen_more", SaleScreenType())
            dismiss()
        }
        screenRecycler.adapter = screenAdapter
        screenAdapter.setList(saleScreenList)
    }

    fun setSaleScreenData(saleScreenList: ArrayList<SaleScreenType>, type: Int) {
        this.type = type
        if (type == 2) {
            llPrice.visibility = View.VISIBLE
            // Price mode keeps the list at 30 percent to leave room for the price row; on a 2000
            // px screen that is 600 versus 1000 otherwise.
            llScreen.layoutParams.height = (SystemBarUtils.getScreenHeight(context) * 0.3).toInt()
        } else {
            llPrice.visibility = View.GONE
            llScreen.layoutParams.height = (SystemBarUtils.getScreenHeight(context) * 0.5).toInt()
        }
        screenAdapter.setData(saleScreenList)
    }
}
