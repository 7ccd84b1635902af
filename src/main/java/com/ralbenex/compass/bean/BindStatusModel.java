/*
 * A response whose data holds the user's mobile number and one boolean for each account binding.
 * Any flag that is never set stays false.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class BindStatusModel extends BaseModel {

    public DataBean data;

    public static class DataBean {
        //手机号码
        public String mobile;
        //是否绑定手机号码
        public boolean isBindMobile;
        //是否绑定微信
        public boolean isBindWechat;
        //是否绑定QQ
        public boolean isBindQQ;
        //是否绑定华为
        public boolean isBindHuawei;
        //是否绑定小米
        public boolean isBindXiaomi;
    }
}
