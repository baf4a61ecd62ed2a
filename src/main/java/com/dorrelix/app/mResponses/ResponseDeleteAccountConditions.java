/*
 * Gson reads the reply into a boxed error flag and a nested DeleteAccountConditions object built
 * from the delete_account_conditions key.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.DeleteAccountConditions;
import com.google.gson.annotations.SerializedName;

public class ResponseDeleteAccountConditions {
    @SerializedName("error")
    private Boolean error;

    /**
     * Null when the key is absent.
     */
    @SerializedName("delete_account_conditions")
    private DeleteAccountConditions deleteAccountConditions;

    public Boolean getError() {
        return error;
    }

    public DeleteAccountConditions getDeleteAccountConditions() {
        return deleteAccountConditions;
    }
}
