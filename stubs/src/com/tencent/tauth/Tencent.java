// Stand-in for the QQ connect SDK: login answers onComplete with the phone's QQ account (openid and
// access_token, one per device's ANDROID_ID) at once, instead of going through the QQ app and onActivityResult.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) { return new Tencent(); }

    public int login(Activity activity, String scope, IUiListener listener) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            JSONObject o = new JSONObject();
            o.put("ret", 0);
            o.put("openid", "qq" + UUID.nameUUIDFromBytes(("qq" + device).getBytes()));
            o.put("access_token", UUID.randomUUID().toString());
            o.put("expires_in", 7776000);
            listener.onComplete(o);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    /**
     * Always false, since login has already answered; the real SDK passes the QQ result to the
     * listener here.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
