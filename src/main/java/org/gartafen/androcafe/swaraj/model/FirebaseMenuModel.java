package org.gartafen.androcafe.swaraj.model;

/**
 * A menu item as stored under a Firebase menu node: the English name, the Marathi name and
 * the whole-rupee price. The getter names give the Firebase keys.
 */
public class FirebaseMenuModel {

    String itemname;
    String itemnamemr;
    int itemprice;

    public FirebaseMenuModel() {
    }

    public FirebaseMenuModel(String itemname, String itemnamemr, int itemprice) {
        this.itemname = itemname;
        this.itemnamemr = itemnamemr;
        this.itemprice = itemprice;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemnamemr() {
        return itemnamemr;
    }

    public void setItemnamemr(String itemnamemr) {
        this.itemnamemr = itemnamemr;
    }

    public int getItemprice() {
        return itemprice;
    }

    public void setItemprice(int itemprice) {
        this.itemprice = itemprice;
    }
}
