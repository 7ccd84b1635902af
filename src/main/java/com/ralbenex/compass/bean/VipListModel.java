/*
 * A response listing plans. Each entry has display texts, product ids, an int price type, the cost
 * as a double, a month count and vip_type.
 */
package com.ralbenex.compass.bean;

import com.cydevex.app.bean.BaseModel;

import java.util.List;

public class VipListModel extends BaseModel {

    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String subject;
        public String subtitle;
        public String productId;
        public String pid;
        public int priceType;
        public double cost;
        public int month;
        public int vip_type;

    }
}
