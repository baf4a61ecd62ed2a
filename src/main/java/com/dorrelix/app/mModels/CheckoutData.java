/*
 * Receipt details for checkout that data binding can observe. Each getter is @Bindable, which
 * makes the binding compiler generate a BR id for it. Each setter stores the value and then calls
 * notifyPropertyChanged with the matching id, so bound views refresh. The fields also map to
 * snake_case JSON keys through Gson.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorrelix.app.BR;
import com.google.gson.annotations.SerializedName;

public class CheckoutData extends BaseObservable {

    @SerializedName("receipt_name")
    private String receiptName;

    @SerializedName("receipt_tel")
    private String receiptTel;

    @SerializedName("receipt_address")
    private String receiptAddress;

    @SerializedName("receipt_email")
    private String receiptEmail;

    /**
     * Boxed, so it can hold null, which is also what Gson leaves when the key is absent.
     */
    @SerializedName("user_company_address_id")
    private Integer userCompanyAddressId;

    @SerializedName("receipt_tax_id")
    private String receiptTaxId;

    @Bindable
    public Integer getUserCompanyAddressId() {
        return userCompanyAddressId;
    }

    @Bindable
    public String getReceiptName() {
        return receiptName;
    }

    @Bindable
    public String getReceiptTel() {
        return receiptTel;
    }

    @Bindable
    public String getReceiptAddress() {
        return receiptAddress;
    }

    @Bindable
    public String getReceiptEmail() {
        return receiptEmail;
    }

    @Bindable
    public String getReceiptTaxId() {
        return receiptTaxId;
    }

    /**
     * Setters notify on every call, even when the value is unchanged. Renaming a getter renames
     * its generated BR constant, so the matching notifyPropertyChanged call must change with it.
     */
    public void setUserCompanyAddressId(Integer userCompanyAddressId) {
        this.userCompanyAddressId = userCompanyAddressId;
        notifyPropertyChanged(BR.userCompanyAddressId);
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
        notifyPropertyChanged(BR.receiptName);
    }

    public void setReceiptTel(String receiptTel) {
        this.receiptTel = receiptTel;
        notifyPropertyChanged(BR.receiptTel);
    }

    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
        notifyPropertyChanged(BR.receiptAddress);
    }

    public void setReceiptEmail(String receiptEmail) {
        this.receiptEmail = receiptEmail;
        notifyPropertyChanged(BR.receiptEmail);
    }

    public void setReceiptTaxId(String receiptTaxId) {
        this.receiptTaxId = receiptTaxId;
        notifyPropertyChanged(BR.receiptTaxId);
    }
}
