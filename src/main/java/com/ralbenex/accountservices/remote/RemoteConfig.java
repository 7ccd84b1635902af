/*
 * Holds a static, reassignable privacy address that getPrivacyUrl returns in its current value.
 */
package com.ralbenex.accountservices.remote;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    public static String privacyUrl = "https://privacy.vendor.example";

    public static final String getPrivacyUrl() {
        return privacyUrl;
    }
}
