/*
 * Builds and caches the Retrofit RemoteApi for remote config calls. The api getter compares the
 * cached URL with RemoteConfig.getPrivacyUrl() and rebuilds when it differs, so callers should
 * read api each time rather than hold on to it. Each built client uses 60-second timeouts, no
 * proxy, lenient Gson and an in-memory cookie jar whose store outlives rebuilds.
 */
package com.ralbenex.accountservices.remote

import android.util.Log
import com.google.gson.GsonBuilder
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

object ServerAPI {

    // Built here but never attached to the HTTP client
    private var logInterceptor: Interceptor = HttpLoggingInterceptor { message ->
        logMessage(message)
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Cookies live only in this map for the life of the process, keyed by url.host; each response
     * replaces the whole list under its key rather than merging.
     */
    private val cookieStore = hashMapOf<String, List<Cookie>>()

    private class MemoryCookieJar : CookieJar {

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookieStore[url.host] = cookies
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Hosts with nothing stored get an empty list; lookup is by exact host, so cookies
            // saved for one subdomain are not sent to another.
            return cookieStore[url.host] ?: ArrayList<Cookie>()
        }
    }


    /**
     * Built for the current RemoteConfig base URL.
     */
    private fun retrofit(): Retrofit = run {

        val clientBuilder = OkHttpClient().newBuilder()
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        clientBuilder.readTimeout(60, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        clientBuilder.cookieJar(MemoryCookieJar()).proxy(Proxy.NO_PROXY)

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        val gson = GsonBuilder().setLenient().create()

        // The base URL is read at build time, and Retrofit throws if it does not end in "/".
        Retrofit.Builder()
            .baseUrl(RemoteConfig.getPrivacyUrl())
            .client(clientBuilder.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private var apiInstance: RemoteApi? = null
    private var apiUrl: String? = null

    val api: RemoteApi @Synchronized get() {
        // For example, once the privacy URL changes, the old instance is dropped and the next line
        // builds and stores a new one along with the new URL.
        if (apiUrl != RemoteConfig.getPrivacyUrl()) apiInstance = null
        return apiInstance ?: retrofit().create(RemoteApi::class.java).also {
            apiInstance = it
            apiUrl = RemoteConfig.getPrivacyUrl()
        }
    }

    private fun logMessage(message: String) {

        // Messages go out at error level under the OkHttp tag.
        Log.e("OkHttp", "log = $message")
    }
}
