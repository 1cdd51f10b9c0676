package org.gartafen.androcafe.swaraj.model;

/**
 * An order under "orders" in Firebase as the admin's past and cancelled lists show it.
 */
public class AdminPastOrder {

    String id;
    String phoneno;
    String name;
    String location;
    String date;
    String status;
    int total;
    String order;

    public AdminPastOrder() {
    }

    public AdminPastOrder(String id, String phoneno, String name, String location, String date, String status, int total, String order) {
        this.id = id;
        this.phoneno = phoneno;
        this.name = name;
        this.location = location;
        this.date = date;
        this.status = status;
        this.total = total;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
