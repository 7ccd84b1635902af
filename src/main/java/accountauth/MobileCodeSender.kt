package accountauth

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API

object MobileCodeSender : AccountRequestHandler() {

    private val api = ServerV2API.getServerApi()
    suspend fun sendCode(
        countryId: String = "86",
        mobile: String,
        region: String,
        showToast:Boolean = true
    ): Result<BaseModel?> {
        // Passes "mobile" as the first argument and region by name. countryId defaults to "86".
        val observable = api.login("mobile", countryId, mobile, region = region)

        return requestSafely(observable,showToast)

    }
}
