/*
 * Named channels are computed properties: each read calls LiveEventBus.get with a fixed key, so
 * nothing is cached here and a channel is only a typed view of its key. All the generic helpers
 * reduce to get, post and observe on a key. The type parameter is not checked against what was
 * posted, so the poster and the observer of a key must agree on it.
 */
package com.aldavik.derivative.common.bus

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The app's event bus. Every accessor and channel here reaches the same LiveEventBus store by its
 * key, so an event posted under one name is seen by an observer that uses another, or LiveEventBus
 * directly.
 */
object LiveBus {

    // 登录失效
    val LOGIN_LOST: Observable<Boolean> get() = get("login_lost")

    // 切换首页 tab
    val LIVE_CHANGE_TAB: Observable<Int> get() = get("change_tab")

    // H5 页面回调
    val WEB_CALLBACK: Observable<Boolean> get() = get("web_callback")
    val WEB_UPLOAD: Observable<String> get() = get("web_upload")
    val WEB_TO_RESUME: Observable<Boolean> get() = get("web_to_resume")
    val WEB_TO_PAY: Observable<String> get() = get("web_to_pay")

    // 查询结果列表项的操作, 值为列表位置
    val queryCollection: Observable<Int> get() = get("query_collection")
    val queryCanBuy: Observable<Int> get() = get("query_can_buy")
    val queryWantBuy: Observable<Int> get() = get("query_want_buy")
    val queryToCustomeer: Observable<Int> get() = get("query_to_customeer")
    val queryToGoBuy: Observable<Int> get() = get("query_to_go_buy")

    /**
     * Every other accessor in this object ends in this call, so changing it changes every channel.
     */
    fun <T> get(key: String): Observable<T> = LiveEventBus.get(key)

    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)

    fun <T> getLiveData(key: String): Observable<T> = get(key)

    fun <T> getLiveEvent(key: String): Observable<T> = get(key)

    fun <T> subscribeEvent(key: String): Observable<T> = get(key)

    fun <T> event(key: String): Observable<T> = get(key)

    fun <T> bus(key: String): Observable<T> = get(key)

    fun <T> liveDataWithLifecycle(key: String): Observable<T> = get(key)

    // 类别筛选结果, 值为选中的类别号列表
    fun getLiveBusQueryClsScreen(): Observable<Any> = get("query_cls_Screen")

    /**
     * post_map, post_int and both postEvent forms all end here, so they post in the same way on
     * the keyed channel.
     */
    fun <T> post(key: String, value: T) = get<T>(key).post(value)

    /**
     * The value goes out as a Map, so an observer of that key must read it as a Map.
     */
    fun post_map(key: String, value: Map<String, Any>) = post(key, value)

    fun post_int(key: String, value: Int) = post(key, value)

    fun <T> postEvent(key: String, value: T) = post(key, value)

    fun <T> postEventValue(key: String, value: T) = post(key, value)

    /**
     * The observer is bound to owner's lifecycle, so it stops receiving once owner is destroyed
     * and needs no manual removal. The lambda is wrapped to fit the library's Observer type.
     */
    fun <T> observe(key: String, owner: LifecycleOwner, onChanged: (T) -> Unit) =
        get<T>(key).observe(owner) { onChanged(it) }

    fun <T> observeCall(key: String, owner: LifecycleOwner, onChanged: (T) -> Unit) =
        observe(key, owner, onChanged)

    fun <T> observeBusCall(key: String, owner: LifecycleOwner, isNeed: (T) -> Unit) =
        observe(key, owner, isNeed)

    /**
     * Owner comes before key here, unlike observe and its other wrappers.
     */
    fun <T> observeEvent(owner: LifecycleOwner, key: String, onChanged: (T) -> Unit) =
        observe(key, owner, onChanged)
}
