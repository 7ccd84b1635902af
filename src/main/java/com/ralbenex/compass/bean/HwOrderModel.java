/*
 * A response whose data carries two strings: the merchant order number and the new order
 * information.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class HwOrderModel extends BaseModel {

    public DataBean data;

    public static class DataBean {
        //用户侧商户订单流水号
        public String orderNo;
        //新的订单信息
        public String outTradeNo;
    }
}
