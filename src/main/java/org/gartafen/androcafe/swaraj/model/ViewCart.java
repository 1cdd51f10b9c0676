package org.gartafen.androcafe.swaraj.model;

/**
 * One cart row from CartDatabase: item name, unit price, quantity and item type ("veg" or
 * "nonveg").
 */
public class ViewCart {

    String item_name;
    int price;
    int qty;
    String item_type;

    public ViewCart() {
    }

    public ViewCart(String item_name, int price, int qty, String item_type) {
        this.item_name = item_name;
        this.price = price;
        this.qty = qty;
        this.item_type = item_type;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }
}
