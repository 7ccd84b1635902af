/*
 * A plain holder for a subscription purchase record, with its payload, product id, purchase token,
 * subscription id and an integer kind. Unlike the response models it extends no base class.
 */
package com.ralbenex.compass.bean;

public class HwSubscribeBean {
    /**
     * {"developerPayload":"<DEVELOPER_PAYLOAD>",
     * "productId":"compasshwmonthservice",
     * "purchaseToken":"<PURCHASE_TOKEN>",
     * "subscriptionId":"<SUBSCRIPTION_ID>",
     * "kind":10}
     */
    public String developerPayload;
    public String productId;
    public String purchaseToken;
    public String subscriptionId;
    public int kind;
}
