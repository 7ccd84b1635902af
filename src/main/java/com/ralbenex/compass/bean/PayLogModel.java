/*
 * A payment history response where data is a list, one entry per order. Most fields are kept as
 * strings in the formats the sample shows: createTime in ISO-8601 with a Z suffix, payTime as a
 * date and time, and validTime as a date only. payAmount is a binary double, so a cent value such
 * as 0.01 is not held exactly.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

import java.util.List;

public class PayLogModel extends BaseModel {

    public List<DataBean> data;

    public static class DataBean {


        /**
         * createTime : 2022-08-15T16:05:20.072Z
         * orderNo : BillNo5072659966095790285776748711
         * payTime : 2022-08-15 16:05:20
         * payType : wechat
         * payAmount : 0.01
         * validTime : 2022-08-16
         * vipPubTime : 0
         * vipType : COMPASS_MONTH
         */

        public String createTime;
        public String orderNo;
        public String payTime;
        public String payType;
        public double payAmount;
        public String validTime;
        public String vipPubTime;
        public String vipType;

    }
}
