// Stand-in for the Xiaomi OAuth SDK's results.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {
    private final String accessToken;

    XiaomiOAuthResults(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() { return accessToken; }

    public boolean hasError() { return accessToken == null; }
}
