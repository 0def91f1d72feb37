// Stand-in for ShanYan's click callback of a custom view on the auth page (com.chuanglan.shanyan_sdk.listener).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
