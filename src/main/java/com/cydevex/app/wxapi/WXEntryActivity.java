/*
 * Receives WeChat's callback intent, lets the WeChat SDK parse it with the app's WeChat app id,
 * and passes any response to the account manager; the activity shows nothing and finishes right
 * after handling.
 */
package com.cydevex.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.cydevex.app.app.App;
import com.ralbenex.accountservices.manager.AccountManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat answers a sign-in request here; the answer goes on to the account SDK. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, App.Companion.getWechatAppId()).handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        AccountManager.getInstance().onWeChatResp(resp);
    }
}
