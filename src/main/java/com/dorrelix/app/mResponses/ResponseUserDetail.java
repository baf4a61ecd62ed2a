package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.User;
import com.google.gson.annotations.SerializedName;

/**
 * The user detail reply. The profile fields stand at the top level, with the keys the profile
 * update sends (first_name, last_name, tel); the nested user carries the flags of the account.
 */
public class ResponseUserDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("tel")
    private String tel;

    @SerializedName("picture")
    private String picture;

    /**
     * 2 means the account is suspended; 0 when absent.
     */
    @SerializedName("status")
    private int status;

    /**
     * Null when absent, not zero.
     */
    @SerializedName("total_credits")
    private Double totalCredits;

    @SerializedName("total_points")
    private Double totalPoints;

    @SerializedName("points_expire_date")
    private String pointsExpireDate;

    @SerializedName("user")
    private User user;

    public Boolean getError() {
        return error;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getPicture() {
        return picture;
    }

    public int getStatus() {
        return status;
    }

    public Double getTotalCredits() {
        return totalCredits;
    }

    public Double getTotalPoints() {
        return totalPoints;
    }

    public String getPointsExpireDate() {
        return pointsExpireDate;
    }

    public User getUser() {
        return user;
    }
}
