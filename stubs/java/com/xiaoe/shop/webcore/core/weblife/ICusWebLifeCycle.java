// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.weblife;

/** Stands in for the xiaoe webcore SDK's ICusWebLifeCycle: the page lifecycle a host forwards. */
public interface ICusWebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
