/*
 * Holds one contract number string, read by Gson from the contract_number key.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Host {

    @SerializedName("contract_number")
    private String contractNumber;

    public String getContractNumber() {
        return contractNumber;
    }
}
