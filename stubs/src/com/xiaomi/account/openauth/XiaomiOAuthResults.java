// Stand-in for the Xiaomi OAuth SDK's results.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {
    private final String accessToken, macAlgorithm;

    XiaomiOAuthResults(String accessToken, String macAlgorithm) {
        this.accessToken = accessToken;
        this.macAlgorithm = macAlgorithm;
    }

    public String getAccessToken() { return accessToken; }

    public String getMacAlgorithm() { return macAlgorithm; }

    public boolean hasError() { return accessToken == null; }

    public String getErrorMessage() { return hasError() ? "no Mi account" : null; }
}
