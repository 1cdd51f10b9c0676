package org.gartafen.androcafe.swaraj.model;

/**
 * An order under "orders" in Firebase as the admin's order lists read it; same keys as OrderData.
 */
public class AdminTakeOrder extends OrderData {

    public AdminTakeOrder() {
    }

    public AdminTakeOrder(String id, String custid, String phoneno, String name, String location, String order, int total, String date, String status) {
        super(id, custid, phoneno, name, location, order, total, date, status);
    }
}
