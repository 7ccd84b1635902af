// Stand-in for the Aliyun number-auth SDK's ResultCode.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
}
