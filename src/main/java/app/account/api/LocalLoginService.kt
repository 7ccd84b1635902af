/*
 * Declares the local sign-in form post, which answers with a LoginModel rather than the BaseModel
 * that most passport calls return.
 */
package app.account.api

import com.ralbenex.accountservices.moudle.v2.LoginModel

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LocalLoginService {

    /**
     * Only type is required, and null fields are left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/passport/localLogin")
    fun login(
        @Field("type") type: String,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null,
        @Field("code") code: String? = null,
        @Field("password") password: String? = null
    ):Observable<LoginModel>
}
