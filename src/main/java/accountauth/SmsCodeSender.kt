/*
 * Singleton that sends the fixed "mobile_code", sendType 1 code request to a mobile number and
 * wraps the Observable with requestSafely, so errors come back as a failed Result.
 */
package accountauth

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API

object SmsCodeSender: AccountRequestHandler()  {

    /**
     * Read on first access to the object; if sendCodeApi is null the !! throws there.
     */
    private val api = ServerV2API.sendCodeApi!!
    suspend fun sendSmsCode(
        countryId: String = "86",
        mobile: String,
        ticketUUid: String,
        deviceId:String? = null,
        showToast:Boolean = true
    ): Result<BaseModel?> {

        // Sends a sign-in SMS code to the mobile number.
        val observable = api.sendCode("mobile_code", mobileCode = countryId, mobile = mobile, sendType = 1)
        return requestSafely(observable,showToast)
    }

}
