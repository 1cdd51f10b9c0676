/*
 * Gathers Paytm request fields into static fields, so every getter returns the values stored by
 * the most recent constructor call, whichever instance it is called on. The constructor copies in
 * the merchant, channel, website, callback and industry settings. It creates orderId and custId
 * from fresh random UUIDs and logs both.
 */
package org.gartafen.androcafe.swaraj.model;

import android.util.Log;

import java.util.UUID;

public class PaytmModel {
    static String mId;
    static String orderId;
    static String custId;
    static String channelId;
    static String txnAmt;
    static String website;

    static String callBackUrl;
    static  String industryTypeId;

    public PaytmModel(String mId,String channelId,String customerId,String website,String callBackUrl,String industryTypeId) {
        this.mId = mId;
        this.orderId =generateString();
        this.custId = generateString();
        this.channelId = channelId;
        this.txnAmt = txnAmt;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
        Log.d("orderId",orderId);
        Log.d("custId",custId);
    }

    public String getmId() {
        return mId;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static String getCustId() {
        return custId;
    }

    public static String getChannelId() {
        return channelId;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public static String getWebsite() {
        return website;
    }

    public static String getCallBackUrl() {
        return callBackUrl;
    }

    public static String getIndustryTypeId() {
        return industryTypeId;
    }

    /**
     * UUID.toString gives 36 characters with four hyphens; removing the hyphens leaves a
     * 32-character hex string, which is different on every call.
     */
    private String generateString() {
        String uuid = UUID.randomUUID().toString();
        return uuid.replaceAll("-", "");
    }

}
