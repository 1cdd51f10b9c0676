/*
 * Carries one order for display with the same nine fields as OrderData, but holds every value,
 * total included, as a String. PastOrderFragement builds it from an AdminTakeOrder and converts
 * the int total with String.valueOf, so 160 becomes "160". The no-argument constructor and the
 * getter and setter pairs follow the same bean pattern as the Firebase models.
 */
package org.gartafen.androcafe.swaraj.model;

/**
 * One of the customer's own orders as the past-order lists show it; the total is kept as text.
 */
public class PastOrderModel {

    String custid;
    String id;
    String name;
    String order;
    /**
     * Text, not a number, so any arithmetic on it needs parsing first.
     */
    String total;
    String status;
    String phoneno;
    String location;
    String date;

    /**
     * Leaves every field null.
     */
    public PastOrderModel() {
    }

    /**
     * custid comes before id here, the opposite of OrderData's constructor; swapping them still
     * compiles because both are Strings.
     */
    public PastOrderModel(String custid, String id, String name, String order, String total, String status, String phoneno, String location, String date) {
        this.custid = custid;
        this.id = id;
        this.name = name;
        this.order = order;
        this.total = total;
        this.status = status;
        this.phoneno = phoneno;
        this.location = location;
        this.date = date;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
