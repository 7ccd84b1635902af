package accountauth

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API

object SmsCodeSender: AccountRequestHandler()  {

    private val api = ServerV2API.getUserApi()
    suspend fun sendSmsCode(
        countryId: String = "86",
        mobile: String,
        ticketUUid: String,
        deviceId:String? = null,
        showToast:Boolean = true
    ): Result<BaseModel?> {

        // Calls register with "mobile_code" and the ticketUUid. The first four arguments are
        // positional, so their order must match register.
        val observable = api.register(
            "mobile_code",
            ticketUUid,
            countryId,
            mobile,
            deviceId = deviceId
        )
        return requestSafely(observable,showToast)
    }

}
