package org.gartafen.androcafe.swaraj.model;

/**
 * A menu item as the menu lists and the SQLite menu cache hold it: its type ("veg" or
 * "nonveg"), its name in the chosen language and its whole-rupee price.
 */
public class MenuModel {

    String menu_type;
    String menu_name;
    int menu_price;

    public MenuModel() {
    }

    public MenuModel(String menu_type, String menu_name, int menu_price) {
        this.menu_type = menu_type;
        this.menu_name = menu_name;
        this.menu_price = menu_price;
    }

    public String getMenu_type() {
        return menu_type;
    }

    public void setMenu_type(String menu_type) {
        this.menu_type = menu_type;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public int getMenu_price() {
        return menu_price;
    }

    public void setMenu_price(int menu_price) {
        this.menu_price = menu_price;
    }
}
