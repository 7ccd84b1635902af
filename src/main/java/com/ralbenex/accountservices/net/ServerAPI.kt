/*
 * Builds one shared, lazily created Retrofit client whose OkHttp chain rewrites each outgoing
 * request before it is sent. The parameters of a POST form or a GET query string are gathered into
 * a JSON object with a millisecond timestamp, encrypted through DesCipher, and sent as a single
 * encData value; identifying headers are then attached. Cookies are kept in memory per host and
 * replayed on later requests to that host. The first getApiService call builds retrofit, reading
 * AccountConfig and ServerUrl at that moment, so they must be set up before it.
 */
package com.ralbenex.accountservices.net

import android.os.Build
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.StringDataModel
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import f.ApiService
import device.DeviceInfo
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.cydevex.app.utils.DesCipher
import converter.JsonConverters
import crypto.QueryParser
import tracking.PurchaseBuriedPointFactory
import java.lang.reflect.Type
import java.net.Proxy
import java.util.concurrent.TimeUnit

object ServerAPI {

    /**
     * Created on first use. Only addHeaders reports through it, and each putValues call is
     * followed by clear.
     */
    private val buriedPoint: BuriedPoint by lazy {
        PurchaseBuriedPointFactory.create("account_services", null)
    }

    /**
     * Keyed by host alone, so different ports and paths on one host share cookies. Each response's
     * list replaces the stored list for that host rather than merging with it.
     */
    private val cookieStore: HashMap<String, List<Cookie>> = HashMap()

    private fun intercept(chain: Interceptor.Chain): Response {
        var newRequest: Request?
        val request = chain.request()
        // Any method other than POST takes the else branch, which rebuilds the request as a GET.
        if (request.method == "POST") {
            // POST请求处理
            if (request.body is FormBody && (request.body as FormBody).size > 0) {
                // Example: a form with user=a and pwd=b becomes
                // {"user":"a","pwd":"b","timestamp":...} before encryption. A repeated field name
                // keeps only its last value, because addProperty overwrites.
                val body = request.body as FormBody
                val bodyBuilder = FormBody.Builder()
                val jsonObject = JsonObject()
                for (i in 0 until body.size) {
                    jsonObject.addProperty(body.name(i), body.value(i))
                }
                jsonObject.addProperty("timestamp", System.currentTimeMillis())
                try {
                    val encrypted = DesCipher.encrypt(jsonObject.toString())
                    // If encryption returns null or throws, the request still goes out with an
                    // empty form, since bodyBuilder is built either way.
                    if (encrypted != null) {
                        bodyBuilder.add("encData", encrypted)
                    }
                    // The callback receives the JSON before encryption, not the encrypted text.
                    logCallback?.invoke(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val builder = request.newBuilder().post(bodyBuilder.build())
                addHeaders(builder)
                newRequest = builder.build()
            } else {
                // A POST whose body is not a form, or is an empty form, is forwarded unchanged
                // apart from the added headers.
                val modifiedRequest = request.newBuilder()
                addHeaders(modifiedRequest)
                newRequest = modifiedRequest.method("POST", request.body).build()
            }
        } else {
            // GET请求处理
            var url = request.url.toString()
            val map = QueryParser.parse(url)
            // When no parameters are found, the URL is left untouched and only headers are added.
            if (map.isNotEmpty()) {
                val jsonObject = JsonObject()
                for ((key, value) in map) {
                    jsonObject.addProperty(key, value.toString())
                }
                jsonObject.addProperty("timestamp", System.currentTimeMillis())
                try {
                    val encrypted = DesCipher.encrypt(jsonObject.toString())
                    url = java.lang.String.format("%s?encData=%s", url.split("\\?".toRegex())[0], encrypted)
                    try {
                        logCallback?.invoke(jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val builder = request.newBuilder().url(url).get()
            addHeaders(builder)
            newRequest = builder.build()
        }
        return chain.proceed(newRequest)
    }

    /**
     * Connect, read and write timeouts are each 60 seconds.
     */
    private val retrofit: Retrofit by lazy {

        val builder = OkHttpClient().newBuilder()
        val timeoutSecond: Long = 60
        builder.connectTimeout(timeoutSecond, TimeUnit.SECONDS)
        builder.readTimeout(timeoutSecond, TimeUnit.SECONDS)
        builder.writeTimeout(timeoutSecond, TimeUnit.SECONDS)
        builder.cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                cookieStore[url.host] = cookies
            }

            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return cookieStore[url.host] ?: ArrayList()
            }
        })

        // The rewriting interceptor is registered first, so any extra interceptor added below sees
        // the request already encrypted and carrying its headers.
        builder.addInterceptor(createInterceptor())
        // Connections ignore any system proxy settings.
        builder.proxy(Proxy.NO_PROXY)

        // The extra interceptor is added only when auto-init is on and the field is non-null at
        // the moment retrofit is first built.
        if (AccountConfig.getInstance().isAutoInit()) {
            interceptor?.let { builder.addInterceptor(it) }
        }

        // Lenient mode lets Gson accept loosely formed JSON; StringDataModel responses go through
        // StringDataType.
        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(StringDataModel::class.java, StringDataType())
            .create()

        // The base URL is read once, so later changes to ServerUrl do not reach the built client.
        Retrofit.Builder()
            .baseUrl(ServerUrl.getBaseUrl())
            .client(builder.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(JsonConverters.create(gson))
            .build()
    }

    var logCallback: ((JsonObject) -> Unit)? = null
        private set

    private var interceptor: Interceptor? = null

    private fun createInterceptor(): Interceptor {
        return Interceptor {
            intercept(it)
        }
    }

    private var apiService: ApiService? = null

    /**
     * Synchronized so that concurrent first calls create a single ApiService, which is reused
     * afterwards.
     */
    @JvmStatic
    @Synchronized
    fun getApiService(): ApiService {
        if (apiService == null) {
            apiService = retrofit.create(ApiService::class.java)
        }
        return apiService!!
    }

    /**
     * The first four headers share the outer try, so a failure there skips every later header.
     * Each later header has its own try, so one bad value is reported and skipped without losing
     * the others.
     */
    private fun addHeaders(builder: Request.Builder) {
        try {
            builder.addHeader("language", if (AccountConfig.getInstance().isLocaleChinese()) "cn" else "en")
                .addHeader("appId", AccountConfig.getInstance().getAppId())
                .addHeader("clientId", AccountConfig.getInstance().getUuid())
                .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
            val deviceModel = DeviceInfo.deviceModel
            if (deviceModel != null) {
                try {
                    builder.addHeader("clientModel", deviceModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    buriedPoint.putValues("addHeader-err","dm:" + deviceModel + "  err:" + e.message).clear()
                }
            }
            val privacyMode: Boolean = AccountConfig.getInstance().getAgreementConfig().isPrivacyMode()
            // In privacy mode, mac, androidID and aaid are left out. The channel header is sent in
            // both modes.
            if (!privacyMode) {
                val mac = DeviceInfo.getMac()
                if (mac != null) {
                    try {
                        builder.addHeader("mac", mac)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        buriedPoint.putValues("addHeader-err","m:" + mac + "  err:" + e.message).clear()
                    }
                }
                val androidId = DeviceInfo.getAndroidId()
                if (androidId != null) {
                    try {
                        // The Android ID is reported before it is added as a header, so it is
                        // recorded even if the header is then rejected.
                        buriedPoint.putValues("addHeader","aid:" + androidId).clear()
                        builder.addHeader("androidID", androidId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        buriedPoint.putValues("addHeader-err","aid:" + androidId + "  err:" + e.message).clear()
                    }
                }
                val aaid = DeviceInfo.aaid
                if (aaid != null) {
                    try {
                        builder.addHeader("aaid", aaid)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        buriedPoint.putValues("addHeader-err","aaid:" + aaid + "  err:" + e.message).clear()
                    }
                }

            }
            try {
                val channel = AccountConfig.getInstance().getAgreementConfig().getChannel()
                // A null channel is sent as "unknown".
                builder.addHeader("channel", channel ?: "unknown")
            } catch (e: Exception) {
                e.printStackTrace()
                buriedPoint.putValues("addHeader-err","channel err:" + e.message).clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            buriedPoint.putValues("addHeader-err","err:" + e.message).clear()
        }
    }

    /**
     * Turns an API envelope into a StringDataModel, keeping data as unparsed JSON text for later
     * decoding.
     */
    class StringDataType : JsonDeserializer<StringDataModel> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): StringDataModel {
            if (json.isJsonObject) {
                val jsonObj = json.asJsonObject
                // code must be present and numeric; otherwise this call throws.
                val code = jsonObj["code"].asInt
                // A missing or null msg stays null.
                val msg = jsonObj["msg"]?.takeUnless { it.isJsonNull }?.asString
                // The data is re-serialized into dataStr as raw JSON text; a missing or null data
                // leaves dataStr null.
                val dataStr = jsonObj["data"]?.takeUnless { it.isJsonNull }
                val newDataModel = StringDataModel(0)
                newDataModel.code = code
                newDataModel.msg = msg
                // toString serializes the element, so an object {"a":1} becomes the text {"a":1},
                // and a string data "x" keeps its quotes as "x".
                newDataModel.dataStr = dataStr?.toString()
                return newDataModel
            }
            // Input that is not an object, such as an array or a primitive, returns a fresh model
            // with nothing taken from the JSON.
            return StringDataModel(0)
        }
    }
}
