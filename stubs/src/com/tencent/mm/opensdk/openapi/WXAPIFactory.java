// Stand-in for the WeChat open SDK: sendReq(SendAuth.Req) answers as the WeChat app does, by starting the
// calling app's <package>.wxapi.WXEntryActivity with a SendAuth.Resp whose code names the phone's WeChat
// account (one per device's ANDROID_ID).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            // Always true, ignoring the id and checkSignature.
            @Override
            public boolean registerApp(String id) { return true; }

            // Builds the response itself and starts WXEntryActivity at once, where the real SDK
            // opens the WeChat app; only SendAuth.Req is handled, and other requests give false.
            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) return false;
                String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.code = "wx" + UUID.nameUUIDFromBytes(("wechat" + device).getBytes());
                resp.state = ((SendAuth.Req) req).state;
                Bundle extras = new Bundle();
                resp.toBundle(extras);
                String pkg = context.getPackageName();
                context.startActivity(new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"))
                        .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent.getExtras();
                if (extras == null || !extras.containsKey("_wxapi_sendauth_resp_token")) return false;
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            }
        };
    }
}
