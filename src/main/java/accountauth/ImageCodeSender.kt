/*
 * Singleton that builds a userApi.registerAndLogin request with the fixed "mobile_code" type,
 * region, country code and mobile number, then returns it through requestSafely.
 */
package accountauth

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API

object ImageCodeSender: AccountRequestHandler()  {

    /**
     * Read once when the object is first used; the !! throws then if userApi is null.
     */
    private val api = ServerV2API.userApi!!
    suspend fun sendImageCode(
        countryId: String = "86",
        mobile: String,
        region: String? = null,
        deviceId:String? = null,
        showToast:Boolean = true
    ): Result<BaseModel?> {

        val observable = api.registerAndLogin(
            "mobile_code",
            region,
            countryId,
            mobile
        )
        return requestSafely(observable,showToast)
    }

}
