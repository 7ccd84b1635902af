/*
 * Singleton that requests a code through sendCodeApi.sendCode with the fixed "mobile_code" type
 * and sendType 1, returning the outcome through requestSafely.
 */
package accountauth

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API

object MobileCodeSender : AccountRequestHandler() {

    /**
     * Read once on first use of the object; the !! throws at that point if sendCodeApi is null.
     */
    private val api = ServerV2API.sendCodeApi!!
    suspend fun sendCode(
        countryId: String = "86",
        mobile: String,
        region: String,
        showToast:Boolean = true
    ): Result<BaseModel?> {
        // Sends a sign-in code to the mobile number. countryId defaults to "86".
        val observable = api.sendCode("mobile_code", mobileCode = countryId, mobile = mobile, sendType = 1)

        return requestSafely(observable,showToast)

    }
}
