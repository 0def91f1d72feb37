// Stand-in for hongyangAndroid's TagFlowLayout (com.zhy.view.flowlayout), which no registry
// serves: a FlowLayout whose children are the views a TagAdapter makes for its tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null) mTagAdapter.setOnDataChanged(null);
        mTagAdapter = adapter;
        if (adapter != null) adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) return;
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            // Added bare; the library wraps each tag in a TagView.
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }
}
