/*
 * Declares the single sendCode form post.
 */
package app.account.api

import com.ralbenex.accountservices.moudle.BaseModel

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SendCodeService {

    /**
     * mobileCode is sent as "86" unless the caller passes another value, or passes null to omit
     * it. sendType has no default and comes after defaulted parameters, so callers pass it by
     * name.
     */
    @FormUrlEncoded
    @POST("/api/passport/sendCode")
    fun sendCode(
        @Field("type") type: String,
        @Field("email") email: String? = null,
        @Field("mobileCode") mobileCode: String? = "86",
        @Field("mobile") mobile: String? = null,
        @Field("sendType") sendType: Int
    ):Observable<BaseModel>

}
