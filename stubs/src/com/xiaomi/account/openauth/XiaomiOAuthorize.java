// Stand-in for the Xiaomi account OAuth SDK: startGetAccessToken answers with the phone's Mi account token, one
// per device (its ANDROID_ID).
package com.xiaomi.account.openauth;

import android.app.Activity;
import android.provider.Settings;

import java.util.UUID;

public class XiaomiOAuthorize {
    /**
     * App id and scope are ignored, and the token never depends on them.
     */
    public XiaomiOAuthorize setAppId(long appId) { return this; }

    public XiaomiOAuthorize setScope(int[] scope) { return this; }

    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetAccessToken(Activity activity) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = "xm" + UUID.nameUUIDFromBytes(("xiaomi" + device).getBytes());
        return new XiaomiOAuthFuture<>(new XiaomiOAuthResults(token));
    }
}
