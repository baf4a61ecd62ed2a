/*
 * Holds a user's company details (name, addresses, tax numbers, contact) as a data-binding model:
 * Gson fills the fields, and @Bindable getters expose them to bound views. The setters only assign
 * the field and raise no property-change event, so bound views update only when
 * notifyPropertyChanged or notifyChange is called.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class UserCompany extends BaseObservable {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("company")
    private String company;

    @SerializedName("address")
    private String address;

    @SerializedName("document_address")
    private String documentAddress;

    /**
     * taxId and tinNumber come from separate keys, and this class neither validates nor relates
     * them.
     */
    @SerializedName("tax_id")
    private String taxId;

    @SerializedName("tin_number")
    private String tinNumber;

    @SerializedName("tel")
    private String tel;

    @SerializedName("email")
    private String email;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getDocumentAddress() {
        return documentAddress;
    }

    @Bindable
    public String getTaxId() {
        return taxId;
    }

    @Bindable
    public String getTinNumber() {
        return tinNumber;
    }

    @Bindable
    public String getTel() {
        return tel;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDocumentAddress(String documentAddress) {
        this.documentAddress = documentAddress;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTinNumber(String tinNumber) {
        this.tinNumber = tinNumber;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
