/*
 * Lets UI code drive account operations such as login, registration, password reset, binding and
 * verification codes. Each request method launches a coroutine, calls the matching AccountManager
 * method, and turns its result into a success flag and message for a callback. The loginType field
 * carries the account type chosen by the last bind method into onActivityResult, registerWithPhone
 * and loginWithThirdAccount, so one of those bind methods should run first. onActivityResult,
 * bindActivity and clearSession are not launched as coroutines and run on the caller's thread.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.app.Application
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralbenex.accountservices.api.v2.SendCodeSceneType
import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.accountservices.moudle.ResultModel
import com.ralbenex.accountservices.moudle.BindStatusData

import session.UserSession

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every request runs on Dispatchers.IO in viewModelScope, and all but loginWithThirdAccount deliver
 * their callback on the main thread. Once the ViewModel is cleared the scope is cancelled, and
 * pending callbacks never run.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application){
    private val application = application
    /**
     * Taken once when the ViewModel is created, so every request method below calls the same
     * AccountManager instance.
     */
    private val repository = AccountManager.getInstance()
    val agreed = MutableLiveData(false)
    var savedPhoneNumber = ""
    /**
     * Shared by the request methods: the bindHuawei, bindXiaomi, bindQq and bindWeChat methods
     * set it, and bindPhone resets it to -1. onActivityResult, registerWithPhone and
     * loginWithThirdAccount read it, so whichever setter ran last decides what those three send.
     */
    var loginType = -1

    /**
     * mobileCode defaults to "86" when omitted and is passed by name to the repository. The
     * callback gets ifSuccess and message from the returned result.
     */
    fun loginWithVerificationCode(phoneNumber: String, verificationCode: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.loginWithVerificationCode(phoneNumber, verificationCode, mobileCode = mobileCode)

            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Has no inputs, and only the repository decides the outcome. The caller learns it from the
     * callback's flag and message.
     */
    fun checkLoginState(onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {

            val resultModel = repository.checkLoginState()

            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }


    /**
     * Runs at once on the caller's thread. It passes the current loginType along with the activity
     * result, so it reflects whichever bind method ran last. For example, after bindWeChat it
     * sends 3, and after bindPhone it sends -1.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        repository.onActivityResult(loginType,requestCode, resultCode, data)
    }
    /**
     * The callback carries no outcome. It only signals, on the main thread, that
     * repository.logout() has returned.
     */
    fun logout(onResult: (() -> Unit)){
        viewModelScope.launch(Dispatchers.IO) {
            repository.logout()
            withContext(Dispatchers.Main){
                onResult.invoke()
            }
        }
    }

    /**
     * Like logout, this gives the callback nothing to inspect. A caller that needs to know whether
     * deletion worked has to check some other way.
     */
    fun deleteAccount(onResult: (() -> Unit)){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAccount()
            withContext(Dispatchers.Main){
                onResult.invoke()
            }
        }
    }

    /**
     * The verification code would normally come from getVerificationCodeForRegister, which asks
     * for a code with the REGISTER scene.
     */
    fun register(phoneNumber: String, password: String, verificationCode: String, mobileCode: String = "86",onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.register(phoneNumber, password, verificationCode, mobileCode = mobileCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Pairs with getVerificationCodeForResetPsd, which asks for a code with the RESET_PWD scene.
     */
    fun resetPassword(phoneNumber: String, password: String, verificationCode: String, mobileCode: String = "86",onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.resetPassword(phoneNumber, password, verificationCode, mobileCode = mobileCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }


    /**
     * The callback gets only the flag and message. Any user data the repository keeps is not
     * passed back here.
     */
    fun fetchUserInfo(onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.fetchUserInfo()
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * UserSession is cleared only after the repository call succeeds. On failure the session is
     * left unchanged.
     */
    fun deregisterAccount(onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.deregisterAccount()
            // The session is cleared only after a successful deregistration and before the
            // callback runs, so the caller already sees the cleared session.
            if (resultModel.ifSuccess) {
                UserSession.clear()
            }
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * mobileCode comes first and has a default, so callers that omit it must pass mobile, code and
     * onResult by name.
     */
    fun updateBindPhone(mobileCode: String = "86", mobile: String, code: String, onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val baseModel = repository.updateBindPhone(mobileCode, mobile, code)
            // This repository call returns a base model rather than a ResultModel. It is converted
            // here so ifSuccess and message can be read the same way as in the other methods.
            val resultModel = ResultModel.fromBaseModel<Any>(baseModel)

            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Forwards the activity to the repository at once, with no coroutine. The third-party bind and
     * login calls go through that repository.
     */
    fun bindActivity(activity: ComponentActivity) {
        repository.bindActivity(activity)
    }

    /**
     * Sets loginType to 0 before launching. A later onActivityResult, registerWithPhone or
     * loginWithThirdAccount call then sends 0 until another bind method changes it.
     */
    fun bindHuawei(onResult: (Boolean, String) -> Unit){
        loginType = 0
        viewModelScope.launch(Dispatchers.IO) {
            // loginType is read when this coroutine runs, not when bindHuawei is called, so a
            // setter called in between changes the value sent. The same holds for the other
            // bindThirdAccount calls.
            val resultModel = repository.bindThirdAccount(loginType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }


    fun bindPhone(phoneNumber: String, verificationCode: String, onResult: (Boolean, String) -> Unit){
        // After this reset, registerWithPhone, onActivityResult and loginWithThirdAccount send -1
        // until another request method sets a type.
        loginType = -1
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.bindPhone(phoneNumber, verificationCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Sends the current loginType. For example, after bindQq it sends 2, and if bindPhone ran
     * after that it sends -1.
     */
    fun registerWithPhone(phoneNumber: String, verificationCode: String, onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.registerWithPhone(loginType, phoneNumber, verificationCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Sets loginType to 2, the value later read by onActivityResult, registerWithPhone and
     * loginWithThirdAccount.
     */
    fun bindQq(onResult: (Boolean, String) -> Unit){
        loginType = 2
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.bindThirdAccount(loginType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Sets loginType to 3. Like bindHuawei, the coroutine reads the field when it runs, not at
     * call time.
     */
    fun bindWeChat(onResult: (Boolean, String) -> Unit){
        loginType = 3
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.bindThirdAccount(loginType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Sets loginType to 1. Note that the order differs from the order of the methods in this file:
     * Huawei 0, Xiaomi 1, QQ 2, WeChat 3.
     */
    fun bindXiaomi(onResult: (Boolean, String) -> Unit){
        loginType = 1
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.bindThirdAccount(loginType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. It goes through the repository and does not call
     * UserSession.clear() directly as deregisterAccount does.
     */
    fun clearSession() {
        repository.clearSession()
    }

    /**
     * Unlike the other methods, success here is judged from the raw code, not from an ifSuccess
     * flag.
     */
    fun getBindInfo(onResult: (Boolean, BindStatusData?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val bindModel = repository.getBindInfo()
            withContext(Dispatchers.Main){
                // A missing bind model is reported as a failure without data
                bindModel?.let {
                    // A code of 0 means success. The data is passed through whatever the code is:
                    // code 0 gives (true, data), and code 5 gives (false, data).
                    onResult.invoke(it.code == 0 , it.data)
                } ?: onResult.invoke(false, null)
            }
        }
    }

    fun getVerificationCodeForBindPhone(account: String,mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            // Each method passes its own fixed scene: BIND here, then THIRD_BIND_LOCAL, LOGIN,
            // REGISTER, RESET_PWD and CHANGE_MOBILE below. The account and mobileCode pass through
            // unchanged.
            val resultModel = repository.getVerificationCode(SendCodeSceneType.BIND, account, mobileCode)
            withContext(Dispatchers.Main){
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }
    /**
     * Uses the THIRD_BIND_LOCAL scene, which is separate from the plain BIND scene used above.
     */
    fun getVerificationCodeForBindPhoneAndLogin(account: String,mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            val resultModel = repository.getVerificationCode(SendCodeSceneType.THIRD_BIND_LOCAL, account, mobileCode)
            withContext(Dispatchers.Main){
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }
    /**
     * Sends a code with the LOGIN scene. It is meant to be followed by loginWithVerificationCode
     * with the same account and mobileCode.
     */
    fun sendLoginCode(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(SendCodeSceneType.LOGIN, account, mobileCode)
            withContext(Dispatchers.Main) {
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    /**
     * Sends a code with the REGISTER scene for use in register.
     */
    fun getVerificationCodeForRegister(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(SendCodeSceneType.REGISTER, account, mobileCode)
            withContext(Dispatchers.Main) {
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }

    /**
     * Sends a code with the RESET_PWD scene for use in resetPassword.
     */
    fun getVerificationCodeForResetPsd(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(SendCodeSceneType.RESET_PWD, account, mobileCode)
            withContext(Dispatchers.Main) {
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }

    /**
     * Sends a code with the CHANGE_MOBILE scene. It is paired with updateBindPhone, which submits
     * the new mobile number and this code.
     */
    fun getVerificationCodeForUpdatePhone(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(SendCodeSceneType.CHANGE_MOBILE, account, mobileCode)
            withContext(Dispatchers.Main) {
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }

    /**
     * onResult runs on the main thread. The third argument is the raw result code.
     */
    fun loginWithThirdAccount(onResult: (Boolean, String, Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            // Uses the loginType left by the last request method, which is -1 if none has run or
            // after bindPhone.
            val resultModel = repository.loginWithThirdAccount(loginType)
            withContext(Dispatchers.Main) {
                // The raw code is passed alongside the flag, so the caller can tell different
                // failures apart rather than relying only on the message text.
                onResult.invoke(resultModel.ifSuccess, resultModel.message, resultModel.code)
            }
        }
    }

    /**
     * Unlike the other methods, mobileCode is passed by position here. It is forwarded as the
     * repository's third argument.
     */
    fun loginWithPassword(phoneNumber: String, password: String, mobileCode: String = "86",onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.loginWithPassword(phoneNumber, password, mobileCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }
}
