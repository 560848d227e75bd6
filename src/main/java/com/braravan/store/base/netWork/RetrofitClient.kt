/*
 * Builds the app's Retrofit setup from three parts: a process-wide client for the app/ path under
 * Domain.URL, an OkHttp client with header, signing and logging interceptors, and a Gson that
 * accepts loosely typed JSON. Constructing a RetrofitClient runs init, which builds the OkHttp
 * client and Gson and stores the Retrofit in a lateinit field. The create method then turns
 * service interfaces into callable proxies.
 */
package com.braravan.store.base.netWork

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.braravan.app.api.bean.ApiSafeBean
import com.braravan.store.base.gson.BooleanDefaultNullAdapter
import com.braravan.store.base.gson.FloatDefaultNullAdapter
import com.braravan.store.base.gson.IntegerDefaultNullAdapter
import com.braravan.store.base.gson.LongDefaultNullAdapter
import com.braravan.store.base.gson.SafeBeanToNullAdapter
import com.braravan.store.base.netWork.logging.Level
import com.braravan.store.base.netWork.logging.LoggingInterceptor
import com.braravan.store.utils.commonUtils.Domain
import java.lang.reflect.ParameterizedType
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.min
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient(baseUrl: String) {

    private val READ_TIME: Long = 30

    private val WRITE_TIME: Long = 30

    private lateinit var retrofit: Retrofit

    companion object {

        private const val CACHE_SIZE = 1024 * 1024 * 5

        /**
         * Created on first access under a lock, so concurrent first callers all receive the same
         * client.
         */
        val instance: RetrofitClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitClient(Domain.URL + "app/")
        }

        /**
         * Returns a new Gson on each call. The List hierarchy adapter lets a field declared as a
         * list accept either an array or a single object, and the registered adapters and
         * factories handle nulls and mismatched primitive values.
         */
        fun getGson(): Gson {
            return GsonBuilder()
                .registerTypeHierarchyAdapter(List::class.java, JsonDeserializer<List<*>> { json, typeOfT, context ->
                    return@JsonDeserializer when {
                        // An object found where a list was expected becomes a one-element list, so
                        // {"id":1} read as List<Item> gives [Item(id=1)]. typeOfT must be a
                        // parameterized type for the cast to succeed.
                        json.isJsonObject -> {
                            val element: JsonElement
                            val list = ArrayList<Any>()
                            val aClass = (typeOfT as ParameterizedType).actualTypeArguments[0]
                            element = json.asJsonObject
                            val result = context.deserialize<Any>(element, aClass)
                            list.add(result)
                            list
                        }
                        // Each array element is deserialized with the list's element type, and the
                        // original order is kept.
                        json.isJsonArray -> {
                            val jsonArray = json.asJsonArray
                            val aClass = (typeOfT as ParameterizedType).actualTypeArguments[0]
                            val list = ArrayList<Any>()
                            for (i in 0 until jsonArray.size()) {
                                val result = context.deserialize<Any>(jsonArray[i], aClass)
                                list.add(result)
                            }
                            list
                        }
                        json.isJsonArray && json.asJsonArray.size() != 0 -> {
                            Collections.emptyList<Any>()
                        }
                        else -> {
                            Collections.emptyList<Any>()
                        }
                    }

                })
                .serializeNulls()
                //防止int类型null解析异常
                .registerTypeAdapter(Int::class.java, IntegerDefaultNullAdapter())
                //防止float类型null解析异常
                .registerTypeAdapter(Float::class.java, FloatDefaultNullAdapter())
                //防止boolean类型null解析异常
                .registerTypeAdapter(Boolean::class.java, BooleanDefaultNullAdapter())
                //防止long类型null解析异常
                .registerTypeAdapter(Long::class.java, LongDefaultNullAdapter())
                .registerTypeAdapter(ApiSafeBean::class.java, SafeBeanToNullAdapter())
                .registerTypeAdapterFactory(CheckTypeAdapterFactory.INTEGER_FACTORY)
                .registerTypeAdapterFactory(CheckTypeAdapterFactory.DOUBLE_FACTORY)
                .registerTypeAdapterFactory(CheckTypeAdapterFactory.STRING_FACTORY)
                .registerTypeAdapterFactory(CheckTypeAdapterFactory.BOOLEAN_FACTORY)
                .create()
        }
    }

    /**
     * Interceptors run in the order they are added, so SignInterceptor receives the request after
     * HeadInterceptor has added the common headers. Connect and read timeouts both use READ_TIME.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val loggingInterceptor =
            LoggingInterceptor.Builder()//构建者模式
                .loggable(false)   //是否开启日志打印
                .setLevel(Level.BASIC)  //打印的等级
                .log(4) // 打印类型
                .request("http-Request")  //request的Tag
                .response("http-Response")  //Response的Tag
                .addHeader("log-header", "THERE IS LOG BEGIN:") // 添加打印头
                .build()
        // The number of idle pooled connections is the processor count, capped at 5: 8 cores gives
        // 5 and 2 cores gives 2. Each idle connection is kept for up to 5 minutes.
        val corePoolSize: Int = min(
            Runtime.getRuntime().availableProcessors(),
            5
        )
        //构建一个okhttpClient 并配置公共头、签名和日志拦截器
        return OkHttpClient.Builder()
            .addInterceptor(HeadInterceptor())
            .addInterceptor(SignInterceptor())
            .addInterceptor(loggingInterceptor!!)
            .writeTimeout(WRITE_TIME, TimeUnit.SECONDS)
            .connectTimeout(READ_TIME, TimeUnit.SECONDS)
            .readTimeout(READ_TIME, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(corePoolSize, 5, TimeUnit.MINUTES))
            .build()
    }

    /**
     * 构建 Retrofit 实例
     */
    private fun getRetrofit(baseUrl: String) {
        val mOkHttpClient = getOkHttpClient()

        val gson = getGson()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(mOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * READ_TIME and WRITE_TIME are declared above this block, so they already hold 30 when
     * getOkHttpClient runs. Moving init above them would make it read 0.
     */
    init {
        getRetrofit(baseUrl)
    }

    /**
     * Relies on init having assigned retrofit, which construction always does first.
     */
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
