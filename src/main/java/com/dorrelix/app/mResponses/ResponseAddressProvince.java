/*
 * Holds a list of address provinces read from the address_provinces key, together with an error
 * flag; a missing list key leaves it null.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.AddressProvince;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseAddressProvince {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("address_provinces")
    private ArrayList<AddressProvince> addressProvinces;

    public Boolean getError() {
        return error;
    }

    public ArrayList<AddressProvince> getAddressProvinces() {
        return addressProvinces;
    }
}
