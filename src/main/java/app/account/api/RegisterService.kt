/*
 * Declares two registration form posts that take the same fourteen fields. register answers with a
 * BaseModel, while registerAndLogin answers with a LoginModel instead.
 */
package app.account.api

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.v2.LoginModel

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegisterService {

    /**
     * Every field except type defaults to null and is omitted when null, so one signature serves
     * each registration type. Callers name the fields they set, because a positional call would
     * have to fill every earlier parameter.
     */
    @FormUrlEncoded
    @POST("/api/passport/register")
    fun register(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null,
        @Field("password") password: String? = null,
        @Field("mobileToken") mobileToken: String? = null,
        @Field("openId") openId: String? = null,
        @Field("unionId") unionId: String? = null,
        @Field("accessToken") accessToken: String? = null,
        @Field("thirdCode") thirdCode: String? = null,
        @Field("qrUuid") qrUuid: String? = null,
        @Field("userAvatar") userAvatar: String? = null,
        @Field("userName") userName: String? = null,
    ): Observable<BaseModel>


    /**
     * The parameter list matches register one for one, so a caller can switch between the two by
     * changing only the method name and the response type it handles.
     */
    @FormUrlEncoded
    @POST("/api/passport/registerAndLogin")
    fun registerAndLogin(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null,
        @Field("password") password: String? = null,
        @Field("mobileToken") mobileToken: String? = null,
        @Field("openId") openId: String? = null,
        @Field("unionId") unionId: String? = null,
        @Field("accessToken") accessToken: String? = null,
        @Field("thirdCode") thirdCode: String? = null,
        @Field("qrUuid") qrUuid: String? = null,
        @Field("userAvatar") userAvatar: String? = null,
        @Field("userName") userName: String? = null,
    ): Observable<LoginModel>

}
