/*
 * Exercises the app's repositories and request signing against the backend that AppTestSupport
 * provides, signing in through the same picture-code and SMS-code steps as the app. The repository
 * tests chain real calls: sign in, act, then read back through another repository to see the
 * effect, such as a collection entry appearing or an order count moving. The interceptor tests
 * build their own OkHttpClient through caller, which records each request as it leaves for the
 * network, so assertions can inspect what the interceptor added and count that each call went out
 * once. UserApplife.token is the shared state: setUp clears it and signIn fills it.
 */
package com.aldavik.derivative.common.network

import android.app.Application
import android.os.Looper
import backend.Backend
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.ItemsGoodsInfo
import com.aldavik.derivative.bean.ItemsInfo
import com.aldavik.derivative.bean.TrademarksInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.toRequestBody
import com.aldavik.derivative.ui.login.LoginRepository
import com.aldavik.derivative.ui.mine.MineRepository
import com.aldavik.derivative.ui.mine.collection.CollectionRepository
import com.aldavik.derivative.ui.order.OrderRepository
import com.aldavik.derivative.ui.query.QueryResultsRepository
import com.aldavik.derivative.ui.tmregister.ai.AIStepRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The network layer (repositories, clients, sign interceptors, ApiResult) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the network layer needs a context, not the app
class NetworkLayerTest {
    /**
     * Each access goes through AppTestSupport.backend, whose log supplies the picture and SMS
     * codes that signIn reads back.
     */
    private val backend: Backend get() = AppTestSupport.backend

    @Before
    fun setUp() {
        // The repositories take their context and token from UserApplife; an empty token starts
        // every test signed out, which the first assertion of signInWithTheSmsCodeThenATokenCall
        // depends on.
        UserApplife.context = RuntimeEnvironment.getApplication()
        UserApplife.token = ""
        // Read for the effect of its first access, so AppTestSupport has the backend set up before
        // a test's first request.
        backend
    }

    /** Signs in as the app does: picture code, SMS code from the stand-in's log, loginSms. */
    private fun signIn(phone: String) = runBlocking {
        // Each step feeds the next: the picture code the backend logged goes into sendVCode, and
        // the SMS code it logged for this phone goes into login. The returned token is stored in
        // UserApplife.token so that later calls in the same test are authorised, and the login
        // response is the result.
        val login = LoginRepository()
        assertTrue(login.verifyCode()!!.startsWith("iVBORw0KGgo")) // a Base64 PNG
        login.sendVCode(phone, backend.lastLogged("PICCODE")!!)
        login.login(phone, backend.lastLogged("SMS $phone login")!!, "", "")!!.also { UserApplife.token = it.token }
    }

    /**
     * Returns whether "login_lost" was posted true while block ran. The block must fail with an
     * HttpException whose message is empty, and idling the main looper afterwards delivers any
     * value posted to the bus before lost is read.
     */
    private fun lostLogin(block: suspend () -> Unit): Boolean {
        var lost = false
        LiveBus.get<Boolean>("login_lost").observeForever { lost = it }
        try {
            runBlocking { block() }
            fail("no HttpException")
        } catch (e: HttpException) {
            assertEquals("", e.message)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return lost
    }

    @Test
    fun signInWithTheSmsCodeThenATokenCall() {
        // Signed out, a token call fails and raises login_lost; after sign-in the same call
        // returns three counts: 2, 1 and 1.
        assertTrue(lostLogin { MineRepository().getMsgCount() })
        val user = signIn("13800000001")
        assertEquals("13800000001", user.login_name)
        assertEquals(listOf(2, 1, 1), runBlocking { MineRepository().getMsgCount() }.map { it.count })
        try {
            // An SMS code works only once, so reusing the code just consumed is rejected with
            // state 400.
            runBlocking { LoginRepository().login("13800000001", backend.lastLogged("SMS 13800000001 login")!!, "", "") }
            fail("a used SMS code signed in")
        } catch (e: HttpException) {
            assertEquals(400, e.state)
        }
    }

    @Test
    fun searchByKeywordAndClassIsPaged() = runBlocking {
        val repo = QueryResultsRepository()
        // limit 1 makes each page a single item, so pages 1 and 2 yield the two class-32 matches
        // for 青 in order, with no overlap.
        val first = repo.getNewQueryResults(searchType = "", keyWord = "青", classifyId = "32", page = "1", limit = "1")
        val second = repo.getNewQueryResults(searchType = "", keyWord = "青", classifyId = "32", page = "2", limit = "1")
        assertEquals(listOf("青山绿水", "青柠"), (first + second).map { it.tm_name })
        assertTrue((first + second).all { it.int_cls == 32 })
        // With searchType "1" and no class given, both results are named exactly 青山.
        assertEquals(listOf("青山", "青山"), repo.getNewQueryResults(searchType = "1", keyWord = "青山", page = "1").map { it.tm_name })
    }

    @Test
    fun aCollectionIsListedAndRemoved() = runBlocking {
        signIn("13800000002")
        // This call adds the mark to the collection, as the next assertion shows; delete then
        // removes it by the same number, leaving the list empty.
        QueryResultsRepository().getQueryTrademarkCollection("52611013", "2")
        assertEquals(listOf("星河"), CollectionRepository().getCollection().map { it.sbName })
        CollectionRepository().delete("52611013")
        assertEquals(0, CollectionRepository().getCollection().size)
    }

    @Test
    fun anOrderPlacedIsCountedAndStaysUnpaid() = runBlocking {
        val user = signIn("13800000003")
        val goods = MutableList(12) { ItemsGoodsInfo("3001", "咖啡$it") }
        val tm = Gson().toJson(listOf(TrademarksInfo(name = "青山", items = mutableListOf(ItemsInfo("30", "0", goods)))))
        assertEquals(360.0, AIStepRepository().getOrderPrice("11", tm).price, 0.0) // 300 + 2 goods over 10 at 30
        val order = AIStepRepository().placeOrder("11", tm, "360", "")
        assertEquals(1, MineRepository().getOrderCount(user.user_id).wait_pay)
        // toPay alone leaves pay_status at 0. The admin/pay call below goes through a bare
        // OkHttpClient with no sign interceptor, and after it wait_pay is 0 and wait_improve is 1.
        OrderRepository().toPay(order.packageNo, "1")
        assertEquals(0, OrderRepository().getOrderDetails(order.orderNo).order.pay_status)
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "admin/pay?order_number=" + order.orderNo).build()).execute().close()
        val count = MineRepository().getOrderCount(user.user_id)
        assertEquals(listOf(0, 1), listOf(count.wait_pay, count.wait_improve))
    }

    @Test
    fun successWhenErrorCodeOrCodeIs200() {
        // apiData returns data when either of the first two arguments is 200; these two cases each
        // set one of them and leave the other at 0.
        assertEquals("d", ApiResult(200, 0, "x", "d", 0).apiData())
        assertEquals("d", ApiResult(0, 200, "x", "d", 0).apiData())
        assertEquals("d", ApiOtherResult(0, 200, "x", "d", 0).apiData())
        try {
            // When neither is 200, apiData throws, and the code is carried as the exception's
            // state.
            ApiResult(500, 500, "bad", "d", 0).apiData()
            fail("no HttpException")
        } catch (e: HttpException) {
            assertEquals(500, e.state)
        }
    }

    @Test
    fun theSignInterceptorSignsGetFormAndMultipartAndNullsEmptyArraysOfErrors() {
        // The interceptor puts this token into the Authorization header of each of the first three
        // requests.
        UserApplife.token = "t0k"
        val seen = mutableListOf<Request>()
        val call = caller(SignInterceptor(), seen)
        assertTrue(call("trademark/getIntCls?keywords=咖啡", null).contains("\"errorCode\":200"))
        assertTrue(call("frontend/user/footPrint", FormBody.Builder().add("act", "click").build()).contains("\"errorCode\":200"))
        val part = MultipartBody.Part.createFormData("file", "a.png", byteArrayOf(1, 2).toRequestBody("image/png".toMediaType()))
        val pdf = MultipartBody.Part.createFormData("doc", "a.pdf", "%PDF".toRequestBody("application/pdf".toMediaType()))
        // a text field with no content type, and one holding "&" and "=", are signed as they are sent (401, not 403)
        val error = call("frontend/attachments/upload", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(part).addPart(MultipartBody.Part.createFormData("source_type", null, "1".toRequestBody()))
            .addFormDataPart("remark", "a&b=c").addPart(pdf).build())
        // The error reply must carry errorCode 401 and a data field of null.
        assertTrue(error, error.contains("\"errorCode\":401") && error.contains("\"data\":null"))
        // a query key with no value, and a POST with query parameters, each key once
        assertTrue(call("trademark/getIntCls?keywords=咖啡&flag", null).contains("\"errorCode\":200"))
        call("frontend/user/footPrint?act=click", "{}".toRequestBody("application/json".toMediaType()))
        // a body that is not JSON is handed on, not fetched again
        assertEquals("%PDF", call("files/a.pdf", FormBody.Builder().build()).take(4))
        // Six calls and six recorded requests: the interceptor neither retried nor resent any of
        // them.
        assertEquals(6, seen.size)
        // The first three recorded requests are the GET, the form POST and the multipart POST, in
        // call order.
        val (get, form, multipart) = seen
        assertEquals(listOf("t0k", "t0k", "t0k"), seen.take(3).map { it.header("Authorization") })
        assertTrue(listOf("sign", "timestamp").all { get.url.queryParameter(it) != null })
        assertTrue((form.body as FormBody).let { b -> (0 until b.size).map { b.name(it) } }.containsAll(listOf("act", "sign", "timestamp")))
        val text = Buffer().also { multipart.body!!.writeTo(it) }.readUtf8()
        // Counts each name="..." header in the sent multipart body: sign, timestamp, source_type
        // and remark must each appear exactly once, and no part may have an empty name.
        assertEquals(listOf(1, 1, 1, 1, 0), listOf("sign", "timestamp", "source_type", "remark", "").map { text.split("name=\"$it\"").size - 1 })
        // seen[4] is the JSON POST to footPrint?act=click; act must appear once in its query, not
        // once from the URL and again from signing.
        assertEquals(listOf("click"), seen[4].url.queryParameterValues("act"))
    }

    @Test
    fun theAiAndSearchInterceptorsTakeAFlagATextPartWithNoTypeAndSendEachCallOnce() {
        // Both interceptors face the same three calls: a GET with a key that has no value, a
        // one-field multipart upload and a JSON POST whose URL has a query.
        for (interceptor in listOf(AISignInterceptor(), SearchSignInterceptor())) {
            val seen = mutableListOf<Request>()
            val call = caller(interceptor, seen)
            assertTrue(call("trademark/getIntCls?keywords=咖啡&flag", null).contains("\"errorCode\":200"))
            call("frontend/attachments/upload", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("remark", "a").build())
            call("files/a.pdf?act=click", "{}".toRequestBody("application/json".toMediaType()))
            assertEquals(3, seen.size)
            // The split yields 2 pieces exactly when remark appears once in the multipart body.
            assertEquals(2, Buffer().also { seen[1].body!!.writeTo(it) }.readUtf8().split("name=\"remark\"").size)
            assertEquals(listOf("click"), seen[2].url.queryParameterValues("act"))
        }
    }

    /** A client with [interceptor] whose network requests land in [seen]; it posts when given a body. */
    private fun caller(interceptor: okhttp3.Interceptor, seen: MutableList<Request>): (String, okhttp3.RequestBody?) -> String {
        // addInterceptor runs the interceptor under test first; the network interceptor then sees
        // the request as it is about to be sent, already signed, and appends it to seen.
        val client = OkHttpClient.Builder().addInterceptor(interceptor)
            .addNetworkInterceptor { seen += it.request(); it.proceed(it.request()) }.build()
        // A null body makes a GET and any other body a POST; the reply body is read whole as a
        // string, whatever its status.
        return { path, body -> client.newCall(Request.Builder().url(backend.url() + path).apply { if (body != null) post(body) }.build()).execute().body!!.string() }
    }
}
