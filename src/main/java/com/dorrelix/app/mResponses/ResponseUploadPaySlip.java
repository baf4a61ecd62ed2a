/*
 * Reply to a pay-slip upload, carrying an error flag, a bank transfer id and two nested objects, a
 * BankTransfer and an OrderAdditionalHoursPayment, each read from its annotated key.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.BankTransfer;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.google.gson.annotations.SerializedName;

public class ResponseUploadPaySlip {
    @SerializedName("error")
    private Boolean error;

    /**
     * Primitive int, so a reply without bank_transfer_id yields 0 rather than null.
     */
    @SerializedName("bank_transfer_id")
    private int bankTransferId;

    @SerializedName("bank_transfer")
    private BankTransfer bankTransfer;

    /**
     * Null whenever the reply has no order_additional_hours_payment key.
     */
    @SerializedName("order_additional_hours_payment")
    private OrderAdditionalHoursPayment orderAdditionalHoursPayment;

    public Boolean getError() {
        return error;
    }

    public int getBankTransferId() {
        return bankTransferId;
    }

    public BankTransfer getBankTransfer() {
        return bankTransfer;
    }

    public OrderAdditionalHoursPayment getOrderAdditionalHoursPayment() {
        return orderAdditionalHoursPayment;
    }
}
