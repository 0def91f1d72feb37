/*
 * Loads and removes collection entries through the shared user service, unwrapping each response
 * with apiData. Both calls suspend, so they must run in a coroutine.
 */
package com.aldavik.derivative.ui.mine.collection

import com.aldavik.derivative.bean.TrademarkCollectionInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class CollectionRepository @Inject constructor() {


    suspend fun getCollection(): MutableList<TrademarkCollectionInfo> {
        return UserApiTool.getInstance().userService.getCollectionList().apiData().toMutableList()
    }

    suspend fun delete(serial: String): Any? {
        return UserApiTool.getInstance().userService.getQueryTrademarkCancelCollection(serial).apiData()

    }


}
