/*
 * Adds spacing around RecyclerView items laid out as a grid or a list: rows after the first get
 * mSpaceV above them, and the horizontal gap is shared out per column so each item in a row gets
 * the same left-plus-right inset. No per-item state is kept, because each inset comes only from
 * the child's layout position and the span count.
 */
package com.aldavik.derivative.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * column space is mSpaceH, row space is mSpaceV
 * top space of the first row is mSpaceV when mIsShowTopSpace is set
 */
public class CommonSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private boolean mIsShowTopSpace; //首行顶部是否显示空白
    private boolean mIsShowHorizonSideSpace; // 首列和末列左右两侧是否显示空白
    private int mSpaceH; //列间距
    private int mSpaceV; //行间距及顶部空白距离

    public CommonSpaceItemDecoration(int space) {
        this(space, space, false, false);
    }

    public CommonSpaceItemDecoration(int spaceH, int spaceV) {
        this(spaceH, spaceV, false, false);
    }

    public CommonSpaceItemDecoration(int spaceH, int spaceV, boolean isShowTopSpace, boolean isShowHorizonSideSpace) {
        this.mSpaceH = spaceH;
        this.mSpaceV = spaceV;
        this.mIsShowTopSpace = isShowTopSpace;
        this.mIsShowHorizonSideSpace = isShowHorizonSideSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column; // 当前Item的位置
        int columnTotal; // 总列数
        // GridLayoutManager extends LinearLayoutManager, so this check has to come first or grids
        // would be treated as one column.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            columnTotal = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            columnTotal = 1;
        } else {
            // Any other layout manager leaves outRect unchanged, so no spacing is added.
            return;
        }
        column = parent.getChildLayoutPosition(view);
        // With 3 spans and mSpaceH 10, this gives 20 without side space (2 inner gaps) and 40 with
        // it (4 gaps), so spaceItem is 6 or 13.
        int spaceTotal = mSpaceH * (mIsShowHorizonSideSpace && columnTotal > 1 ? columnTotal + 1 : columnTotal - 1); // 所有间距的宽总和
        int spaceItem = spaceTotal / columnTotal; // 均分到每个Item的间距宽度
        int rowIndex = column / columnTotal; //行数
        int columnIndex = column % columnTotal; //当前列数

        if (rowIndex > 0 || mIsShowTopSpace) {
            outRect.top = mSpaceV;
        }
        // For 3 spans, 10 and no side space, this gives 0|6, 3|3 and 6|0 for the three columns, so
        // the visible gaps come out roughly equal.
        if (columnIndex == 0) {
            outRect.left = mIsShowHorizonSideSpace ? mSpaceH : 0;
            outRect.right = spaceItem - outRect.left;
        } else if (columnIndex == columnTotal - 1) {
            outRect.right = mIsShowHorizonSideSpace ? mSpaceH : 0;
            outRect.left = spaceItem - outRect.right;
        } else {
            outRect.left = spaceItem / 2;
            outRect.right = spaceItem / 2;
        }
    }

}
