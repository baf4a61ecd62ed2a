/*
 * A plain mutable pair of a date count and a discount, built through its constructor rather than
 * from JSON, since it carries no Gson keys.
 */
package com.dorrelix.app.mModels;

public class PackageDiscountData {

    private int numDates;
    private int discount;

    public PackageDiscountData(int numDates, int discount) {
        this.numDates = numDates;
        this.discount = discount;
    }

    public int getNumDates() {
        return numDates;
    }

    public int getDiscount() {
        return discount;
    }

    public void setNumDates(int numDates) {
        this.numDates = numDates;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
