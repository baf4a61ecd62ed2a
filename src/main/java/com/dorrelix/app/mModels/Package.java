/*
 * Gson model of one package offer that maps keys such as "service_id" and "num_per_package" onto
 * fields with getters only, so an instance is effectively read-only once parsed. Gson builds its
 * nested PackageType and its list of PackageOrder entries in the same pass, and each is null when
 * its key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Package {

    @SerializedName("id")
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("picture")
    private String picture;

    @SerializedName("promo_code")
    private String promoCode;

    /**
     * This is a primitive int, so an absent "discount" key leaves 0 rather than null, and a zero
     * here cannot be told apart from a missing value.
     */
    @SerializedName("discount")
    private int discount;

    @SerializedName("num_per_package")
    private int numPerPackage;

    @SerializedName("status")
    private int status;

    @SerializedName("package_type")
    private PackageType packageType;

    @SerializedName("orders")
    private ArrayList<PackageOrder> orders;

    public int getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPicture() {
        return picture;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getDiscount() {
        return discount;
    }

    public int getNumPerPackage() {
        return numPerPackage;
    }

    public int getStatus() {
        return status;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public ArrayList<PackageOrder> getOrders() {
        return orders;
    }
}
