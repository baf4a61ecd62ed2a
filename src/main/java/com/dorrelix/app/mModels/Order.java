/*
 * Maps one order record from JSON onto a mutable bean through Gson's @SerializedName keys. Scalar
 * ids, status codes, prices and date strings sit beside nested objects for the professionals, the
 * place, the service request, the package, the revised schedule, the decline, the bank transfer,
 * the report issue and the extra-hour bookings. Gson fills the private fields by reflection, and
 * the getters and setters serve code that reads or changes an order afterwards. Primitive fields
 * read 0 or false when their key is missing, while boxed and object fields read null, so callers
 * must check the latter before unboxing or dereferencing. Dates and times stay as the raw strings
 * the JSON carries, and nothing here parses them.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Order {

    /**
     * The primitive int ids, such as this one, serviceId, professionalId and
     * selectedProfessionalId, read 0 when their key is absent, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("service_id")
    private int serviceId;

    /**
     * subscriptionId and hostId are Integer rather than int, so null here means the key was absent
     * or null, which is distinct from an id of 0.
     */
    @SerializedName("subscription_id")
    private Integer subscriptionId;

    @SerializedName("host_id")
    private Integer hostId;

    @SerializedName("professional_id")
    private int professionalId;

    /**
     * The order keeps professional and selected professional ids and pictures as separate pairs
     * from separate keys, and neither pair is derived from the other in this class.
     */
    @SerializedName("professional_picture")
    private String professionalPicture;

    @SerializedName("selected_professional_id")
    private int selectedProfessionalId;

    @SerializedName("selected_professional_picture")
    private String selectedProfessionalPicture;

    /**
     * These date and time strings are stored exactly as received, and any formatting or parsing is
     * left to the code that reads them.
     */
    @SerializedName("start_traveling_date")
    private String startTravelingDate;

    @SerializedName("start_cleaning_date")
    private String startCleaningDate;

    @SerializedName("complete_cleaning_date")
    private String completeCleaningDate;

    @SerializedName("cleaning_date")
    private String cleaningDate;

    @SerializedName("cleaning_time")
    private String cleaningTime;

    /**
     * Boxed Double, so a missing work_hour gives null and arithmetic on it must check for null
     * first.
     */
    @SerializedName("work_hour")
    private Double workHour;

    /**
     * The single additional-hours object and its payment come from keys separate from the
     * book_more_hours list further down, and nothing here keeps them consistent with each other.
     */
    @SerializedName("order_additional_hours")
    private OrderAdditionalHours orderAdditionalHours;

    @SerializedName("order_additional_hours_payment")
    private OrderAdditionalHoursPayment orderAdditionalHoursPayment;

    /**
     * status, cancel and paidStatus are plain int codes taken straight from the JSON, and this
     * class attaches no meaning to their values and defaults them to 0 when absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("cancel")
    private int cancel;

    @SerializedName("paid_status")
    private int paidStatus;

    /**
     * These Boolean wrappers have three states: true, false, or null when the key is absent.
     */
    @SerializedName("is_expired_bank_transfer")
    private Boolean isExpiredBankTransfer;

    @SerializedName("is_reviewed")
    private Boolean isReviewed;

    /**
     * totalPrice and serviceVat are held as separate values from the JSON, and nothing here adds
     * one to the other.
     */
    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("service_vat")
    private Double serviceVat;

    @SerializedName("package_id")
    private Integer packageId;

    @SerializedName("sent_photo_status")
    private int sentPhotoStatus;

    @SerializedName("professional")
    private Professional professional;

    @SerializedName("selected_professional")
    private Professional selectedProfessional;

    @SerializedName("user_place")
    private UserPlace userPlace;

    @SerializedName("service_request")
    private ServiceRequest serviceRequest;

    /**
     * The JSON key is package, a reserved word in Java, so the field takes another name and the
     * annotation keeps the mapping.
     */
    @SerializedName("package")
    private Package packageData;

    @SerializedName("revise_datetime_data")
    private ReviseDateTimeData reviseDateTimeData;

    @SerializedName("declined_order_data")
    private DeclinedOrderData declinedOrderData;

    @SerializedName("bank_transfer_data")
    private BankTransferData bankTransferData;

    /**
     * Primitive int, so a missing review_days reads as 0.
     */
    @SerializedName("review_days")
    private int reviewDays;

    /**
     * Primitive boolean, unlike isReviewed above, so it reads false, never null, when the key is
     * missing.
     */
    @SerializedName("is_received_order")
    private boolean isReceivedOrder;

    @SerializedName("order_report_issue")
    private OrderReportIssue orderReportIssue;

    /**
     * Held as an int, and getIsNoDateTimeBooking returns it unchanged, with 0 when the key is
     * absent.
     */
    @SerializedName("is_no_datetime_booking")
    private int isNoDateTimeBooking;

    /**
     * Gson builds an ArrayList here when the key is present and leaves null when it is absent, so
     * an empty list and a missing key look different to callers.
     */
    @SerializedName("book_more_hours")
    private ArrayList<OrderAdditionalHours> bookMoreHours;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("bank_transfer_expire_hours")
    private Integer bankTransferExpireHours;

    @SerializedName("has_bank_transferred")
    private Boolean hasBankTransferred;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getServiceId() {
        return serviceId;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public Integer getHostId() {
        return hostId;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public String getProfessionalPicture() {
        return professionalPicture;
    }

    public int getSelectedProfessionalId() {
        return selectedProfessionalId;
    }

    public String getSelectedProfessionalPicture() {
        return selectedProfessionalPicture;
    }

    public String getStartTravelingDate() {
        return startTravelingDate;
    }

    public String getStartCleaningDate() {
        return startCleaningDate;
    }

    public String getCompleteCleaningDate() {
        return completeCleaningDate;
    }

    public String getCleaningDate() {
        return cleaningDate;
    }

    public String getCleaningTime() {
        return cleaningTime;
    }

    public Double getWorkHour() {
        return workHour;
    }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public OrderAdditionalHoursPayment getOrderAdditionalHoursPayment() {
        return orderAdditionalHoursPayment;
    }

    public int getStatus() {
        return status;
    }

    public int getCancel() {
        return cancel;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    /**
     * This method and getExpiredBankTransfer further down both return the same Boolean field, so
     * they always agree, and either can return null.
     */
    public Boolean isExpiredBankTransfer() {
        return isExpiredBankTransfer;
    }

    public Boolean getReviewed() {
        return isReviewed;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public ReviseDateTimeData getReviseDateTimeData() {
        return reviseDateTimeData;
    }

    public DeclinedOrderData getDeclinedOrderData() {
        return declinedOrderData;
    }

    public BankTransferData getBankTransferData() {
        return bankTransferData;
    }

    public int getReviewDays() {
        return reviewDays;
    }

    /**
     * Returns the primitive field directly, so the result is never null.
     */
    public boolean isReceivedOrder() {
        return isReceivedOrder;
    }

    public OrderReportIssue getOrderReportIssue() {
        return orderReportIssue;
    }

    /**
     * Each setter only assigns the given value with no range or null check, so passing null to a
     * boxed setter makes the matching getter return null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    public void setProfessionalId(int professionalId) {
        this.professionalId = professionalId;
    }

    public void setProfessionalPicture(String professionalPicture) {
        this.professionalPicture = professionalPicture;
    }

    public void setSelectedProfessionalId(int selectedProfessionalId) {
        this.selectedProfessionalId = selectedProfessionalId;
    }

    public void setSelectedProfessionalPicture(String selectedProfessionalPicture) {
        this.selectedProfessionalPicture = selectedProfessionalPicture;
    }

    public void setStartTravelingDate(String startTravelingDate) {
        this.startTravelingDate = startTravelingDate;
    }

    public void setStartCleaningDate(String startCleaningDate) {
        this.startCleaningDate = startCleaningDate;
    }

    public void setCompleteCleaningDate(String completeCleaningDate) {
        this.completeCleaningDate = completeCleaningDate;
    }

    public void setCleaningDate(String cleaningDate) {
        this.cleaningDate = cleaningDate;
    }

    public void setCleaningTime(String cleaningTime) {
        this.cleaningTime = cleaningTime;
    }

    public void setWorkHour(Double workHour) {
        this.workHour = workHour;
    }

    public void setOrderAdditionalHours(OrderAdditionalHours orderAdditionalHours) {
        this.orderAdditionalHours = orderAdditionalHours;
    }

    public void setOrderAdditionalHoursPayment(OrderAdditionalHoursPayment orderAdditionalHoursPayment) {
        this.orderAdditionalHoursPayment = orderAdditionalHoursPayment;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    /**
     * Writes the one field that both isExpiredBankTransfer and getExpiredBankTransfer read.
     */
    public void setExpiredBankTransfer(Boolean expiredBankTransfer) {
        isExpiredBankTransfer = expiredBankTransfer;
    }

    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setServiceVat(Double serviceVat) {
        this.serviceVat = serviceVat;
    }

    public void setReviseDateTimeData(ReviseDateTimeData reviseDateTimeData) {
        this.reviseDateTimeData = reviseDateTimeData;
    }

    public void setDeclinedOrderData(DeclinedOrderData declinedOrderData) {
        this.declinedOrderData = declinedOrderData;
    }

    public void setBankTransferData(BankTransferData bankTransferData) {
        this.bankTransferData = bankTransferData;
    }

    public void setReviewDays(int reviewDays) {
        this.reviewDays = reviewDays;
    }

    public void setReceivedOrder(boolean receivedOrder) {
        isReceivedOrder = receivedOrder;
    }

    public void setOrderReportIssue(OrderReportIssue orderReportIssue) {
        this.orderReportIssue = orderReportIssue;
    }

    public Boolean getExpiredBankTransfer() {
        return isExpiredBankTransfer;
    }

    public int getSentPhotoStatus() {
        return sentPhotoStatus;
    }

    public void setSentPhotoStatus(int sentPhotoStatus) {
        this.sentPhotoStatus = sentPhotoStatus;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public Professional getProfessional() {
        return professional;
    }

    public void setProfessional(Professional professional) {
        this.professional = professional;
    }

    /**
     * selectedProfessional, serviceRequest, packageData, isNoDateTimeBooking, bookMoreHours,
     * paymentMethod, bankTransferExpireHours, hasBankTransferred and createdAt have getters but no
     * setters, so once deserialized this class offers no way to change them.
     */
    public Professional getSelectedProfessional() {
        return selectedProfessional;
    }

    public UserPlace getUserPlace() {
        return userPlace;
    }

    public void setUserPlace(UserPlace userPlace) {
        this.userPlace = userPlace;
    }

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    public Package getPackageData() {
        return packageData;
    }

    public int getIsNoDateTimeBooking() {
        return isNoDateTimeBooking;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * order's list for every holder.
     */
    public ArrayList<OrderAdditionalHours> getBookMoreHours() {
        return bookMoreHours;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Integer from bank_transfer_expire_hours, which is null when the key is absent, so it must be
     * checked before unboxing for arithmetic.
     */
    public Integer getBankTransferExpireHours() {
        return bankTransferExpireHours;
    }

    public Boolean getHasBankTransferred() {
        return hasBankTransferred;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
