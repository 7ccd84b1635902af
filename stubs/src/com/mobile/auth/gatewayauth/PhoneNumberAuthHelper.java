// Stand-in for the Aliyun number-auth SDK (carrier one-key sign-in). getLoginToken answers as if the user
// confirmed the carrier's page: a token for the SIM's number (TelephonyManager.getLine1Number), which the
// stand-in account server reads back as "carrier.<number>.<nonce>"; without a SIM number it fails with 600007.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import java.util.UUID;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) { this.listener = listener; }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /**
     * Ignored, whereas the SDK needs this secret before it issues any token.
     */
    public void setAuthSDKInfo(String secretInfo) {}

    /**
     * The timeout is ignored, unlike the SDK, which fails a request that runs past it.
     */
    public void getLoginToken(Context context, int timeout) {
        String number = null;
        try {
            number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException ignored) {
        }
        String n = number;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (n == null || n.isEmpty()) {
                listener.onTokenFailed(ret(ResultCode.CODE_ERROR_NO_SIM_FAIL, "no SIM card", null));
            } else {
                listener.onTokenSuccess(ret(ResultCode.CODE_SUCCESS, "ok", "carrier." + n + "." + UUID.randomUUID()));
            }
        });
    }

    private static String ret(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
