/*
 * Pairs a customer id with an order id, both Strings. Unlike DelivryChargesModel and Offer, it has
 * no no-argument constructor, so both values must be given when it is created.
 */
package org.gartafen.androcafe.swaraj.model;

public class LocalOrder {
    String Custid;
    String Orderid;

    public LocalOrder(String custid, String orderid) {
        Custid = custid;
        Orderid = orderid;
    }

    public String getCustid() {
        return Custid;
    }

    public void setCustid(String custid) {
        Custid = custid;
    }

    public String getOrderid() {
        return Orderid;
    }

    public void setOrderid(String orderid) {
        Orderid = orderid;
    }
}
