/*
 * A VIP status response: vipVaildTime is kept as a string even though the sample value is numeric,
 * plus the isVip and isFVip flags.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class VipStatusModel extends BaseModel {


    public DataBean data;

    public static class DataBean {

        /**
         * vipVaildTime : 1661145600000
         * isVip : true
         */

        public String vipVaildTime;
        public boolean isVip;
        public boolean isFVip;
    }
}
