/*
 * Gson model of one discount tier of a package type that pairs a "booking_qty" with a "discount"
 * and a "promo_code" and links back to its type through packageTypeId. Every field has only a
 * getter, so an instance does not change after parsing, and the int fields default to 0 when their
 * key is missing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class PackageTypeDiscount {

    @SerializedName("id")
    private int id;

    @SerializedName("package_type_id")
    private int packageTypeId;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("booking_qty")
    private int bookingQty;

    @SerializedName("promo_code")
    private String promoCode;

    @SerializedName("discount")
    private int discount;

    @SerializedName("status")
    private int status;


    public int getId() {
        return id;
    }

    public int getPackageTypeId() {
        return packageTypeId;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getBookingQty() {
        return bookingQty;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getDiscount() {
        return discount;
    }

    public int getStatus() {
        return status;
    }
}
