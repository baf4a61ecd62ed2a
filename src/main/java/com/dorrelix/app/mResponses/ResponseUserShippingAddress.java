/*
 * Read-only holder that Gson fills from a reply with a Boolean error flag, a UserShippingAddress
 * and a User. Each field stays null when its key is absent, whatever the flag says, so check both
 * objects before using them.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserShippingAddress;

public class ResponseUserShippingAddress {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("user_shipping_address")
    private UserShippingAddress userShippingAddress;

    @SerializedName("user")
    private User user;

    public ResponseUserShippingAddress() {
    }

    public Boolean getError() {
        return error;
    }

    public UserShippingAddress getUserShippingAddress() {
        return userShippingAddress;
    }

    public User getUser() {
        return user;
    }

}
