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

/** Account jobs against the V2 account server; results come back as ResultModel. */
class AccountManager private constructor() : AccountRequestHandler() {
    companion object {
        @JvmField
        val instance = AccountManager()

        @JvmStatic
        fun getInstance() = instance

        private const val MOBILE_CODE = LocalLoginType.MOBILE_CODE
        /** codeType 0 Huawei, 1 Xiaomi, 2 QQ, 3 WeChat. */
        private val THIRD_TYPES = arrayOf(RegisterLoginAllType.HUAWEI, RegisterLoginAllType.XIAOMI, RegisterLoginAllType.QQ, RegisterLoginAllType.WECHAT)
    }

    private var activity: WeakReference<Activity>? = null
    private var loginResult: ResultModel? = null

    private suspend fun <T : BaseModel> call(request: () -> Observable<T>): Pair<T?, ResultModel> = try {
        val result = requestSafely(request(), false)
        val model = result.getOrNull()
        val error = result.exceptionOrNull()
        model to if (model != null) ResultModel(model.code == 0, model.msg ?: "", model.code)
        else ResultModel(false, (error as? ApiException)?.msg ?: error?.message ?: "", (error as? ApiException)?.code ?: -1)
    } catch (e: Exception) {
        e.printStackTrace()
        null to ResultModel(false, e.message ?: e.toString())
    }

    private suspend fun signIn(request: () -> Observable<LoginModel>): ResultModel {
        val (model, result) = call(request)
        val data = model?.data
        if (result.ifSuccess && data?.token != null) {
            UserSession.clear()
            UserSession.setToken(data.token)
            UserSession.saveUser(UserInfoData(data.userNo, data.userName, data.userAvatar, data.mobile))
            deleteAccount()
        }
        loginResult = result
        return result
    }

    private fun unavailable(what: String) = ResultModel(false, "$what is not available")

    suspend fun loginWithPassword(phone: String, password: String, mobileCode: String = "86") =
        signIn { ServerV2API.serverApi!!.login(LocalLoginType.MOBILE, mobileCode, phone, password = password) }

    suspend fun loginWithVerificationCode(phone: String, code: String, mobileCode: String = "86") =
        signIn { ServerV2API.serverApi!!.login(MOBILE_CODE, mobileCode, phone, code = code) }

    suspend fun register(phone: String, password: String, code: String, mobileCode: String = "86") =
        call { ServerV2API.userApi!!.register(MOBILE_CODE, code, mobileCode, phone, password = password) }.second

    suspend fun resetPassword(phone: String, password: String, code: String, mobileCode: String = "86") =
        call { ServerV2API.dataApi!!.resetPwd(MOBILE_CODE, code, mobileCode, phone, password = password) }.second

    /** scene: api.v2.SendCodeSceneType (1 login, 2 bind, 3 reset, 4 change phone, 5 register, 6 third→local). */
    suspend fun getVerificationCode(scene: Int, account: String, mobileCode: String = "86") =
        call { ServerV2API.orderApi!!.sendCode(MOBILE_CODE, mobileCode = mobileCode, mobile = account, sendType = scene) }.second

    suspend fun fetchUserInfo(): ResultModel {
        if (UserSession.getToken().isNullOrEmpty()) return ResultModel(false, "not signed in")
        val (model, result) = call { ServerV2API.dataApi!!.userInfo() }
        if (result.ifSuccess) UserSession.saveUser(model?.data)
        return result
    }

    /** Refreshes the stored membership from /api/vipUser/status (callers run it after sign-in and on the member page). */
    suspend fun deleteAccount(): ResultModel {
        if (UserSession.getToken().isNullOrEmpty()) {
            UserSession.setMember(false, 99)
            return ResultModel(false, "not signed in")
        }
        val (model, result) = call { ServerV2API.dataApi!!.vipStatus() }
        if (result.ifSuccess) UserSession.setMember(model?.data?.isVip == true, model?.data?.vipType ?: 99)
        return result
    }

    /** Deregisters the account on the server, then drops the session. */
    suspend fun unbindAccount(): ResultModel {
        val result = call { ServerV2API.dataApi!!.deregister() }.second
        if (result.ifSuccess) UserSession.clear()
        return result
    }

    suspend fun updateBindPhone(mobileCode: String, mobile: String, code: String): BaseModel? {
        val (model, result) = call { ServerV2API.dataApi!!.modifyLocalAccount(MOBILE_CODE, code, mobileCode, mobile) }
        return model ?: BaseModel(result.code, result.message)
    }

    suspend fun getBindInfo(): BindStatusModel? = call { ServerV2API.dataApi!!.authInfo() }.first

    /** The session is valid when the server still answers for its token. */
    suspend fun checkLoginState(): ResultModel =
        if (UserSession.getToken().isNullOrEmpty()) ResultModel(false, "not signed in") else fetchUserInfo()

    /** Binds a phone to the signed-in account. */
    suspend fun loginWithCode(phone: String, code: String) =
        call { ServerV2API.dataApi!!.bind(MOBILE_CODE, code, "86", phone) }.second

    /** Third-party account to local: registers and signs in with the phone and code. */
    suspend fun sendVerificationCode(type: Int, phone: String, code: String): ResultModel {
        val third = THIRD_TYPES.getOrNull(type) ?: return unavailable("sign-in type $type")
        return signIn { ServerV2API.userApi!!.registerAndLogin(third, code, "86", phone) }
    }

    /** Third-party sign-in needs the vendor SDK, which this build has not. */
    suspend fun requestCode(type: Int) = unavailable("${THIRD_TYPES.getOrNull(type) ?: type} sign-in")

    suspend fun checkAccountStatus(type: Int) = requestCode(type)

    suspend fun checkQuickLogin(pStatus: Int) = unavailable("one-key login")

    /** Google purchase restore: takes the membership the server holds. */
    suspend fun restoreVipView(): ResultModel {
        val result = deleteAccount()
        return if (!result.ifSuccess || UserSession.isMember()) result else ResultModel(false, "no membership to restore", result.code)
    }

    suspend fun getLoginResult(): ResultModel? = loginResult.also { loginResult = null }

    fun register(activity: Activity) = bindActivity(activity)

    fun bindActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun onActivityResult(type: Int, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun clearSession() = UserSession.clear()
}
