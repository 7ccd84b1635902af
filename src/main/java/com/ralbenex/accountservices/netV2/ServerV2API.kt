/*
 * Builds and caches Retrofit services for the account backend, each behind an OkHttp client that
 * rewrites every outgoing request. Each service getter builds its own client on first access, but
 * all clients share this object's host-keyed cookie map, log callback and buriedPoint. On each
 * request, encryptAndIntercept turns form POST fields or query parameters into a JSON object with
 * a timestamp and replaces them with a single enData value from DesCipher.encrypt. It also
 * attaches app and device headers, including the session token. RefreshTokenInterceptor stores any
 * refreshtoken response header in UserSession so later requests send it, and StringDataType parses
 * every StringDataModel response.
 */
package com.ralbenex.accountservices.netV2

import adapter.DefaultCallAdapterFactory
import android.net.Uri
import android.os.Build
import com.cydevex.app.utils.DesCipher
import app.account.api.AccountService
import app.account.api.LocalLoginService
import app.account.api.RegisterService
import app.account.api.SendCodeService
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.StringDataModel
import com.ralbenex.accountservices.net.ServerUrl
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import converter.JsonConverters
import crypto.QueryParser
import device.DeviceInfo
import session.UserSession
import logging.LogCallback
import tracking.PurchaseBuriedPointFactory
import java.lang.reflect.Type
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ServerV2API {
    /**
     * Read only inside createRetrofit, and only when AccountConfig.instance.isAutoInit is true, so
     * it must be set before a service is first accessed; a service already built keeps the client
     * it was given.
     */
    var debugInterceptor: Interceptor? = null
    @JvmStatic
    @get:Synchronized
    var loginApi: LocalLoginService? = null
        get() {
            // The synchronized getter means concurrent first calls build one instance; the base
            // URL and debug interceptor are fixed at that moment for this service.
            if (field == null) {
                val retrofit: Retrofit = createRetrofit()
                field = retrofit.create(LocalLoginService::class.java)
            }
            return field
        }
        private set


    @JvmStatic
    @get:Synchronized
    var dataApi : AccountService? = null
        get() {
            if(field == null){
                val retrofit :Retrofit = createRetrofit()
                field = retrofit.create(AccountService::class.java)
            }
            return field
        }
        private set


    @JvmStatic
    @get:Synchronized
    var userApi: RegisterService? = null
        get() {
            if (field == null) {
                val retrofit: Retrofit = createRetrofit()
                field = retrofit.create(RegisterService::class.java)
            }
            return field
        }
        private set

    @JvmStatic
    @get:Synchronized
    var sendCodeApi: SendCodeService? = null
        get() {
            if (field == null) {
                val retrofit: Retrofit = createRetrofit()
                field = retrofit.create(SendCodeService::class.java)
            }
            return field
        }
        private set


    /**
     * Shared by every MapCookieJar, so cookies saved through one service's client are sent by the
     * other clients to the same host.
     */
    private val cookieMap: HashMap<String, List<Cookie>> = HashMap()
    var logCallback: LogCallback? = null

    /**
     * Created on first use, which is the first header error reported by addCommonHeaders.
     */
    val buriedPoint: BuriedPoint by lazy {
        PurchaseBuriedPointFactory.create("account_services",null)
    }


    private fun createRetrofit(): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        // Proxy.NO_PROXY makes these clients connect directly, ignoring any system proxy setting.
        builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .cookieJar(MapCookieJar())
            .addInterceptor(createInterceptor())
            .proxy(Proxy.NO_PROXY)


        // OkHttp runs application interceptors in the order they were added: the rewriting
        // interceptor first, so the debug interceptor sees the rewritten request, and
        // RefreshTokenInterceptor last, nearest the network.
        if (AccountConfig.instance.isAutoInit) {
            debugInterceptor?.let { builder.addInterceptor(it) }
        }

        builder.addInterceptor(RefreshTokenInterceptor())
        val gson: Gson = GsonBuilder().setLenient()
            .registerTypeAdapter(StringDataModel::class.java, StringDataType()).create()
        // Retrofit consults call adapter factories in order, so RxJava3 return types are matched
        // before DefaultCallAdapterFactory is tried.
        return Retrofit.Builder().baseUrl(ServerUrl.getBaseUrl()).client(builder.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(DefaultCallAdapterFactory.create())
            .addConverterFactory(JsonConverters.create(gson))
            .build()
    }



    /**
     * Keeps "data" as raw JSON text. "code" must be present; a missing "msg" stays null. A "data"
     * that is not an object gives a null dataStr, and non-object JSON yields a model holding only
     * constructor defaults.
     */
    class StringDataType :
        JsonDeserializer<StringDataModel> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): StringDataModel {
            val model: StringDataModel
            if (json.isJsonObject) {
                val jsonObject: JsonObject = json.asJsonObject
                // A missing "code" key gives null here, so asInt throws and the whole response
                // fails to parse.
                val code = jsonObject["code"].asInt
                val msg = jsonObject["msg"]?.takeUnless { it.isJsonNull }?.asString
                val dataStr: String? = try {
                    // A "data" key holding JSON null also lands in the catch, since
                    // getAsJsonObject fails on it.
                    if (jsonObject.has("data")) jsonObject.getAsJsonObject("data")
                        .toString() else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                model = StringDataModel(0)
                model.code = code
                model.msg = msg
                model.dataStr = dataStr
            } else {
                model = StringDataModel(0)
            }
            return model
        }
    }

    class MapCookieJar : CookieJar {
        override fun saveFromResponse(
            url: HttpUrl,
            cookies: List<Cookie>
        ) {
            // Replaces the whole list stored for the host, so each response's cookies drop the
            // earlier ones; port and path play no part in the key.
            cookieMap.put(url.host, cookies)
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Hosts with nothing stored get a fresh empty list.
            return cookieMap[url.host] ?: arrayListOf()
        }

    }

    class RefreshTokenInterceptor : Interceptor {
        /**
         * Returns the response unchanged. Its only side effect is passing a found refresh token to
         * UserSession as the token.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // OkHttp header lookup ignores case; because addCommonHeaders reads the token from
            // UserSession, the next request sends the new value.
            response.headers["refreshtoken"]?.let { UserSession.setToken(it) }
            return response
        }
    }

    private fun createInterceptor() = Interceptor { chain ->
       encryptAndIntercept(chain)
    }

    private fun encryptAndIntercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        val httpMethod: String = request.method
        val newRequest: Request
        if ("POST" == httpMethod) {
            val body = request.body
            // A null or non-form POST body is passed through with only the common headers added.
            if (body == null || body !is FormBody) {
                addCommonHeaders(requestBuilder)
                newRequest = requestBuilder.method(httpMethod, request.body).build()
            } else {
                if (body.size > 0) {
                    // Stays an empty body if DesCipher.encrypt returns null or throws, so the form
                    // fields are then not sent at all.
                    var requestBody: RequestBody = "".toRequestBody()

                    val jsonObject = JsonObject()
                    // A repeated name collapses to one property with the last value winning, e.g.
                    // a=1&a=2&b=3 becomes {"a":"2","b":"3","timestamp":...}.
                    for (i in 0 until body.size) {
                        // 添加数据到JsonObject
                        jsonObject.addProperty(body.name(i), body.value(i))
                    }
                    // Added after the form fields, so it overrides any field also named timestamp.
                    jsonObject.addProperty("timestamp", System.currentTimeMillis())

                    try {
                        val jsonString: String = jsonObject.toString()
                        val data: String? = DesCipher.encrypt(jsonString)
                        if (data != null) {
                            val body = "{\"enData\":\"$data\"}"
                            requestBody = body.toRequestBody()
                        }
                        
                        // logCallback receives the JSON as it was before DesCipher.encrypt; an
                        // exception here leaves requestBody already replaced.
                        logCallback?.invoke("\n")
                        logCallback?.invoke(jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    addCommonHeaders(requestBuilder)

                    newRequest = requestBuilder
                        .post(requestBody)
                        .build()
                } else {
                    // An empty form is sent unchanged apart from the common headers.
                    addCommonHeaders(requestBuilder)
                    newRequest = requestBuilder.method(httpMethod, request.body).build()
                }
            }
        } else {
            // 获取原始URL字符串
            var newUrl = request.url.toString()

            // Every method other than POST takes this branch.
            val queryMap = QueryParser.parse(newUrl)

            val jsonObject = JsonObject()

            // 遍历queryMap，将其键值对添加到JsonObject中
            if(queryMap.isNotEmpty()){
                for ((key, value) in queryMap) {
                    when (value) {
                        is String -> jsonObject.addProperty(key, value)
                        is JsonArray -> jsonObject.add(key, value)
                        else -> jsonObject.addProperty(key, value.toString()) // 转换其他类型为字符串
                    }
                }

                jsonObject.addProperty("timestamp", System.currentTimeMillis()) // 添加时间戳


                try {
                    val jsonString = jsonObject.toString() // 将JsonObject转换为字符串
                    val data = DesCipher.encrypt(jsonString) // 对数据进行加密
                    val baseUrl = newUrl.split("\\?".toRegex())
                        .toTypedArray()[0]
                    // Uri.encode escapes characters such as '+', '/' and '=' that would otherwise
                    // change meaning inside a query value.
                    newUrl = String.format("%s?enData=%s", baseUrl, Uri.encode(data)) // 构建请求URL

                    logCallback?.invoke(jsonObject)
                } catch (e: Exception) {
                    // On failure newUrl is still the original, so the request goes out with its
                    // plain query.
                    e.printStackTrace()
                }
            }



            // get() makes the outgoing request a GET with no body whatever the original method, so
            // a DELETE, for example, is sent as a GET.
            requestBuilder.url(newUrl).get()

            addCommonHeaders(requestBuilder)
            newRequest = requestBuilder.build()

        }
        return chain.proceed(newRequest)
    }

    /**
     * addHeader appends, so a header of the same name already on the request stays alongside the
     * new one; OkHttp throws for names or values with characters it rejects.
     */
    private fun addCommonHeaders(requestBuilder: Request.Builder) {
        // The outer catch stops header setting at the first failure and skips the later headers;
        // deviceModel, aaid and channel have their own catches so that one bad value does not stop
        // the rest.
        try {
            val language = Locale.getDefault().language
            requestBuilder.addHeader("language", language)
            requestBuilder.addHeader("Content-Type", "application/json")
            requestBuilder.addHeader("appId", AccountConfig.instance.appId)
            requestBuilder.addHeader("clientId", AccountConfig.instance.uuid)
            requestBuilder.addHeader("osVersion", Build.VERSION.SDK_INT.toString())
            requestBuilder.addHeader("system", "android")
            DeviceInfo.run {
                // No token header is sent while UserSession holds none.
                UserSession.getToken()?.let {
                    requestBuilder.addHeader("token", it)
                }
                deviceModel?.let {
                    try {
                        requestBuilder.addHeader("clientModel", it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        buriedPoint.putValues("addHeader-err","dm:$it  err:${e.message}").clear()
                    }
                }
                aaid?.let {
                    try {
                        requestBuilder.addHeader("aaid", it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        buriedPoint.putValues("addHeader-err","aaid:$it  err:${e.message}").clear()
                    }
                }

            }

            try {
                // isQqChannel takes precedence; otherwise a null channel is sent as "unknown".
                val channel: String = if (AccountConfig.instance.agreementConfig.isQqChannel) "qq" else AccountConfig.instance
                    .agreementConfig.channel ?: "unknown"
                requestBuilder.addHeader(
                    "channel",
                    channel
                )
            }catch (e: Exception){
                e.printStackTrace()
                buriedPoint.putValues("addHeader-err","channel err:${e.message}").clear()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            buriedPoint.putValues("addHeader-err","err:${e.message}").clear()
        }
    }



}
