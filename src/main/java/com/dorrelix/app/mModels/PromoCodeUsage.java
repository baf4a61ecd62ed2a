/*
 * Holds a promo code entry that data-binding layouts can observe. It extends BaseObservable, its
 * @Bindable getters generate BR ids, and the setters for applied, id, code and discount call
 * notifyPropertyChanged so bound views re-read that property. Gson fills the annotated fields
 * directly, not through the setters, so parsing alone sends no notifications.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorrelix.app.BR;
import com.google.gson.annotations.SerializedName;

public class PromoCodeUsage extends BaseObservable {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("discount")
    private int discount;
    @SerializedName("status")
    private String status;
    @SerializedName("applied")
    private Boolean applied;
    @SerializedName("hide_extras")
    private Boolean hideExtras;
    @SerializedName("promo_code")
    private PromoCode promoCode;

    /**
     * Bindable, but it has no setter, so only parsing sets hideExtras.
     */
    @Bindable
    public Boolean getHideExtras() {
        return hideExtras;
    }

    @Bindable
    public Boolean getApplied() {
        return applied;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    @Bindable
    public int getDiscount() {
        return discount;
    }

    /**
     * The field is stored before notifying, because listeners read the new value back through
     * getApplied.
     */
    public void setApplied(Boolean applied) {
        this.applied = applied;
        notifyPropertyChanged(BR.applied);
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public void setDiscount(int discount) {
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
