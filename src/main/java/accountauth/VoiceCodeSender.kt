/*
 * Singleton that requests a code through sendCodeApi.sendCode with the "mobile_code" type and a
 * caller-chosen sendType, returning the outcome through requestSafely.
 */
package accountauth

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.netV2.ServerV2API

object VoiceCodeSender: AccountRequestHandler() {

    /**
     * Unlike the other senders, this takes the send type from its caller.
     */
    private val api = ServerV2API.sendCodeApi!!
    suspend fun sendVoiceCode(
        countryId: String = "86",
        mobile: String,
        sendType: Int,
        showToast:Boolean = true
    ): Result<BaseModel?> {

        // The sendType argument is passed through unchanged, whereas the other senders always send
        // 1.
        val observable = api.sendCode("mobile_code", mobileCode = countryId, mobile = mobile, sendType = sendType)

        return requestSafely(observable,showToast)
    }
}
