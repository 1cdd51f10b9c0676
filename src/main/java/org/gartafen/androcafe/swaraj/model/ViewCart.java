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

    public ViewCart(String item_name, int price, int qty, String item_type) {
        this.item_name = item_name;
        this.price = price;
        this.qty = qty;
        this.item_type = item_type;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getItem_type() {
        return item_type;
    }
}
