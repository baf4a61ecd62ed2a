/*
 * Gson model of a package type, parsed from keys such as "min_qty" and "package_type_discounts",
 * that also carries mutable selection state. Most fields are read-only after parsing. Only
 * isSelected and id have setters, so the parsed object itself is changed in place rather than
 * copied. Gson builds its PackageTypeDiscount list in the same pass, and the list is null when the
 * key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackageType {

    @SerializedName("id")
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("category")
    private String category;

    @SerializedName("picture")
    private String picture;

    @SerializedName("promo_code")
    private String promoCode;

    @SerializedName("discount")
    private int discount;

    @SerializedName("min_qty")
    private int minQty;

    @SerializedName("num_per_package")
    private int numPerPackage;

    @SerializedName("status")
    private int status;

    /**
     * Starts from the "is_selected" key but can later be changed through setSelected, so what
     * isSelected() returns may no longer match the payload.
     */
    @SerializedName("is_selected")
    private boolean isSelected;

    @SerializedName("package_type_discounts")
    private ArrayList<PackageTypeDiscount> packageTypeDiscounts;

    /**
     * Kept as an int rather than a boolean, so an absent key yields 0.
     */
    @SerializedName("is_hidden_info")
    private int isHiddenInfo;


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

    public int getMinQty() {
        return minQty;
    }

    public int getNumPerPackage() {
        return numPerPackage;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public ArrayList<PackageTypeDiscount> getPackageTypeDiscounts() {
        return packageTypeDiscounts;
    }

    public int getIsHiddenInfo() {
        return isHiddenInfo;
    }
}
