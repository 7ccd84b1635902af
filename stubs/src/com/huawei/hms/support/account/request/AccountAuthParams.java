// Stand-in for HMS Account Kit's AccountAuthParams (the scopes asked for).
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false);
    final boolean accessToken;

    AccountAuthParams(boolean accessToken) { this.accessToken = accessToken; }
}
