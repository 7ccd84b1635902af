// Stand-in for the Aliyun number-auth SDK's TokenRet.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONObject;

public class TokenRet {
    private String code, msg, token;

    public static TokenRet fromJson(String json) {
        TokenRet r = new TokenRet();
        try {
            JSONObject o = new JSONObject(json);
            r.code = o.optString("code");
            r.msg = o.optString("msg");
            r.token = o.optString("token", null);
        } catch (Exception e) {
            r.code = "600011";
            r.msg = String.valueOf(e);
        }
        return r;
    }

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }
}
