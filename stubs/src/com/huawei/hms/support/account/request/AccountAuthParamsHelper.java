// Stand-in for HMS Account Kit's AccountAuthParamsHelper.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean accessToken;

    public AccountAuthParamsHelper(AccountAuthParams params) { accessToken = params.accessToken; }

    public AccountAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public AccountAuthParams createParams() { return new AccountAuthParams(accessToken); }
}
