/*
 * Holds a delivery charge stored as a String. The no-argument constructor and the setter let the
 * object be created empty and filled in later.
 */
package org.gartafen.androcafe.swaraj.model;

public class DelivryChargesModel {
    String delivery_charges;

    public DelivryChargesModel() {
    }

    public DelivryChargesModel(String delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public String getDelivery_charges() {
        return delivery_charges;
    }

    public void setDelivery_charges(String delivery_charges) {
        this.delivery_charges = delivery_charges;
    }
}
