/*
 * Holds the detail of one order as Gson builds it from a JSON reply. Each field is bound to a
 * snake_case key by @SerializedName, and nested keys become mModels objects or ArrayLists of them.
 * No method here computes, checks or links values: every getter returns the stored field, and only
 * some fields have setters, which let callers overwrite them after parsing. What an absent key
 * yields depends on the declared type. Primitives read 0 or false, while boxed numbers, strings,
 * objects and lists read null.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.BankTransferData;
import com.dorrelix.app.mModels.DeclinedOrderData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.Host;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.dorrelix.app.mModels.OrderPaymentFailure;
import com.dorrelix.app.mModels.OrderPhoto;
import com.dorrelix.app.mModels.OrderReportIssue;
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mModels.ReviseDateTimeData;
import com.dorrelix.app.mModels.Subscription;
import com.dorrelix.app.mModels.UserPlace;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseOrderDetail {
    /**
     * Boxed, so an absent or null "error" key leaves it null. Unboxing it in a plain condition
     * then throws NullPointerException.
     */
    @SerializedName("error")
    private Boolean error;

    /**
     * Primitive int, so an absent or null key leaves 0, which cannot be told apart from a real 0.
     * The same holds for every int field below.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("service_id")
    private int serviceId;

    /**
     * Boxed, unlike serviceId, so null shows the key was absent or null while 0 stays a distinct
     * value. The same split applies to hostId, experienceId, packageId and orderDiscount.
     */
    @SerializedName("subscription_id")
    private Integer subscriptionId;

    @SerializedName("host_id")
    private Integer hostId;

    /**
     * Parsed from its own key, separately from subscription_id. Nothing in this class keeps this
     * object and subscriptionId consistent, and either may be null without the other.
     */
    @SerializedName("subscription")
    private Subscription subscription;

    @SerializedName("experience_id")
    private Integer experienceId;

    /**
     * "package" is a Java keyword and cannot be a field name, so the key is mapped to packageData.
     * The type is written fully qualified because the simple name Package would otherwise mean
     * java.lang.Package, which every file imports implicitly.
     */
    @SerializedName("package")
    private com.dorrelix.app.mModels.Package packageData;

    @SerializedName("province_id")
    private int provinceId;

    /**
     * This and the next four date keys stay as the raw strings the server sent. No parsing or
     * format check happens here, and each is null when its key is absent or null.
     */
    @SerializedName("cleaning_date")
    private String cleaningDate;

    @SerializedName("start_traveling_date")
    private String startTravelingDate;

    @SerializedName("start_cleaning_date")
    private String startCleaningDate;

    @SerializedName("complete_cleaning_date")
    private String completeCleaningDate;

    @SerializedName("confirm_cleaning_date")
    private String confirmCleaningDate;

    /**
     * Double, so fractional hours such as 2.5 survive parsing. It is null when the key is absent,
     * and arithmetic on the unboxed value then throws.
     */
    @SerializedName("work_hour")
    private Double workHour;

    @SerializedName("professional_id")
    private int professionalId;

    /**
     * A separate key from professional_id, with its own value. Nothing here compares the two or
     * requires them to match.
     */
    @SerializedName("selected_professional_id")
    private int selectedProfessionalId;

    /**
     * These flat professional strings are filled from their own keys, independently of the nested
     * professional object. They can therefore disagree with it or be null while it is set.
     */
    @SerializedName("professional_picture")
    private String professionalPicture;

    @SerializedName("professional_name")
    private String professionalName;

    @SerializedName("professional_tel")
    private String professionalTel;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("place_name")
    private String placeName;

    @SerializedName("place_size_id")
    private int placeSizeId;

    @SerializedName("address")
    private String address;

    @SerializedName("remark")
    private String remark;

    /**
     * "extras" is a number and a different key from "extra", which holds an Extra object further
     * down. Reading one in place of the other gives unrelated data.
     */
    @SerializedName("extras")
    private int extras;

    /**
     * Stored as bare int codes whose meanings are not defined in this class. Like status, cancel
     * reads 0 when its key is missing.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("cancel")
    private int cancel;

    /**
     * totalPrice, serviceVat and totalPriceWithVat are three separate server values. None is
     * derived from the others here, so setting one through its setter leaves the other two
     * unchanged.
     */
    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("service_vat")
    private Double serviceVat;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Boxed Boolean exposed as getReviewed. A missing key yields null rather than false.
     */
    @SerializedName("is_reviewed")
    private Boolean isReviewed;

    @SerializedName("paid_status")
    private int paidStatus;

    /**
     * Primitive boolean, so a missing key reads as false. The JSON must hold true/false or a
     * "true"/"false" string, because Gson does not read a number such as 1 as a boolean.
     */
    @SerializedName("is_expired_bank_transfer")
    private boolean isExpiredBankTransfer;

    @SerializedName("professional")
    private Professional professional;

    /**
     * Four separate keys cover extra hours: this object, its payment object, an int status and a
     * Double hour count. The book_more_hours list holds further OrderAdditionalHours items, and
     * none of these are cross-checked here.
     */
    @SerializedName("order_additional_hours")
    private OrderAdditionalHours orderAdditionalHours;

    @SerializedName("order_additional_hours_payment")
    private OrderAdditionalHoursPayment orderAdditionalHoursPayment;

    @SerializedName("additional_hours_status")
    private int additionalHoursStatus;

    @SerializedName("additional_hours")
    private Double additionalHours;

    @SerializedName("package_id")
    private Integer packageId;

    /**
     * Typed int here, while ResponsePreBooking keeps cost_per_hour as Double. Gson rejects a
     * fractional value for this field instead of rounding it, and parsing the whole reply fails.
     */
    @SerializedName("cost_per_hour")
    private int costPerHour;

    @SerializedName("payment_data")
    private PaymentData paymentData;

    @SerializedName("declined_order_data")
    private DeclinedOrderData declinedOrderData;

    @SerializedName("revise_datetime_data")
    private ReviseDateTimeData reviseDateTimeData;

    @SerializedName("bank_transfer_data")
    private BankTransferData bankTransferData;

    @SerializedName("chat_room_id")
    private int chatRoomId;

    @SerializedName("promo_code_usage")
    private PromoCodeUsage promoCodeUsage;

    @SerializedName("order_discount")
    private Integer orderDiscount;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("review_days")
    private int reviewDays;

    @SerializedName("sender_type")
    private String senderType;

    @SerializedName("order_summary_total")
    private OrderSummaryTotal orderSummaryTotal;

    @SerializedName("extra")
    private Extra extra;

    @SerializedName("is_received_order")
    private boolean isReceivedOrder;

    @SerializedName("order_report_issue")
    private OrderReportIssue orderReportIssue;

    @SerializedName("order_payment_failure")
    private OrderPaymentFailure orderPaymentFailure;

    @SerializedName("host")
    private Host host;

    @SerializedName("sent_photo_status")
    private int sentPhotoStatus;

    /**
     * Null, not empty, when the key is absent, so callers iterating it need a null check first.
     */
    @SerializedName("order_photos")
    private ArrayList<OrderPhoto> orderPhotos;

    /**
     * These int flags need a JSON number. A JSON true/false in their keys does not parse into an
     * int. The same applies to is_no_datetime_booking, require_vaccinated_professional and
     * is_new_cost_format.
     */
    @SerializedName("is_credit")
    private int isCredit;

    @SerializedName("user_place")
    private UserPlace userPlace;

    @SerializedName("professional_group_id")
    private int professionalGroupId;

    @SerializedName("is_no_datetime_booking")
    private int isNoDateTimeBooking;

    /**
     * Boxed, so it can be null, unlike the int requireVaccinatedProfessional two fields below,
     * which reads 0 when absent.
     */
    @SerializedName("has_covid")
    private Integer hasCovid;

    @SerializedName("covid_remark")
    private String covidRemark;

    @SerializedName("require_vaccinated_professional")
    private int requireVaccinatedProfessional;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("purchases")
    private ArrayList<Purchase> purchases;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("professional_tip")
    private ProfessionalTip professionalTip;

    /**
     * A list of the same OrderAdditionalHours type as the single orderAdditionalHours field,
     * parsed from a different key. The two are not merged or compared.
     */
    @SerializedName("book_more_hours")
    private ArrayList<OrderAdditionalHours> bookMoreHours;

    @SerializedName("total_price_with_vat")
    private Double totalPriceWithVat;

    @SerializedName("is_new_cost_format")
    private int isNewCostFormat;

    public Boolean getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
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

    public Integer getExperienceId() {
        return experienceId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCleaningDate() {
        return cleaningDate;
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

    public String getConfirmCleaningDate() {
        return confirmCleaningDate;
    }

    public Double getWorkHour() {
        return workHour;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public int getSelectedProfessionalId() {
        return selectedProfessionalId;
    }

    public String getProfessionalPicture() {
        return professionalPicture;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public String getProfessionalTel() {
        return professionalTel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getPlaceSizeId() {
        return placeSizeId;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public int getExtras() {
        return extras;
    }

    public int getStatus() {
        return status;
    }

    public int getCancel() {
        return cancel;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * The name drops the "is" prefix of the field. It may return null, see isReviewed.
     */
    public Boolean getReviewed() {
        return isReviewed;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public boolean isExpiredBankTransfer() {
        return isExpiredBankTransfer;
    }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public OrderAdditionalHoursPayment getOrderAdditionalHoursPayment() {
        return orderAdditionalHoursPayment;
    }

    public int getAdditionalHoursStatus() {
        return additionalHoursStatus;
    }

    public Double getAdditionalHours() {
        return additionalHours;
    }

    public int getCostPerHour() {
        return costPerHour;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public PromoCodeUsage getPromoCodeUsage() {
        return promoCodeUsage;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public DeclinedOrderData getDeclinedOrderData() {
        return declinedOrderData;
    }

    public ReviseDateTimeData getReviseDateTimeData() {
        return reviseDateTimeData;
    }

    public Integer getOrderDiscount() {
        return orderDiscount;
    }

    public BankTransferData getBankTransferData() {
        return bankTransferData;
    }

    public int getReviewDays() {
        return reviewDays;
    }

    public String getSenderType() {
        return senderType;
    }

    public OrderSummaryTotal getOrderSummaryTotal() {
        return orderSummaryTotal;
    }

    public Extra getExtra() {
        return extra;
    }

    public OrderReportIssue getOrderReportIssue() {
        return orderReportIssue;
    }

    public boolean isReceivedOrder() {
        return isReceivedOrder;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public OrderPaymentFailure getOrderPaymentFailure() {
        return orderPaymentFailure;
    }

    public Host getHost() {
        return host;
    }

    /**
     * Setters cover only part of the fields. userId, orderCode, hostId, packageData, professional,
     * userPlace and the later list fields have none, so they keep whatever parsing gave them.
     */
    public void setError(Boolean error) {
        this.error = error;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCleaningDate(String cleaningDate) {
        this.cleaningDate = cleaningDate;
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

    public void setConfirmCleaningDate(String confirmCleaningDate) {
        this.confirmCleaningDate = confirmCleaningDate;
    }

    public void setWorkHour(Double workHour) {
        this.workHour = workHour;
    }

    public void setProfessionalId(int professionalId) {
        this.professionalId = professionalId;
    }

    public void setSelectedProfessionalId(int selectedProfessionalId) {
        this.selectedProfessionalId = selectedProfessionalId;
    }

    public void setProfessionalPicture(String professionalPicture) {
        this.professionalPicture = professionalPicture;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public void setProfessionalTel(String professionalTel) {
        this.professionalTel = professionalTel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlaceSizeId(int placeSizeId) {
        this.placeSizeId = placeSizeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setExtras(int extras) {
        this.extras = extras;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setServiceVat(Double serviceVat) {
        this.serviceVat = serviceVat;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the argument as is, so null is accepted and later read back by getReviewed.
     */
    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setExpiredBankTransfer(boolean expiredBankTransfer) {
        isExpiredBankTransfer = expiredBankTransfer;
    }

    public void setOrderAdditionalHours(OrderAdditionalHours orderAdditionalHours) {
        this.orderAdditionalHours = orderAdditionalHours;
    }

    public void setOrderAdditionalHoursPayment(OrderAdditionalHoursPayment orderAdditionalHoursPayment) {
        this.orderAdditionalHoursPayment = orderAdditionalHoursPayment;
    }

    public void setAdditionalHoursStatus(int additionalHoursStatus) {
        this.additionalHoursStatus = additionalHoursStatus;
    }

    public void setAdditionalHours(Double additionalHours) {
        this.additionalHours = additionalHours;
    }

    public void setCostPerHour(int costPerHour) {
        this.costPerHour = costPerHour;
    }

    public void setPaymentData(PaymentData paymentData) {
        this.paymentData = paymentData;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setPromoCodeUsage(PromoCodeUsage promoCodeUsage) {
        this.promoCodeUsage = promoCodeUsage;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setDeclinedOrderData(DeclinedOrderData declinedOrderData) {
        this.declinedOrderData = declinedOrderData;
    }

    public void setReviseDateTimeData(ReviseDateTimeData reviseDateTimeData) {
        this.reviseDateTimeData = reviseDateTimeData;
    }

    public void setOrderDiscount(Integer orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setBankTransferData(BankTransferData bankTransferData) {
        this.bankTransferData = bankTransferData;
    }

    public void setReviewDays(int reviewDays) {
        this.reviewDays = reviewDays;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setOrderSummaryTotal(OrderSummaryTotal orderSummaryTotal) {
        this.orderSummaryTotal = orderSummaryTotal;
    }

    public void setExperienceId(Integer experienceId) {
        this.experienceId = experienceId;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setReceivedOrder(boolean receivedOrder) {
        isReceivedOrder = receivedOrder;
    }

    public void setOrderReportIssue(OrderReportIssue orderReportIssue) {
        this.orderReportIssue = orderReportIssue;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setOrderPaymentFailure(OrderPaymentFailure orderPaymentFailure) {
        this.orderPaymentFailure = orderPaymentFailure;
    }

    public int getSentPhotoStatus() {
        return sentPhotoStatus;
    }

    /**
     * Returns the parsed list itself rather than a copy, so changes a caller makes are seen
     * through this response too.
     */
    public ArrayList<OrderPhoto> getOrderPhotos() {
        return orderPhotos;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    /**
     * Returns the object parsed from the "package" key, or null when it was absent.
     */
    public com.dorrelix.app.mModels.Package getPackageData() {
        return packageData;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public Professional getProfessional() {
        return professional;
    }

    public UserPlace getUserPlace() {
        return userPlace;
    }

    public int getProfessionalGroupId() {
        return professionalGroupId;
    }

    public int getIsNoDateTimeBooking() {
        return isNoDateTimeBooking;
    }

    public Integer getHasCovid() {
        return hasCovid;
    }

    public String getCovidRemark() {
        return covidRemark;
    }

    public int getRequireVaccinatedProfessional() {
        return requireVaccinatedProfessional;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<Purchase> getPurchases() {
        return purchases;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public ProfessionalTip getProfessionalTip() {
        return professionalTip;
    }

    public ArrayList<OrderAdditionalHours> getBookMoreHours() {
        return bookMoreHours;
    }

    public Double getTotalPriceWithVat() {
        return totalPriceWithVat;
    }

    public int getIsNewCostFormat() {
        return isNewCostFormat;
    }
}
