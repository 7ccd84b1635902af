/*
 * The response for creating a payment order. data holds orderNo, outTradeNo, which is empty in the
 * sample, and payInfo, a string of key=value pairs joined by &.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

public class PayOrderModel extends BaseModel {

    public DataBean data;

    public static class DataBean {


        /**
         * orderNo : BillNo6355077ed7943663d2
         * outTradeNo :
         * payInfo : prepayid=<PREPAY_ID>&noncestr=<NONCE_STR>&partnerid=<PARTNER_ID>&appid=<WECHAT_APP_ID>&timestamp=1660726520&package=Sign%3DWXPay&sign=<SIGN>
         */

        public String orderNo;
        public String outTradeNo;
        public String payInfo;

    }
}
