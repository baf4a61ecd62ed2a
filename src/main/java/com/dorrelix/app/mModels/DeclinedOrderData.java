/*
 * Details of a declined order, read by Gson: the order and professional ids, the professional's
 * name and picture, the issue and remark text, and the creation date string. All of them are
 * exposed through getters only.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class DeclinedOrderData {

    /**
     * Both ids are primitive ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("order_id")
    private int orderId;

    @SerializedName("professional_id")
    private int professionalId;

    @SerializedName("professional_name")
    private String professionalName;

    @SerializedName("professional_picture")
    private String professionalPicture;

    @SerializedName("issue")
    private String issue;

    @SerializedName("remark")
    private String remark;

    @SerializedName("create_date")
    private String createDate;

    public int getOrderId() {
        return orderId;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public String getProfessionalPicture() {
        return professionalPicture;
    }

    public String getIssue() {
        return issue;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateDate() {
        return createDate;
    }
}
