/*
 * One extra for a service, read by Gson, with Thai and English names, work hours, cost, province,
 * status and an active flag. It extends BaseObservable and marks most getters @Bindable so layouts
 * can bind to them. The setters only assign the field and raise no change notification, so a
 * setter call alone does not refresh a bound view.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class Extra extends BaseObservable {

    @SerializedName("id")
    private int id;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    /**
     * workHour and cost are boxed Doubles and can be null when their keys are absent.
     */
    @SerializedName("work_hour")
    private Double workHour;

    @SerializedName("cost")
    private Double cost;

    @SerializedName("service_id")
    private Integer serviceId;

    /**
     * An Integer rather than a Boolean, so it can be null as well as 0 or any other number.
     */
    @SerializedName("is_grouped")
    private Integer isGrouped;

    @SerializedName("province_id")
    private int provinceId;

    @SerializedName("status")
    private int status;

    @SerializedName("active")
    private boolean active;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getNameTh() {
        return nameTh;
    }

    @Bindable
    public String getNameEn() {
        return nameEn;
    }

    @Bindable
    public Double getWorkHour() {
        return workHour;
    }

    @Bindable
    public Double getCost() {
        return cost;
    }

    @Bindable
    public int getProvinceId() {
        return provinceId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameTh(String nameTh) {
        this.nameTh = nameTh;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setWorkHour(Double workHour) {
        this.workHour = workHour;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getIsGrouped() {
        return isGrouped;
    }
}
