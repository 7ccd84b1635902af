/*
 * Receives WeChat payment results, sends them out as broadcasts, then closes. Both onCreate and
 * onNewIntent hand the incoming intent to the SDK handler, which calls back onResp. onResp sends a
 * success or failure broadcast and finishes the activity.
 */
package com.ralbenex.compass.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralbenex.compass.ralbenex.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created here because onNewIntent reuses it to handle later intents.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first started the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.log("test_wx", baseResp.errCode);
        // Only a pay-command response with errCode 0 sends the success broadcast; any other type
        // or code sends the failure broadcast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                sendBroadcast(new Intent("success_mass"));
            } else {
                 sendBroadcast(new Intent("fail_mass"));
            }
        } else {
            sendBroadcast(new Intent("fail_mass"));
        }
        finish();
    }

}
