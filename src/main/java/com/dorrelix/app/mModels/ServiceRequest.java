/*
 * Aggregates one service request as Gson builds it from a JSON object. It holds contact and
 * building details; requested, offered and actual dates; costs; and nested objects for the
 * service, status, purpose, building type, address parts, linked order, photos and payments. Every
 * field is private and is only read through getters, so all state comes from parsing. Nested
 * objects and lists are null when their keys are absent. The getters return the stored references,
 * so editing a returned list changes this object's list.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceRequest {

    @SerializedName("id")
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("tel")
    private String tel;

    @SerializedName("building_size")
    private String buildingSize;

    @SerializedName("building_address")
    private String buildingAddress;

    @SerializedName("remark")
    private String remark;

    @SerializedName("offered_remark")
    private String offeredRemark;

    /**
     * The status appears twice, as this id and as the nested serviceRequestStatus object. The two
     * are filled from separate keys, and nothing here keeps them in step.
     */
    @SerializedName("service_request_status_id")
    private int serviceRequestStatusId;

    @SerializedName("service_request_status")
    private ServiceRequestStatus serviceRequestStatus;

    /**
     * serviceDate, offeredServiceDate and actualServiceDate come from separate keys, stay as
     * unparsed text and may each be null.
     */
    @SerializedName("service_date")
    private String serviceDate;

    @SerializedName("offered_service_date")
    private String offeredServiceDate;

    @SerializedName("actual_service_date")
    private String actualServiceDate;

    /**
     * Boxed Doubles, so an omitted cost stays null, and unboxing it for arithmetic throws
     * NullPointerException.
     */
    @SerializedName("service_cost")
    private Double serviceCost;

    @SerializedName("promotion_cost")
    private Double promotionCost;

    /**
     * An int flag, not a boolean, so a missing key reads as 0.
     */
    @SerializedName("is_confirmed")
    private int isConfirmed;

    @SerializedName("service")
    private Service service;

    @SerializedName("service_request_purpose")
    private ServiceRequestPurpose serviceRequestPurpose;

    @SerializedName("building_type")
    private BuildingType buildingType;

    /**
     * Filled from a JSON array. It is null, not empty, when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("service_request_photos")
    private ArrayList<ServiceRequestPhoto> serviceRequestPhotos;

    @SerializedName("address_province")
    private AddressProvince addressProvince;

    @SerializedName("district")
    private District district;

    @SerializedName("sub_district")
    private SubDistrict subDistrict;

    @SerializedName("order")
    private OrderData order;

    @SerializedName("service_request_payments")
    private ArrayList<ServiceRequestPayment> serviceRequestPayments;

    /**
     * Kept apart from serviceRequestPayments; this class derives neither value from the other.
     */
    @SerializedName("payment_status")
    private int paymentStatus;

    /**
     * A nested step object that is null when the key is absent.
     */
    @SerializedName("step_data")
    private StepData stepData;

    @SerializedName("duration_remark")
    private String durationRemark;

    public int getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getBuildingSize() {
        return buildingSize;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public String getRemark() {
        return remark;
    }

    public String getOfferedRemark() {
        return offeredRemark;
    }

    public int getServiceRequestStatusId() {
        return serviceRequestStatusId;
    }

    public ServiceRequestStatus getServiceRequestStatus() {
        return serviceRequestStatus;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getOfferedServiceDate() {
        return offeredServiceDate;
    }

    public String getActualServiceDate() {
        return actualServiceDate;
    }

    public Double getServiceCost() {
        return serviceCost;
    }

    public Double getPromotionCost() {
        return promotionCost;
    }

    public int getIsConfirmed() {
        return isConfirmed;
    }

    public Service getService() {
        return service;
    }

    public ServiceRequestPurpose getServiceRequestPurpose() {
        return serviceRequestPurpose;
    }

    public BuildingType getBuildingType() {
        return buildingType;
    }

    public ArrayList<ServiceRequestPhoto> getServiceRequestPhotos() {
        return serviceRequestPhotos;
    }

    public AddressProvince getAddressProvince() {
        return addressProvince;
    }

    public District getDistrict() {
        return district;
    }

    public SubDistrict getSubDistrict() {
        return subDistrict;
    }

    public OrderData getOrder() {
        return order;
    }

    public ArrayList<ServiceRequestPayment> getServiceRequestPayments() {
        return serviceRequestPayments;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public StepData getStepData() {
        return stepData;
    }

    public String getDurationRemark() {
        return durationRemark;
    }
}
