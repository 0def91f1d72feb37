/*
 * Adapts View.OnClickListener to one shared Listener. Each instance keeps an integer source id and
 * hands it to the Listener with the clicked view, so the Listener can tell which view fired.
 */
package com.aldavik.derivative.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {


        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
