/*
 * Declares the Retrofit contract for the app's backend: SMS and one-tap login, account actions,
 * trademark search and statistics, collections, messages, feedback, orders, payment, the sale
 * marketplace and file upload. Each suspend method becomes one HTTP call. GET parameters go into
 * the query string, FormUrlEncoded POST parameters into the form body, and the Multipart upload
 * into separate parts. The response body is converted into an ApiResult that wraps the declared
 * bean type. Several methods hit the same path, such as transfer/transfer or orders/store, and
 * differ only by a defaulted path field, extra fields or the bean they parse into. Kotlin
 * evaluates default arguments at each call, so footPrint computes its channel value from the
 * application context every time it is called.
 */
package com.aldavik.derivative.common.network

import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.AIQueryInfo
import com.aldavik.derivative.bean.BusinessPriceInfo
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.CommodityCountsInfo
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.IndustrySectorList
import com.aldavik.derivative.bean.MaterialInfo
import com.aldavik.derivative.bean.MsgCountInfo
import com.aldavik.derivative.bean.MsgInfo
import com.aldavik.derivative.bean.OrderCountInfo
import com.aldavik.derivative.bean.OrderInfo
import com.aldavik.derivative.bean.OrderListInfo
import com.aldavik.derivative.bean.OrderPriceInfo
import com.aldavik.derivative.bean.PayInfo
import com.aldavik.derivative.bean.PlaceOrderInfo
import com.aldavik.derivative.bean.QueryRegInfo
import com.aldavik.derivative.bean.QueryResultsCls
import com.aldavik.derivative.bean.QueryResultsTrademarksInfo
import com.aldavik.derivative.bean.RiskClsInfo
import com.aldavik.derivative.bean.RiskKewordInfo
import com.aldavik.derivative.bean.SaleHotInfo
import com.aldavik.derivative.bean.SaleOrderPriceInfo
import com.aldavik.derivative.bean.SaleRecommendInfo
import com.aldavik.derivative.bean.SaleScreenInfo
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.bean.SaveMoneyInfo
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.bean.TrademarkCollectionInfo
import com.aldavik.derivative.bean.TrademarkStatusInfo
import com.aldavik.derivative.bean.UploadInfo
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.utils.formatHannelId

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * All methods are suspend functions, so they must be called from a coroutine. Relative paths are
 * resolved against the base URL of whatever Retrofit instance builds this interface. Parameter
 * names in the annotations, not the Kotlin parameter names, decide what the server receives.
 */
interface UserService {

    /**
     * Sends no parameters. Its payload is read as a single string rather than a bean, so the
     * caller gets only that string inside the wrapper.
     */
    @GET("frontend/user/getVerifyCode")
    suspend fun getVerifyCode(): ApiResult<String>

    /**
     * remark has a fixed default, but label and url come after it and have none. A caller that
     * leaves remark out must therefore pass label and url as named arguments, or the positional
     * values shift into remark. device_id is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("frontend/user/loginSms")
    suspend fun login(
        @Field("login_name") phone: String,
        @Field("validate_code") vcode: String,
        @Field("device_id") device_id: String,
        @Field("remark") remark: String = "AI智能注册APP登录",
        @Field("label") label: String,
        @Field("url") url: String
    ): ApiResult<UserInfo>

    /**
     * The Kotlin parameter is called phone, but its value is sent as the accesstoken form field,
     * not as login_name as in login. system_os is required here and absent from login. remark and
     * label both have defaults, while url after them does not, so a call that skips the defaults
     * has to name url.
     */
    @FormUrlEncoded
    @POST("frontend/user/loginOnce")
    suspend fun loginAuth(
        @Field("accesstoken") phone: String,
        @Field("device_id") device_id: String,
        @Field("system_os") system_os: String,
        @Field("remark") remark: String = "AI智能注册APP一键登录",
        @Field("label") label: String = "",
        @Field("url") url: String
    ): ApiResult<UserInfo>

    //检测手机号是否注册，验证码是否匹配
    @FormUrlEncoded
    @POST("user/checkcode")
    suspend fun checkCode(
        @Field("login_name") phone: String,
        @Field("validate_code") vcode: String,
        @Field("type") type: String
    ): ApiResult<Any>

    //注销
    @GET("frontend/user/unregister")
    suspend fun unregister(
        @Query("login_name") login_name: String,
        @Query("validate_code") validate_code: String
    ): ApiResult<Any>

    //推送埋点
    @FormUrlEncoded
    @POST("frontend/user/footPrint")
    suspend fun footPrint(
        @Field("act") act: String,
        @Field("keyword") keyword: String,
        @Field("uri") uri: String,
        @Field("parameter") parameter: String,
        @Field("remark") remark: String,
        @Field("source_channe") source_channe: String = formatHannelId(UserApplife.context)
    ): ApiResult<Any>

    /**
     * Both user_name and avatar are sent on every call. This declaration gives no way to send only
     * one of them, so a caller changing just the name still has to supply an avatar value. The
     * response is parsed as a full UserInfo.
     */
    @FormUrlEncoded
    @POST("frontend/user/userEdit")
    suspend fun modifyUser(
        @Field("user_name") user_name: String,
        @Field("avatar") avatar: String
    ): ApiResult<UserInfo>

    /**
     * All six query parameters are required strings and are sent in the order declared. The data
     * part is typed Any, so the converter enforces no bean shape. Callers can rely only on the
     * ApiResult wrapper, not on typed fields inside it.
     */
    @GET("user/tmSearchInline")
    suspend fun getQuerySearchInline(
        @Query("label") label: String,//埋点的标识
        @Query("url") url: String,//搜索关键词的URL地址
        @Query("businesstypeId") businesstypeId: String,//业务编号
        @Query("types") types: String,//类型
        @Query("event_name") event_name: String,//事件名称
        @Query("title") title: String//显示标题
    ): ApiResult<Any>

    //退出登录
    @GET("user/logout")
    suspend fun outLogin(@Query("token") token: String): ApiResult<Any>


    //收藏列表
    @FormUrlEncoded
    @POST("frontend/collection/list")
    suspend fun getCollectionList(@Field("collection") page: String="1"): ApiResult<List<TrademarkCollectionInfo>>

    //设置收藏
    @GET("collection/addweb")
    suspend fun addCollection(@Query("id") id: String): ApiResult<Any>

    //取消收藏
    @GET("collection/deleteweb")
    suspend fun cancelCollection(@Query("id") id: String): ApiResult<Any>

    //类别群组商品
    @GET("trademark/searchGroupGoods")
    suspend fun getGroupGoods(
        @Query("keywords") keywords: String,
        @Query("sb_big_class") sb_big_class: String,
        @Query("sb_product") sb_product: String
    ): ApiResult<List<ClsGroupGoodsInfo>>

    //注册的平台数据
    @GET("trademark/groupRegisterInfo")
    suspend fun queryReg(
        @Query("keywords") keywords: String,
        @Query("sb_big_class") sb_big_class: String,
        @Query("sb_product") sb_product: String
    ): ApiResult<List<QueryRegInfo>>

    //按关键词获取类别分组
    @GET("trademark/getIntCls")
    suspend fun getGoodsGroup(@Query("keywords") keywords: String): ApiResult<List<GoodsGroupInfo>>

    //行业板块
    @GET("transfer/transfer")
    suspend fun getIndustrySector(
        @Query("int_cls") keywords: String,
        @Query("path") path: String = "assoc_industry"
    ): ApiResult<IndustrySectorList>

    //查询结果頂部統計（類別，類別拼音分組，申請人，註冊狀態）
    @GET("transfer/transfer")
    suspend fun getQueryCls(
        @Query("keywords") keywords: String,
        @Query("sb_group_id") sb_group_id: String,
        @Query("tm_source") tm_source: String = "1",
        @Query("path") path: String = "class_statistics"
    ): ApiResult<List<QueryResultsCls>>

    //查询结果 状态项 统计次数
    @GET("transfer/transfer")
    suspend fun getQueryStatus(
        @Query("keywords") keywords: String,
        @Query("sb_big_class") sb_big_class: String,
        @Query("sb_group_id") sb_group_id: String,
        @Query("path") path: String = "status_statistics"
    ): ApiResult<List<TrademarkStatusInfo>>

    //list index --- status china完全匹配 网上商標查询  国际 国际申请查询 正负向搜索
    @GET("transfer/transfer")
    suspend fun getNewQueryCount(
        @Query("keywords") keywords: String,
        @Query("sb_group_id") sb_group_id: String,
        @Query("sb_big_class") sb_big_class: String,
        @Query("process_status_code") process_status_code: String,
        @Query("sb_product") sb_product: String,
        @Query("path") path: String = "statistics"
    ): ApiResult<CommodityCountsInfo>

    // list details --- status china完全匹配 网上商標查询  国际 国际申请查询 正负向搜索
    @GET("trademark/search")
    suspend fun getNewQueryResults(
        @Query("search_type") search_type: String,
        @Query("keywords") keywords: String,
        @Query("sb_big_class") sb_big_class: String,
        @Query("process_status_code") process_status_code: String,
        @Query("sb_product") sb_product: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult<List<SearchTrademarkInfo>>

    //list index --- type 相似商标
    @GET("trademark/searchSim")
    suspend fun getSimQueryResults(
        @Query("keywords") keywords: String,
        @Query("sb_big_class") sb_big_class: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult<List<SearchTrademarkInfo>>

    //商标详情
    @GET("trademark/detail")
    suspend fun getQueryTrademarkDetails(
        @Query("tm_source") tm_source: String,
        @Query("serial_num") serial_num: String
    ): ApiResult<QueryResultsTrademarksInfo>

    //添加收藏
    @GET("frontend/collection/add")
    suspend fun getQueryTrademarkCollection(
        @Query("serial") serial: String,
        @Query("source") source: String
    ): ApiResult<Any>

    //取消收藏
    @GET("frontend/collection/del")
    suspend fun getQueryTrademarkCancelCollection(@Query("serial") serial: String): ApiResult<Any>


    //点击意见反馈模块
    @FormUrlEncoded
    @POST("user/addMemberFeedback")
    suspend fun submitFeedback(
        @Field("star") rating: Int,//星级
        @Field("remarks") remarks: String,//内容
        @Field("device_model") deviceModel: String,//手机型号
        @Field("app_version") version: String,//版本号
        @Field("source") source: String//来源
    ): ApiResult<Any>

    //工单
    @FormUrlEncoded
    @POST("workSheet/add")
    suspend fun submitPost(
        @Field("work_sheet_type") work_sheet_type: String,
        @Field("phone") phone: String,
        @Field("content") content: String,
        @Field("order_number") order_number: String = ""
    ): ApiResult<Any>

    //消息头部列表
    @GET("message/count")
    suspend fun getMsgCount(): ApiResult<List<MsgCountInfo>>

    //消息列表
    @GET("message/index")
    suspend fun getMsg(
        @Query("type") type: String,
        @Query("status") status: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult<List<MsgInfo>>

    //查看详情改变未读状态
    @GET("message/updateStatus")
    suspend fun readMsg(@Query("message_id") message_id: String): ApiResult<Any>

    //敏感词及风控
    @GET("sensitive/check")
    suspend fun riskKeword(@Query("keyword") keyword: String): ApiResult<RiskKewordInfo>

    //风控
    @FormUrlEncoded
    @POST("frontend/trademark/riskeval")
    suspend fun getRiskCls(
        @Field("keyword") keyword: String,
        @Field("trademark_type") trademark_type: String
    ): ApiResult<RiskClsInfo>

    //业务列表
    @GET("orders/conf")
    suspend fun getPrice(): ApiResult<List<BusinessPriceInfo>>

    //支付方式
    @GET("orders/payMethod")
    suspend fun payMethod(): ApiResult<List<String>>

    //获取订单金额
    @FormUrlEncoded
    @POST("orders/price")
    suspend fun getOrderPrice(
        @Field("business_id") business_id: String,
        @Field("trademarks") trademarks: String
    ): ApiResult<OrderPriceInfo>

    //立即下单
    @FormUrlEncoded
    @POST("orders/store")
    suspend fun placeOrder(
        @Field("business_id") business_id: String,
        @Field("trademarks") trademarks: String,
        @Field("price") price: String,
        @Field("cert_info") cert_info: String,
        @Field("order_channel_id") order_channel_id: String = "7"
    ): ApiResult<PlaceOrderInfo>

    //统一支付
    @FormUrlEncoded
    @POST("pay/cmbPay")
    suspend fun toPay(
        @Field("package_no") package_no: String,
        @Field("pay_type") pay_type: String
    ): ApiResult<PayInfo>

    //AI 精准搜索
    @GET("ai/query")
    suspend fun aiQuery(@Query("keyword") keyword: String): ApiResult<AIQueryInfo>

    /**
     * Declared as a suspend call that returns ApiResult<Any>. Retrofit therefore waits for the
     * complete response body and converts it in one step. Nothing in this declaration reads the
     * response as it arrives, and the payload has no typed shape.
     */
    @GET("ai/stream")
    suspend fun aiStream(@Query("keyword") keyword: String): ApiResult<Any>

    //sale
    @GET("home/hot")
    suspend fun saleHot(): ApiResult<List<SaleHotInfo>>

    /**
     * Like saleHot, it takes no arguments and parses the payload as a list. An empty list is a
     * valid converted result that callers have to handle.
     */
    @GET("home/recommend")
    suspend fun saleRecommend(): ApiResult<List<SaleRecommendInfo>>

    /**
     * Sends only a class and a group id as form fields, with no paging. It returns the same
     * SaleTrademarkInfo bean as getSaleList and saleTmDetail, so list rows and detail views share
     * one model.
     */
    @FormUrlEncoded
    @POST("home/search")
    suspend fun saleRecommendList(
        @Field("sb_big_class") sb_big_class: String,
        @Field("sb_group_id") sb_group_id: String
    ): ApiResult<List<SaleTrademarkInfo>>

    /**
     * All ten form fields are required strings, including page and pageSize. For example, page "2"
     * with pageSize "20" is sent as page=2&pageSize=20. A filter the caller does not want still
     * has to be passed a value, because none has a default. getOrderList takes paging as Int
     * instead, and Retrofit converts both to the same text.
     */
    @FormUrlEncoded
    @POST("Commodity/search")
    suspend fun getSaleList(
        @Field("keywords") keywords: String,
        @Field("sb_product_group") sb_product_group: String,
        @Field("sb_big_class") sb_big_class: String,
        @Field("sb_group_id") sb_group_id: String,
        @Field("sb_platform_price") sb_platform_price: String,//价格
        @Field("sb_word_count") sb_word_count: String,//字数
        @Field("sb_register_year") sb_register_year: String,//注册年限
        @Field("sb_struct") sb_struct: String,
        @Field("page") page: String,
        @Field("pageSize") pageSize: String
    ): ApiResult<List<SaleTrademarkInfo>>

    /**
     * Takes no arguments and parses one SaleScreenInfo object rather than a list, unlike the other
     * sale endpoints.
     */
    @GET("commodity/frontSearchData")
    suspend fun saleScreen(): ApiResult<SaleScreenInfo>

    /**
     * All three values go into the query string of a GET request. type is an unchecked string, so
     * any value the caller supplies is sent as it is. pic_code is required on every call, even
     * when it is empty.
     */
    @GET("frontend/user/sendSms")
    suspend fun sendVCode(
        @Query("login_name") phone: String,
        @Query("pic_code") picCode: String,
        @Query("type") type: String
    ): ApiResult<Any>

    //转让订单详情
    @FormUrlEncoded
    @POST("commodity/detail")
    suspend fun saleTmDetail(@Field("sb_number") sb_number: String): ApiResult<SaleTrademarkInfo>

    //发布转让订单
    @FormUrlEncoded
    @POST("orders/store")
    suspend fun placeSaleOrder(
        @Field("business_id") business_id: String,
        @Field("trademarks") trademarks: String,
        @Field("price") price: String,
        @Field("cert_info") cert_info: String,
        @Field("current_pay_type") current_pay_type: String,
        @Field("pre_price") pre_price: String,
        @Field("order_channel_id") order_channel_id: String = "7"
    ): ApiResult<PlaceOrderInfo>

    /**
     * Same path and form fields as getOrderPrice, but the response is parsed into
     * SaleOrderPriceInfo instead of OrderPriceInfo. Which method a caller picks decides which bean
     * the same endpoint fills.
     */
    @FormUrlEncoded
    @POST("orders/price")
    suspend fun getSaleOrderPrice(
        @Field("business_id") business_id: String,
        @Field("trademarks") trademarks: String
    ): ApiResult<SaleOrderPriceInfo>

    /**
     * The user id is passed explicitly as a form field rather than taken from a stored session in
     * this declaration. The counts come back as one OrderCountInfo object.
     */
    @FormUrlEncoded
    @POST("orders/count") //我的订单统计
    suspend fun getOrderCount(@Field("user_id") user_id: String): ApiResult<OrderCountInfo>

    //订单列表
    @FormUrlEncoded
    @POST("orders/index")
    suspend fun getOrderList(
        @Field("type") process: String,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
        @Field("keyword") keyword: String
    ): ApiResult<List<OrderListInfo>>

    //订单详情
    @FormUrlEncoded
    @POST("orders/info")
    suspend fun getOrderDetails(@Field("order_number") order_number: String): ApiResult<OrderInfo>

    //素材润色
    @GET("orders/officialList")
    suspend fun materialList(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult<List<MaterialInfo>>

    //预览图片
    @GET("frontend/trademark/preview")
    suspend fun getTmPic(@Query("text") text: String): ApiResult<String>

    /**
     * Like getOrderCount, it posts the caller-supplied user_id to an orders endpoint and parses a
     * single object, here SaveMoneyInfo.
     */
    @FormUrlEncoded
    @POST("orders/economySave")
    suspend fun getSaveMoney(@Field("user_id") user_id: String): ApiResult<SaveMoneyInfo>

    //附件上传
    @Multipart
    @POST("frontend/attachments/upload")
    suspend fun upLoadFile(
        @Part file: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): ApiResult<List<UploadInfo>>

    /**
     * Holds three string constants. Because they are const val, the compiler inlines their values
     * into every call site. Changing one therefore takes effect only in code that is recompiled
     * against it.
     */
    companion object {
        const val TYPE_LOGIN: String = "login"
        const val TYPE_REGISTER: String = "register"
        const val TYPE_UNREGISTER: String = "unregister"
    }
}
