/*
 * Gson target for a QR-code creation reply, where flat camelCase keys such as "partnerTxnUid" and
 * "statusCode" sit beside one snake_case key, "qr_payment", which Gson binds into a nested
 * QrPayment object. Every other value is held as a String, so status and error codes are compared
 * as text, not numbers.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.QrPayment;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateQrCode {
    @SerializedName("message")
    private String message;

    @SerializedName("partnerTxnUid")
    private String partnerTxnUid;

    @SerializedName("partnerId")
    private String partnerId;

    /**
     * Stays a String even if the JSON sends a number, since Gson reads a numeric primitive into a
     * String field as its text.
     */
    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorDesc")
    private String errorDesc;

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("qrCode")
    private String qrCode;

    /**
     * Null when the reply has no "qr_payment" key.
     */
    @SerializedName("qr_payment")
    private QrPayment qrPayment;

    public String getMessage() {
        return message;
    }

    public String getPartnerTxnUid() {
        return partnerTxnUid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public QrPayment getQrPayment() {
        return qrPayment;
    }
}
