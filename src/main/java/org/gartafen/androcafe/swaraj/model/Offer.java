/*
 * Describes an offer as a whole-number discount percentage plus an upper and a lower title line.
 * The no-argument constructor and the setters allow building it empty and setting fields one at a
 * time. The three-argument constructor sets all fields at once.
 */
package org.gartafen.androcafe.swaraj.model;

public class Offer {


    int discountpercent;
    String titleUp;
    String titleDown;

    public Offer() {
    }

    public Offer(int discountpercent, String titleUp, String titleDown) {
        this.discountpercent = discountpercent;
        this.titleUp = titleUp;
        this.titleDown = titleDown;
    }

    public int getDiscountpercent() {
        return discountpercent;
    }

    public void setDiscountpercent(int discountpercent) {
        this.discountpercent = discountpercent;
    }

    public String getTitleUp() {
        return titleUp;
    }

    public void setTitleUp(String titleUp) {
        this.titleUp = titleUp;
    }

    public String getTitleDown() {
        return titleDown;
    }

    public void setTitleDown(String titleDown) {
        this.titleDown = titleDown;
    }
}
