// Stand-in for HMS Account Kit's AuthAccount: the HUAWEI ID signed in on the phone.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String openId, accessToken, displayName;

    public AuthAccount(String openId, String accessToken, String displayName) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.displayName = displayName;
    }

    public String getOpenId() { return openId; }

    public String getAccessToken() { return accessToken; }

    public String getDisplayName() { return displayName; }

    /**
     * Always empty; HMS gives the account's avatar URI.
     */
    public String getAvatarUriString() { return ""; }
}
