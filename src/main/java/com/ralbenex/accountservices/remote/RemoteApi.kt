/*
 * Declares the Retrofit endpoints for remote config; both send their arguments as URL query
 * parameters on a POST and return RxJava3 Observables.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.remote.bean.RemoteBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteApi {

    @POST("/subPageConfig/findJson")
    fun fetchSubPageConfig(
        @Query("appName") appName: String,
        @Query("field") field : String
    ): Observable<RemoteBean>

    /**
     * os defaults to "android", so callers may pass only appName; the body comes back as a raw
     * ResponseBody for the caller to decode.
     */
    @POST("/goodReputationGui/findJson")
    fun queryGoodReputation(
        @Query("appName") appName: String,
        @Query("os") os: String = "android",
    ): Observable<ResponseBody>
}
