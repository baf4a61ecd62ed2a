/*
 * Holds the inputs of a booking in one object filled through setters: service, province and place
 * size, the chosen place, date and time, work hours, prices, professional and package choices. It
 * carries no Gson keys, so it is assembled in the app rather than parsed from a response. The
 * place is held twice: userPlaceId names the selected place, userPlaces holds the candidates, and
 * getUserPlace joins the two, so both must be set before it returns anything. The getters up to
 * getUserPlaces are @Bindable, which gives layouts BR ids for them, and the rest are plain
 * accessors.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class PreBookingData extends BaseObservable {

    /**
     * Every field is a boxed number or a reference, so each starts as null until its setter runs.
     * Unboxing an unset Integer or Double throws NullPointerException.
     */
    private Integer subscriptionTypeId;
    private Integer serviceId;
    private Integer provinceId;
    private Integer placeSizeId;

    private Integer userPlaceId;
    private ArrayList<UserPlace> userPlaces;
    private Integer experienceId;
    private String cleaningDate;
    private String cleaningTime;
    private Double workHour;
    private Double totalPrice;
    private Double totalProfessionalIncome;
    private Professional professional;

    private PackageType packageType;
    private ArrayList<String> multiDatesTimes;
    private Double costPerHour;
    private PackageTypeDiscount packageTypeDiscount;

    @Bindable
    public Integer getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(Integer subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    @Bindable
    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    @Bindable
    public Integer getUserPlaceId() {
        return userPlaceId;
    }

    public void setUserPlaceId(Integer userPlaceId) {
        this.userPlaceId = userPlaceId;
    }

    @Bindable
    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    @Bindable
    public Integer getPlaceSizeId() {
        return placeSizeId;
    }

    public void setPlaceSizeId(Integer placeSizeId) {
        this.placeSizeId = placeSizeId;
    }

    @Bindable
    public String getCleaningDate() {
        return cleaningDate;
    }

    public void setCleaningDate(String cleaningDate) {
        this.cleaningDate = cleaningDate;
    }

    @Bindable
    public String getCleaningTime() {
        return cleaningTime;
    }

    public void setCleaningTime(String cleaningTime) {
        this.cleaningTime = cleaningTime;
    }

    @Bindable
    public Double getWorkHour() {
        return workHour;
    }

    public void setWorkHour(Double workHour) {
        this.workHour = workHour;
    }

    @Bindable
    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Bindable
    public Double getTotalProfessionalIncome() {
        return totalProfessionalIncome;
    }

    public void setTotalProfessionalIncome(Double totalProfessionalIncome) {
        this.totalProfessionalIncome = totalProfessionalIncome;
    }

    @Bindable
    public Professional getProfessional() {
        return professional;
    }

    public void setProfessional(Professional professional) {
        this.professional = professional;
    }

    @Bindable
    public ArrayList<UserPlace> getUserPlaces() {
        return userPlaces;
    }

    public void setUserPlaces(ArrayList<UserPlace> userPlaces) {
        this.userPlaces = userPlaces;
    }

    /**
     * The place of userPlaces whose id is userPlaceId; null when either is unset or no place
     * matches.
     */
    public UserPlace getUserPlace() {
        // Both must be non-null before the scan, and with either one null the method skips the
        // loop. The loop returns on the first match, so with userPlaceId 7 and places with ids 3,
        // 7 and 7 it yields the second element.
        if (userPlaceId != null && userPlaces != null) {
            for (UserPlace userPlace : userPlaces) {
                if (userPlace.getId() == userPlaceId) {
                    return userPlace;
                }
            }
        }
        // Also reached when the list is empty or no id matches, so callers must null-check the
        // result.
        return null;
    }

    public Integer getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(Integer experienceId) {
        this.experienceId = experienceId;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public ArrayList<String> getMultiDatesTimes() {
        return multiDatesTimes;
    }

    public void setMultiDatesTimes(ArrayList<String> multiDatesTimes) {
        this.multiDatesTimes = multiDatesTimes;
    }

    public Double getCostPerHour() {
        return costPerHour;
    }

    public void setCostPerHour(Double costPerHour) {
        this.costPerHour = costPerHour;
    }

    public PackageTypeDiscount getPackageTypeDiscount() {
        return packageTypeDiscount;
    }

    public void setPackageTypeDiscount(PackageTypeDiscount packageTypeDiscount) {
        this.packageTypeDiscount = packageTypeDiscount;
    }
}
