/*
 * Wraps a notification payload. Gson fills whichever of the order, purchase, tip, additional-hours
 * and QR payment objects the JSON carries and leaves the rest null, so a caller must null-check
 * each getter's result before using it.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class QrPaymentNotification {
    @SerializedName("order")
    private OrderData order;

    @SerializedName("purchase")
    private Purchase purchase;

    @SerializedName("professional_tip")
    private ProfessionalTip professionalTip;

    @SerializedName("order_additional_hours")
    private OrderAdditionalHours orderAdditionalHours;

    @SerializedName("qr_payment")
    private QrPayment qrPayment;

    public OrderData getOrder() {
        return order;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public ProfessionalTip getProfessionalTip() {
        return professionalTip;
    }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public QrPayment getQrPayment() {
        return qrPayment;
    }
}
