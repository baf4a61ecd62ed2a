/*
 * Plain holder for the values a booking-complete dialog shows. It has no Gson annotations and is
 * filled through setters. Its fields are package-private, so other classes in mModels can also
 * read or write them directly.
 */
package com.dorrelix.app.mModels;

public class BookingCompleteDialogData {

    String userName;

    String professionalName;

    String professionalPicture;

    int professionalId;

    /**
     * orderId and purchaseId are boxed and stay null until set, so a reader can tell an unset id
     * from 0.
     */
    Integer orderId;
    Integer purchaseId;

    /**
     * Boxed Boolean that stays null until setInstatBooking is called, so unboxing it before then
     * throws a NullPointerException.
     */
    Boolean isInstatBooking;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setProfessionalId(int professionalId) {
        this.professionalId = professionalId;
    }

    public String getProfessionalPicture() {
        return professionalPicture;
    }

    public void setProfessionalPicture(String professionalPicture) {
        this.professionalPicture = professionalPicture;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean isInstatBooking() {
        return isInstatBooking;
    }

    public void setInstatBooking(Boolean instatBooking) {
        isInstatBooking = instatBooking;
    }

    public Integer getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Integer purchaseId) {
        this.purchaseId = purchaseId;
    }
}
