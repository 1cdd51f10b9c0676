/*
 * Fixed request values for a Paytm payment setup: industry type, channel, website name, callback
 * address and merchant id.
 */
package org.gartafen.androcafe.swaraj.model;

public class PatymConstant {
    public static final String INDUSTRY_TYPE_ID = "Retail";
    public static final String CHANNEL_ID = "WAP";
    public static final String WEBSITE = "APP_STAGING";
    public static final String CALLBACK_URL = "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp";
    public static final String M_ID = "YOUR_MERCHANT_ID";

}
