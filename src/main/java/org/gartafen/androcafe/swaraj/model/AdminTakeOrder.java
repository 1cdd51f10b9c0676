package org.gartafen.androcafe.swaraj.model;

/**
 * An order under "orders" in Firebase as the admin's order lists read it; same keys as OrderData.
 */
public class AdminTakeOrder {

    String id;
    String custid;
    String phoneno;
    String name;
    String location;
    String order;
    int total;
    String date;
    String status;

    public AdminTakeOrder() {
    }

    public AdminTakeOrder(String id, String custid, String phoneno, String name, String location, String order, int total, String date, String status) {
        this.id = id;
        this.custid = custid;
        this.phoneno = phoneno;
        this.name = name;
        this.location = location;
        this.order = order;
        this.total = total;
        this.date = date;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
