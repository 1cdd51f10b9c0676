package org.gartafen.androcafe.swaraj.model;

/**
 * An order under "orders" in Firebase as the admin's past and cancelled lists show it; same keys
 * as OrderData.
 */
public class AdminPastOrder extends OrderData {

    public AdminPastOrder() {
    }

    public AdminPastOrder(String id, String phoneno, String name, String location, String date, String status, int total, String order) {
        super(id, null, phoneno, name, location, order, total, date, status);
    }
}
