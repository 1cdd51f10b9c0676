package org.gartafen.androcafe.swaraj.model;

/**
 * One drawer entry: its title and the drawable id of its icon.
 */
public class NavDrawerItem {

    String title;
    int icon;

    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
