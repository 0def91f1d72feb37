/*
 * Builds one Retrofit instance per ApiTool object on first use, with a Gson converter and an
 * OkHttp client. The subclass supplies the signing interceptor and the default base URL.
 */
package com.aldavik.derivative.common.network

import android.content.Context
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

abstract class ApiTool {
    protected abstract fun getUrl(): String?
    protected abstract fun addSignInterceptor(): Interceptor
    private var retrofit: Retrofit? = null

    /**
     * Synchronized so concurrent first calls build only one Retrofit; later calls reuse it and
     * ignore the context they pass.
     */
    @Synchronized
    protected fun getRetrofit(context: Context): Retrofit {
        if (retrofit == null) {
            // A derivative.baseUrl system property, when set, takes precedence over getUrl().
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("derivative.baseUrl") ?: getUrl())
                .client(genericClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

    private fun genericClient(context: Context): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(90, TimeUnit.SECONDS)
        builder.readTimeout(90, TimeUnit.SECONDS)
        builder.writeTimeout(90, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // The response cache lives in an http folder under the app cache dir, capped at 100 * 1024
        // * 1024 = 104,857,600 bytes.
        builder.cache(Cache(File(context.cacheDir, "http"), (100 * 1024 * 1024).toLong()))
        builder.addInterceptor(addSignInterceptor())
        return builder.build()
    }
}
