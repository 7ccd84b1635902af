/*
 * Declares the account endpoints as a Retrofit interface: binding a sign-in method, reading bind
 * status, VIP status and user info, resetting the password, changing the local account,
 * deregistering and creating an order. Each method returns an RxJava Observable typed to its
 * response model, and form methods post url-encoded fields. Every path starts with a slash, so
 * Retrofit resolves it against the host of the base URL and drops any path that the base URL
 * carries.
 */
package app.account.api

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.BindStatusModel
import com.ralbenex.accountservices.moudle.PayOrderModel
import com.ralbenex.accountservices.moudle.v2.MemberModel
import com.ralbenex.accountservices.moudle.v2.UserInfoModel

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountService {

    @FormUrlEncoded
    @POST("/api/passport/bind")
    fun bind(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("mobileToken") mobileToken: String? = null,
        @Field("email") email: String? = null,
        @Field("openId") openId: String? = null,
        @Field("unionId") unionId: String? = null,
        @Field("accessToken") accessToken: String? = null,
        @Field("thirdCode") thirdCode: String? = null,
        @Field("userAvatar") userAvatar: String? = null,
        @Field("userName") userName: String? = null,
    ):Observable<BaseModel>


    /**
     * No form fields are sent, so no argument of this call chooses whose bind status comes back.
     */
    @POST("/api/passport/authInfo")
    fun authInfo():Observable<BindStatusModel>


    /**
     * Same optional-field pattern as bind: password is nullable too, so a call without it posts no
     * password field at all.
     */
    @FormUrlEncoded
    @POST("/api/passport/resetPwd")
    fun resetPwd(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null,
        @Field("password") password: String? = null
    ):Observable<BaseModel>

    @GET("/api/vipUser/status")
    fun vipStatus():Observable<MemberModel>


    /**
     * Has the same fields as resetPwd except password, and null ones are omitted in the same way.
     */
    @FormUrlEncoded
    @POST("/api/passport/modifyLocal")
    fun modifyLocalAccount(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null
    ):Observable<BaseModel>

    @GET("/api/vipUser/userInfo")
    fun userInfo():Observable<UserInfoModel>


    /**
     * Takes no arguments and posts no fields, so nothing in the call itself names the account that
     * is removed.
     */
    @POST("/api/passport/deregister")
    fun deregister():Observable<BaseModel>

    /** The order is the signed-in account's: the V2 client sends its token. */
    @FormUrlEncoded
    @POST("/api/order/create")
    fun createOrder(
        @Field("productId") productId: String,
        @Field("payType") payType: Int,
        @Field("price") price: Double? = null
    ):Observable<PayOrderModel>
}
