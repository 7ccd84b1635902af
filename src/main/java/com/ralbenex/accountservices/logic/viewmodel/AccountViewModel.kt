package com.ralbenex.accountservices.logic.viewmodel

import android.app.Application
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.accountservices.moudle.ResultModel
import com.ralbenex.accountservices.moudle.BindStatusData

import session.UserSession

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every request runs on Dispatchers.IO in viewModelScope, and all but checkAccountStatus deliver
 * their callback on the main thread. Once the ViewModel is cleared the scope is cancelled, and
 * pending callbacks never run.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application){
    private val application = application
    private val repository = AccountManager.getInstance()
    val loading = MutableLiveData(false)
    var mobileCode = ""
    /**
     * Shared by the request methods: fetchCaptcha, verifyWithType2 and the requestWithType methods
     * set it, and loginWithCode resets it to -1. onActivityResult, sendVerificationCode and
     * checkAccountStatus read it, so whichever setter ran last decides what those three send.
     */
    var codeType = -1

    /**
     * The mobileCode parameter shadows the mobileCode property, so the property is neither read
     * nor updated here. The same holds in every other method that takes mobileCode.
     */
    fun loginWithVerificationCode(phoneNumber: String, verificationCode: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.loginWithVerificationCode(phoneNumber, verificationCode, mobileCode = mobileCode)

            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun checkLoginState(onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {

            val resultModel = repository.checkLoginState()

            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        repository.onActivityResult(codeType,requestCode, resultCode, data)
    }
    fun logout(onResult: (() -> Unit)){
        viewModelScope.launch(Dispatchers.IO) {
            // The callback carries no outcome and runs once logout returns, whatever the result
            // was.
            repository.logout()
            withContext(Dispatchers.Main){
                onResult.invoke()
            }
        }
    }

    fun deleteAccount(onResult: (() -> Unit)){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAccount()
            withContext(Dispatchers.Main){
                onResult.invoke()
            }
        }
    }

    fun register(phoneNumber: String, password: String, verificationCode: String, mobileCode: String = "86",onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.register(phoneNumber, password, verificationCode, mobileCode = mobileCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun resetPassword(phoneNumber: String, password: String, verificationCode: String, mobileCode: String = "86",onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.resetPassword(phoneNumber, password, verificationCode, mobileCode = mobileCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }


    fun fetchUserInfo(onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.fetchUserInfo()
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun unbindAccount(onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.unbindAccount()
            // The session is cleared only after a successful unbind and before the callback runs,
            // so the caller already sees the cleared session.
            if (resultModel.ifSuccess) {
                UserSession.clear()
            }
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun updateBindPhone(mobileCode: String = "86", mobile: String, code: String, onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val baseModel = repository.updateBindPhone(mobileCode, mobile, code)
            // updateBindPhone returns a base model rather than a ResultModel. Wrapping it gives
            // the same success flag and message shape as the other calls.
            val resultModel = ResultModel.fromBaseModel<Any>(baseModel)

            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun bindActivity(activity: ComponentActivity) {
        repository.bindActivity(activity)
    }

    fun fetchCaptcha(onResult: (Boolean, String) -> Unit){
        codeType = 0
        viewModelScope.launch(Dispatchers.IO) {
            // codeType is read when this coroutine runs, not when fetchCaptcha is called, so a
            // setter called in between changes the value sent. The same holds for the other
            // requestCode calls.
            val resultModel = repository.requestCode(codeType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }


    fun loginWithCode(phoneNumber: String, verificationCode: String, onResult: (Boolean, String) -> Unit){
        // After this reset, sendVerificationCode, onActivityResult and checkAccountStatus send -1
        // until another request method sets a type.
        codeType = -1
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.loginWithCode(phoneNumber, verificationCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun sendVerificationCode(phoneNumber: String, verificationCode: String, onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.sendVerificationCode(codeType, phoneNumber, verificationCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun verifyWithType2(onResult: (Boolean, String) -> Unit){
        codeType = 2
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.requestCode(codeType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun requestWithType3(onResult: (Boolean, String) -> Unit){
        codeType = 3
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.requestCode(codeType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun requestWithType1(onResult: (Boolean, String) -> Unit){
        codeType = 1
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.requestCode(codeType)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun clearSession() {
        repository.clearSession()
    }

    fun getBindInfo(onResult: (Boolean, BindStatusData?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val bindModel = repository.getBindInfo()
            withContext(Dispatchers.Main){
                // A missing bind model is reported as a failure without data
                bindModel?.let {
                    // Only code 0 counts as success, and data is passed through even when the code
                    // is non-zero.
                    onResult.invoke(it.code == 0 , it.data)
                } ?: onResult.invoke(false, null)
            }
        }
    }

    fun getVerificationCodeForBindPhone(account: String,mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            // Each method passes its own fixed type number: 2 here, then 6, 5, 3 and 4 in the
            // methods below. The account and mobileCode pass through unchanged.
            val resultModel = repository.getVerificationCode(2, account, mobileCode)
            withContext(Dispatchers.Main){
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }
    fun getVerificationCodeForBindPhoneAndLogin(account: String,mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            val resultModel = repository.getVerificationCode(6, account, mobileCode)
            withContext(Dispatchers.Main){
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }
    fun sendLoginCode(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(1, account, mobileCode)
            withContext(Dispatchers.Main) {
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }

    fun getVerificationCodeForRegister(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(5, account, mobileCode)
            withContext(Dispatchers.Main) {
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }

    fun getVerificationCodeForResetPsd(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(3, account, mobileCode)
            withContext(Dispatchers.Main) {
                resultModel.let {
                    onResult.invoke(it.ifSuccess, it.message)
                }
            }
        }
    }

    fun getVerificationCodeForUpdatePhone(account: String, mobileCode: String = "86", onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.getVerificationCode(4, account, mobileCode)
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
    fun checkAccountStatus(onResult: (Boolean, String, Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){
            // Uses the codeType left by the last request method, which is -1 if none has run or
            // after loginWithCode.
            val resultModel = repository.checkAccountStatus(codeType)
            withContext(Dispatchers.Main) {
                onResult.invoke(resultModel.ifSuccess, resultModel.message, resultModel.code)
            }
        }
    }

    fun loginWithPassword(phoneNumber: String, password: String, mobileCode: String = "86",onResult: (Boolean, String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val resultModel = repository.loginWithPassword(phoneNumber, password, mobileCode)
            withContext(Dispatchers.Main){
                onResult.invoke(resultModel.ifSuccess, resultModel.message)
            }
        }
    }
}
