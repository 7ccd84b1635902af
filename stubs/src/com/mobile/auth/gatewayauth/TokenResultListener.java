// Stand-in for the Aliyun number-auth SDK's TokenResultListener (answers are TokenRet JSON strings).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
