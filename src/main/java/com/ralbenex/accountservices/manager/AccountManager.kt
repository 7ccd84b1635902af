/*
 * A single shared object that runs sign-in, registration, phone binding and membership requests
 * against the V2 server and turns each reply into a ResultModel. Every request goes through call,
 * where a reply code of 0 means success and any failure becomes a failed result. On success,
 * signIn replaces the stored session and refreshes membership. Third-party sign-in first gets an
 * Auth, either from a vendor SDK run on the activity set by register or bindActivity, or from the
 * carrier token set by setMobileToken. That Auth stays in pending until the server accepts it.
 * pending, activity and the last login result are shared mutable state, cleared by clearSession,
 * register and getLoginResult.
 */
package com.ralbenex.accountservices.manager

import accountauth.AccountRequestHandler
import android.app.Activity
import android.content.Intent
import com.ralbenex.accountservices.api.v2.LocalLoginType
import com.ralbenex.accountservices.api.v2.RegisterLoginAllType
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.BindStatusModel
import com.ralbenex.accountservices.moudle.ResultModel
import com.ralbenex.accountservices.moudle.v2.LoginModel
import com.ralbenex.accountservices.moudle.v2.UserInfoData
import com.ralbenex.accountservices.netV2.ServerV2API
import exception.ApiException
import io.reactivex.rxjava3.core.Observable
import session.UserSession
import java.lang.ref.WeakReference
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.ralbenex.accountservices.AccountConfig
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.xiaomi.account.openauth.XiaomiOAuthorize
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume

/** Account jobs against the V2 account server; results come back as ResultModel. */
class AccountManager private constructor() : AccountRequestHandler() {
    companion object {
        /**
         * Created eagerly; Java callers reach the same object through this field or through
         * getInstance.
         */
        @JvmField
        val instance = AccountManager()

        @JvmStatic
        fun getInstance() = instance

        private const val MOBILE_CODE = LocalLoginType.MOBILE_CODE
        /** loginType 0 Huawei, 1 Xiaomi, 2 QQ, 3 WeChat. */
        private val THIRD_TYPES = arrayOf(RegisterLoginAllType.HUAWEI, RegisterLoginAllType.XIAOMI, RegisterLoginAllType.QQ, RegisterLoginAllType.WECHAT)
    }

    /**
     * Held weakly so a closed sign-in page can be collected; after that, authorize gets null and
     * the vendor is reported as unavailable.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Holds the last signIn result until getLoginResult takes it once or register clears it.
     */
    private var loginResult: ResultModel? = null

    /** toast: server and network errors are shown to the user (background refreshes stay quiet). */
    private suspend fun <T : BaseModel> call(toast: Boolean = true, request: () -> Observable<T>): Pair<T?, ResultModel> = try {
        // The Observable is built inside the try. A null API (the !! in callers) or a throwing
        // builder therefore lands in the catch as a failed result carrying the exception's
        // message.
        val result = requestSafely(request(), toast)
        val model = result.getOrNull()
        val error = result.exceptionOrNull()
        // A reply counts as success only when its code is 0; for example, code 2201 gives a failed
        // result carrying 2201 and the server's message. Without a reply, the ApiException's
        // message and code are used; otherwise the error's message and -1.
        model to if (model != null) ResultModel(model.code == 0, model.msg ?: "", model.code)
        else ResultModel(false, (error as? ApiException)?.msg ?: error?.message ?: "", (error as? ApiException)?.code ?: -1)
    } catch (e: Exception) {
        e.printStackTrace()
        null to ResultModel(false, e.message ?: e.toString())
    }

    private suspend fun signIn(request: () -> Observable<LoginModel>): ResultModel {
        val (model, result) = call(request = request)
        val data = model?.data
        // The session changes only when the call succeeded and a token came back. A success
        // without a token is still returned as success, but the old session is left in place.
        if (result.ifSuccess && data?.token != null) {
            UserSession.clear()
            UserSession.setToken(data.token)
            UserSession.saveUser(UserInfoData(data.userNo, data.userName, data.userAvatar, data.mobile))
            // Membership is refreshed straight after sign-in, and signIn suspends until it
            // finishes. The refresh's own result does not affect what signIn returns.
            deleteAccount()
        }
        // Stored even on failure, so getLoginResult also reports failed attempts.
        loginResult = result
        return result
    }

    /**
     * Builds the failure for a feature or vendor that cannot run. For example,
     * unavailable("one-key login") gives "one-key login is not available".
     */
    private fun unavailable(what: String) = ResultModel(false, "$what is not available")

    suspend fun loginWithPassword(phone: String, password: String, mobileCode: String = "86") =
        signIn { ServerV2API.loginApi!!.login(LocalLoginType.MOBILE, mobileCode, phone, password = password) }

    suspend fun loginWithVerificationCode(phone: String, code: String, mobileCode: String = "86") =
        signIn { ServerV2API.loginApi!!.login(MOBILE_CODE, mobileCode, phone, code = code) }

    /**
     * Registration only returns its result; unlike the login methods, it stores no session.
     */
    suspend fun register(phone: String, password: String, code: String, mobileCode: String = "86") =
        call { ServerV2API.userApi!!.register(MOBILE_CODE, code, mobileCode, phone, password = password) }.second

    suspend fun resetPassword(phone: String, password: String, code: String, mobileCode: String = "86") =
        call { ServerV2API.dataApi!!.resetPwd(MOBILE_CODE, code, mobileCode, phone, password = password) }.second

    /** scene: api.v2.SendCodeSceneType (1 login, 2 bind, 3 reset, 4 change phone, 5 register, 6 third→local). */
    suspend fun getVerificationCode(scene: Int, account: String, mobileCode: String = "86") =
        call { ServerV2API.sendCodeApi!!.sendCode(MOBILE_CODE, mobileCode = mobileCode, mobile = account, sendType = scene) }.second

    suspend fun fetchUserInfo(): ResultModel {
        // Without a token, no request is made, and the failure carries no server code.
        if (UserSession.getToken().isNullOrEmpty()) return ResultModel(false, "not signed in")
        val (model, result) = call(false) { ServerV2API.dataApi!!.userInfo() }
        // On success, the stored user is replaced by the reply's data, which may be null.
        if (result.ifSuccess) UserSession.saveUser(model?.data)
        return result
    }

    /** Refreshes the stored membership from /api/vipUser/status (callers run it at the app's start, after sign-in and on the member page). */
    suspend fun deleteAccount(): ResultModel {
        if (UserSession.getToken().isNullOrEmpty()) {
            // Without a token, membership is set to false locally and the server is not asked.
            UserSession.setMember(false)
            return ResultModel(false, "not signed in")
        }
        val (model, result) = call(false) { ServerV2API.dataApi!!.vipStatus() }
        // A successful reply with no data or no isVip flag counts as not a member.
        if (result.ifSuccess) UserSession.setMember(model?.data?.isVip == true)
        return result
    }

    /** Deregisters the account on the server (AccountViewModel drops the session). */
    suspend fun deregisterAccount(): ResultModel = call { ServerV2API.dataApi!!.deregister() }.second

    suspend fun updateBindPhone(mobileCode: String, mobile: String, code: String): BaseModel? {
        val (model, result) = call { ServerV2API.dataApi!!.modifyLocalAccount(MOBILE_CODE, code, mobileCode, mobile) }
        // Never returns null: without a reply, the failure's code and message are wrapped in a
        // BaseModel.
        return model ?: BaseModel(result.code, result.message)
    }

    /**
     * Only the reply is returned, so any failure gives null with no code or message for the
     * caller.
     */
    suspend fun getBindInfo(): BindStatusModel? = call { ServerV2API.dataApi!!.authInfo() }.first

    /** The session is valid when the server still answers for its token. */
    suspend fun checkLoginState(): ResultModel =
        if (UserSession.getToken().isNullOrEmpty()) ResultModel(false, "not signed in") else fetchUserInfo()

    /** Binds a phone to the signed-in account. */
    suspend fun bindPhone(phone: String, code: String) =
        call { ServerV2API.dataApi!!.bind(MOBILE_CODE, code, "86", phone) }.second

    /** After a third-party or one-key answer of 2201: registers that account with the phone and its code (scene 6), then signs in. */
    suspend fun registerWithPhone(type: Int, phone: String, code: String): ResultModel {
        // Needs the Auth left by the previous loginWithThirdAccount or setMobileToken; without
        // one, no request is sent.
        val auth = pending ?: return unavailable("sign-in type $type")
        // The same register-and-sign-in request as third-party login, with the phone, its code and
        // the fixed 86 country code added.
        val result = signIn { ServerV2API.userApi!!.registerAndLogin(auth.type, code, "86", phone, mobileToken = auth.mobileToken,
            openId = auth.openId, accessToken = auth.accessToken, thirdCode = auth.code, userAvatar = auth.avatar, userName = auth.name) }
        // On failure, pending is kept so the user can retry with another code.
        if (result.ifSuccess) pending = null
        return result
    }

    /** Binds the vendor account of type (0 Huawei, 1 Xiaomi, 2 QQ, 3 WeChat) to the signed-in account. */
    suspend fun bindThirdAccount(type: Int): ResultModel {
        // An out-of-range type shows its number in the message; for example, type 7 gives "7
        // sign-in is not available". A valid type with no bound activity shows the type name
        // instead.
        val auth = authorize(type) ?: return unavailable("${THIRD_TYPES.getOrNull(type) ?: type} sign-in")
        return call { ServerV2API.dataApi!!.bind(auth.type, openId = auth.openId, accessToken = auth.accessToken, thirdCode = auth.code,
            userAvatar = auth.avatar, userName = auth.name) }.second
    }

    /** Signs in with the vendor account of type, or (type -1) with the carrier token the one-key provider handed over; 2201 asks for a phone. */
    suspend fun loginWithThirdAccount(type: Int): ResultModel {
        // A type outside 0..3, such as -1, uses the pending Auth instead of starting an SDK; this
        // is how the carrier token from setMobileToken gets signed in.
        val auth = (if (type in THIRD_TYPES.indices) authorize(type) else pending)
            ?: return unavailable(THIRD_TYPES.getOrNull(type)?.let { "$it sign-in" } ?: "one-key login")
        // Saved before the request so that a 2201 reply leaves the Auth for registerWithPhone.
        pending = auth
        val result = signIn { ServerV2API.userApi!!.registerAndLogin(auth.type, mobileToken = auth.mobileToken, openId = auth.openId,
            accessToken = auth.accessToken, thirdCode = auth.code, userAvatar = auth.avatar, userName = auth.name) }
        if (result.ifSuccess) pending = null
        return result
    }

    suspend fun checkQuickLogin(privacyStatus: Int) = unavailable("one-key login")

    /** A vendor's sign-in answer (third-party SDK, or the carrier's number token), kept until the server takes it. */
    private class Auth(val type: String, val openId: String? = null, val accessToken: String? = null, val code: String? = null,
                       val name: String? = null, val avatar: String? = null, val mobileToken: String? = null)

    /**
     * The one Auth waiting for the server; a new setMobileToken call or third-party login replaces
     * it.
     */
    private var pending: Auth? = null
    /**
     * Continuation of a WeChat request in flight, parked here because the answer arrives through
     * onWeChatResp.
     */
    private var weChat: CancellableContinuation<Auth?>? = null

    /** The one-key provider hands over the carrier's token for the SIM's number. */
    fun setMobileToken(token: String) {
        // Replaces any vendor answer that is still pending.
        pending = Auth(RegisterLoginAllType.MOBILE_QUICK, mobileToken = token)
    }

    /** WeChat answers through the host's wxapi.WXEntryActivity. */
    fun onWeChatResp(resp: BaseResp) {
        val code = (resp as? SendAuth.Resp)?.code
        // Only an OK answer with a code becomes an Auth; an error or cancellation resumes with
        // null. When no request is waiting, the answer is dropped.
        weChat?.resume(if (resp.errCode == BaseResp.ErrCode.ERR_OK && code != null) Auth(RegisterLoginAllType.WECHAT, code = code) else null)
        weChat = null
    }

    /** Runs the vendor SDK's sign-in on the bound activity. */
    private suspend fun authorize(type: Int): Auth? {
        // With no bound activity or an unknown type, this returns null, which callers turn into an
        // unavailable result.
        val act = activity?.get() ?: return null
        val typeName = THIRD_TYPES.getOrNull(type) ?: return null
        // The Xiaomi branch (type 1) waits for the SDK's result off the main thread. The other
        // vendors start on the main thread and suspend until one of their listeners resumes the
        // continuation.
        if (type == 1) return withContext(Dispatchers.IO) {
            val result = XiaomiOAuthorize().setAppId(0).setScope(intArrayOf(1)).startGetAccessToken(act).result
            if (result.hasError()) null else Auth(typeName, accessToken = result.accessToken)
        }
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                when (type) {
                    // Huawei (type 0) tries silent sign-in only; any failure resumes with null.
                    0 -> AccountAuthManager.getService(act, AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAccessToken().createParams())
                        .silentSignIn().addOnSuccessListener { cont.resume(Auth(typeName, it.openId, it.accessToken, name = it.displayName, avatar = it.avatarUriString)) }
                        .addOnFailureListener { cont.resume(null) }
                    // The QQ listener fires only after onActivityResult passes the page result on
                    // to Tencent.onActivityResultData.
                    2 -> Tencent.createInstance(AccountConfig.getInstance().appId, act).login(act, "all", object : IUiListener {
                        override fun onComplete(response: Any?) {
                            // A reply that is not a JSONObject gives null; missing fields become
                            // empty strings through optString.
                            val json = response as? JSONObject
                            cont.resume(json?.let { Auth(typeName, it.optString("openid"), it.optString("access_token")) })
                        }
                        override fun onError(error: UiError?) = cont.resume(null)
                        override fun onCancel() = cont.resume(null)
                        override fun onWarning(code: Int) {}
                    })
                    else -> {
                        // WeChat (type 3) answers outside this call, so the coroutine stays
                        // suspended until onWeChatResp resumes it.
                        weChat = cont
                        val appId = AccountConfig.getInstance().wechatConfig?.toString()
                        WXAPIFactory.createWXAPI(act, appId, true).apply { registerApp(appId) }
                            .sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
                    }
                }
            }
        }
    }

    /** Google purchase restore: takes the membership the server holds. */
    suspend fun restoreVipView(): ResultModel {
        // After the refresh, a successful reply that leaves the user without membership becomes a
        // failure that keeps the reply's code. A failed refresh is returned unchanged.
        val result = deleteAccount()
        return if (!result.ifSuccess || UserSession.isMember()) result else ResultModel(false, "no membership to restore", result.code)
    }

    /**
     * Hands the result out once; a second call returns null until another signIn runs.
     */
    suspend fun getLoginResult(): ResultModel? = loginResult.also { loginResult = null }

    /** QuickLoginAct starts: a sign-in result left from before must not count as its own. */
    fun register(activity: Activity) {
        loginResult = null
        bindActivity(activity)
    }

    fun bindActivity(activity: Activity) {
        // Replaces any earlier page; authorize uses only the newest one.
        this.activity = WeakReference(activity)
    }

    /** Hands a sign-in page's result to the QQ SDK (type 2); the other vendors answer through their listeners. */
    fun onActivityResult(type: Int, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other types are ignored here.
        if (type == 2) Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }

    /** A sign-in or settings page closes: drops that page and the vendor answer it left unused (the signed-in user stays). */
    fun clearSession() {
        activity = null
        pending = null
    }
}
